/*
 * Binds the dialog_change_password layout, rooted at a MaterialCardView, to two buttons, two
 * password inputs and a text view. inflate creates the tree and passes it to bind. bind looks up
 * the five ids in a fixed order and either returns a complete instance or throws, naming the first
 * missing id.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonCancelPassword;

  @NonNull
  public final MaterialButton buttonUpdatePassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextView textViewPassword;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private DialogChangePasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonCancelPassword, @NonNull MaterialButton buttonUpdatePassword,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextView textViewPassword) {
    this.rootView = rootView;
    this.buttonCancelPassword = buttonCancelPassword;
    this.buttonUpdatePassword = buttonUpdatePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.textViewPassword = textViewPassword;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and then added once below if asked. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order. When several ids are absent, only the first one reached,
      // starting with buttonCancelPassword, is reported.
      id = R.id.buttonCancelPassword;
      MaterialButton buttonCancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelPassword == null) {
        break missingId;
      }

      id = R.id.buttonUpdatePassword;
      MaterialButton buttonUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdatePassword == null) {
        break missingId;
      }

      // The new and confirm fields are bound separately, and nothing here compares them or reads
      // their text, so matching and emptiness checks belong to the caller.
      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.textViewPassword;
      TextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassword == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type fails with ClassCastException
      // only once all children are found.
      return new DialogChangePasswordBinding((MaterialCardView) rootView, buttonCancelPassword,
          buttonUpdatePassword, etConfirmPassword, etNewPassword, textViewPassword);
    }
    // id still holds the id that was not found. Its resource name is added to the message so the
    // failure names a real view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
