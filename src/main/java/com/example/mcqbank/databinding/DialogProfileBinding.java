/*
 * Binds the profile dialog layout, rooted at a MaterialCardView, to typed fields for its three
 * action buttons, profile image and name text. The two inflate overloads create the tree and route
 * it through bind. bind resolves the five ids one after another and stops at the first that is not
 * found. A returned instance therefore has all five children, and getRoot gives the card to show
 * or attach.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields are final and public, so callers set listeners or content on them directly, and the
 * same view objects stay in use for the life of the binding.
 */
public final class DialogProfileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonAccount;

  @NonNull
  public final MaterialButton buttonLogout;

  @NonNull
  public final MaterialButton buttonPassword;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView textViewProfileName;

  private DialogProfileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonAccount, @NonNull MaterialButton buttonLogout,
      @NonNull MaterialButton buttonPassword, @NonNull ImageView profileImage,
      @NonNull TextView textViewProfileName) {
    this.rootView = rootView;
    this.buttonAccount = buttonAccount;
    this.buttonLogout = buttonLogout;
    this.buttonPassword = buttonPassword;
    this.profileImage = profileImage;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned binding wraps the
    // layout's own root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in field order, so when two views are missing, only the earlier one is
      // reported; for example, buttonAccount is reported before profileImage.
      id = R.id.buttonAccount;
      MaterialButton buttonAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccount == null) {
        break missingId;
      }

      id = R.id.buttonLogout;
      MaterialButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.buttonPassword;
      MaterialButton buttonPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassword == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileName == null) {
        break missingId;
      }

      // rootView must be the MaterialCardView at the top of this layout; any other type fails the
      // cast.
      return new DialogProfileBinding((MaterialCardView) rootView, buttonAccount, buttonLogout,
          buttonPassword, profileImage, textViewProfileName);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
