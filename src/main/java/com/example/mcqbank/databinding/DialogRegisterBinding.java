/*
 * Binds the registration dialog layout, a MaterialCardView root, to fifteen typed child views:
 * five buttons, seven text inputs and three image previews. Either inflate overload creates the
 * tree from the dialog_register layout and passes it to bind. bind looks up every id in a fixed
 * order. The first null lookup leaves that id in the local variable and jumps past the constructor
 * to throw a NullPointerException carrying the resource name. Only when all fifteen lookups
 * succeed does bind construct the binding, so callers can read each field without a null check and
 * show getRoot() as the dialog content.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * rootView is kept private and exposed only through getRoot, whose return type is narrowed to
 * MaterialCardView so callers need no cast.
 */
public final class DialogRegisterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The three upload buttons are found independently of the three preview ImageViews. bind
   * requires both sets to exist but does not link any button to a preview.
   */
  @NonNull
  public final MaterialButton btnUploadIdDoc;

  @NonNull
  public final MaterialButton btnUploadPhoto;

  @NonNull
  public final MaterialButton btnUploadQualDoc;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonRegister;

  /**
   * The seven input fields are typed as TextInputEditText, giving callers direct access to each
   * field's text without a cast.
   */
  @NonNull
  public final TextInputEditText etDocumentId;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etQualification;

  @NonNull
  public final TextInputEditText etRegEmail;

  @NonNull
  public final TextInputEditText etRegPassword;

  @NonNull
  public final TextInputEditText etRegPhone;

  @NonNull
  public final TextInputEditText etRegUPI;

  @NonNull
  public final ImageView ivIdDocPreview;

  @NonNull
  public final ImageView ivPhotoPreview;

  @NonNull
  public final ImageView ivQualDocPreview;

  /**
   * The constructor only assigns; all checking happens in bind before this point. Several
   * parameters share a type, so passing them out of order would still compile but wire views to
   * the wrong fields.
   */
  private DialogRegisterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnUploadIdDoc, @NonNull MaterialButton btnUploadPhoto,
      @NonNull MaterialButton btnUploadQualDoc, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonRegister, @NonNull TextInputEditText etDocumentId,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etQualification,
      @NonNull TextInputEditText etRegEmail, @NonNull TextInputEditText etRegPassword,
      @NonNull TextInputEditText etRegPhone, @NonNull TextInputEditText etRegUPI,
      @NonNull ImageView ivIdDocPreview, @NonNull ImageView ivPhotoPreview,
      @NonNull ImageView ivQualDocPreview) {
    this.rootView = rootView;
    this.btnUploadIdDoc = btnUploadIdDoc;
    this.btnUploadPhoto = btnUploadPhoto;
    this.btnUploadQualDoc = btnUploadQualDoc;
    this.buttonCancel = buttonCancel;
    this.buttonRegister = buttonRegister;
    this.etDocumentId = etDocumentId;
    this.etName = etName;
    this.etQualification = etQualification;
    this.etRegEmail = etRegEmail;
    this.etRegPassword = etRegPassword;
    this.etRegPhone = etRegPhone;
    this.etRegUPI = etRegUPI;
    this.ivIdDocPreview = ivIdDocPreview;
    this.ivPhotoPreview = ivPhotoPreview;
    this.ivQualDocPreview = ivQualDocPreview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, which keeps the returned
    // root as the card itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from btnUploadIdDoc through ivQualDocPreview. If, say, etRegEmail is absent
      // after the eight earlier views were found, id equals R.id.etRegEmail at the break and the
      // remaining six lookups are skipped.
      id = R.id.btnUploadIdDoc;
      MaterialButton btnUploadIdDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadIdDoc == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      MaterialButton btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.btnUploadQualDoc;
      MaterialButton btnUploadQualDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadQualDoc == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.etDocumentId;
      TextInputEditText etDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentId == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etQualification;
      TextInputEditText etQualification = ViewBindings.findChildViewById(rootView, id);
      if (etQualification == null) {
        break missingId;
      }

      id = R.id.etRegEmail;
      TextInputEditText etRegEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegEmail == null) {
        break missingId;
      }

      id = R.id.etRegPassword;
      TextInputEditText etRegPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegPassword == null) {
        break missingId;
      }

      id = R.id.etRegPhone;
      TextInputEditText etRegPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegPhone == null) {
        break missingId;
      }

      id = R.id.etRegUPI;
      TextInputEditText etRegUPI = ViewBindings.findChildViewById(rootView, id);
      if (etRegUPI == null) {
        break missingId;
      }

      id = R.id.ivIdDocPreview;
      ImageView ivIdDocPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivIdDocPreview == null) {
        break missingId;
      }

      id = R.id.ivPhotoPreview;
      ImageView ivPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPreview == null) {
        break missingId;
      }

      id = R.id.ivQualDocPreview;
      ImageView ivQualDocPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivQualDocPreview == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The cast fails with ClassCastException if the
      // view passed to bind is not a MaterialCardView.
      return new DialogRegisterBinding((MaterialCardView) rootView, btnUploadIdDoc, btnUploadPhoto,
          btnUploadQualDoc, buttonCancel, buttonRegister, etDocumentId, etName, etQualification,
          etRegEmail, etRegPassword, etRegPhone, etRegUPI, ivIdDocPreview, ivPhotoPreview,
          ivQualDocPreview);
    }
    // The resource name is the full package:id/name form, giving a message that points to the
    // exact view absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
