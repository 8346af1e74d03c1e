/*
 * Wraps the dialog_account layout, rooted at a MaterialCardView, in one object that exposes
 * thirteen views: an image, three buttons, six text inputs, a floating action button, a preview
 * image and a LinearLayout. inflate creates the tree and hands it to bind. bind finds each view by
 * id in declaration order and either builds the instance or throws, naming the first id that has
 * no match. The class only holds references: it sets no text, listeners or visibility, so all
 * behaviour comes from the code that uses these fields.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the card type, so callers get the
   * MaterialCardView without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView accountImage;

  @NonNull
  public final MaterialButton btnUploadQualDoc;

  @NonNull
  public final MaterialButton buttonAccountCancel;

  @NonNull
  public final MaterialButton buttonAccountUpdate;

  /**
   * Each of the six text inputs is looked up on its own. Nothing in this class reads or checks
   * their contents, so empty or malformed input has to be handled by the caller.
   */
  @NonNull
  public final TextInputEditText etAccountDocument;

  @NonNull
  public final TextInputEditText etAccountEmail;

  @NonNull
  public final TextInputEditText etAccountName;

  @NonNull
  public final TextInputEditText etAccountPhone;

  @NonNull
  public final TextInputEditText etAccountQualification;

  @NonNull
  public final TextInputEditText etAccountUPI;

  @NonNull
  public final FloatingActionButton fabChangeImage;

  @NonNull
  public final ImageView ivQualDocPreview;

  @NonNull
  public final LinearLayout layoutQualDoc;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogAccountBinding(@NonNull MaterialCardView rootView, @NonNull ImageView accountImage,
      @NonNull MaterialButton btnUploadQualDoc, @NonNull MaterialButton buttonAccountCancel,
      @NonNull MaterialButton buttonAccountUpdate, @NonNull TextInputEditText etAccountDocument,
      @NonNull TextInputEditText etAccountEmail, @NonNull TextInputEditText etAccountName,
      @NonNull TextInputEditText etAccountPhone, @NonNull TextInputEditText etAccountQualification,
      @NonNull TextInputEditText etAccountUPI, @NonNull FloatingActionButton fabChangeImage,
      @NonNull ImageView ivQualDocPreview, @NonNull LinearLayout layoutQualDoc) {
    this.rootView = rootView;
    this.accountImage = accountImage;
    this.btnUploadQualDoc = btnUploadQualDoc;
    this.buttonAccountCancel = buttonAccountCancel;
    this.buttonAccountUpdate = buttonAccountUpdate;
    this.etAccountDocument = etAccountDocument;
    this.etAccountEmail = etAccountEmail;
    this.etAccountName = etAccountName;
    this.etAccountPhone = etAccountPhone;
    this.etAccountQualification = etAccountQualification;
    this.etAccountUPI = etAccountUPI;
    this.fabChangeImage = fabChangeImage;
    this.ivQualDocPreview = ivQualDocPreview;
    this.layoutQualDoc = layoutQualDoc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it is added only once, by the branch below. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Thirteen lookups run in order, from accountImage through layoutQualDoc. If etAccountPhone
      // and layoutQualDoc are both missing, the break comes at etAccountPhone and only that id is
      // reported.
      id = R.id.accountImage;
      ImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.btnUploadQualDoc;
      MaterialButton btnUploadQualDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadQualDoc == null) {
        break missingId;
      }

      id = R.id.buttonAccountCancel;
      MaterialButton buttonAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountCancel == null) {
        break missingId;
      }

      id = R.id.buttonAccountUpdate;
      MaterialButton buttonAccountUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountUpdate == null) {
        break missingId;
      }

      id = R.id.etAccountDocument;
      // The generic lookup result is assigned without a separate check. A view with this id that
      // is not a TextInputEditText fails with ClassCastException rather than the missing-view
      // message.
      TextInputEditText etAccountDocument = ViewBindings.findChildViewById(rootView, id);
      if (etAccountDocument == null) {
        break missingId;
      }

      id = R.id.etAccountEmail;
      TextInputEditText etAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAccountEmail == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      TextInputEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountPhone;
      TextInputEditText etAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.etAccountQualification;
      TextInputEditText etAccountQualification = ViewBindings.findChildViewById(rootView, id);
      if (etAccountQualification == null) {
        break missingId;
      }

      id = R.id.etAccountUPI;
      TextInputEditText etAccountUPI = ViewBindings.findChildViewById(rootView, id);
      if (etAccountUPI == null) {
        break missingId;
      }

      id = R.id.fabChangeImage;
      FloatingActionButton fabChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (fabChangeImage == null) {
        break missingId;
      }

      id = R.id.ivQualDocPreview;
      ImageView ivQualDocPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivQualDocPreview == null) {
        break missingId;
      }

      id = R.id.layoutQualDoc;
      LinearLayout layoutQualDoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutQualDoc == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found. A tree that has every id but
      // a root that is not a MaterialCardView fails here with ClassCastException.
      return new DialogAccountBinding((MaterialCardView) rootView, accountImage, btnUploadQualDoc,
          buttonAccountCancel, buttonAccountUpdate, etAccountDocument, etAccountEmail, etAccountName,
          etAccountPhone, etAccountQualification, etAccountUPI, fabChangeImage, ivQualDocPreview,
          layoutQualDoc);
    }
    // id holds the id whose lookup caused the break. Its resource name turns an unknown integer
    // into a readable name such as com.example.mcqbank:id/etAccountUPI.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
