/*
 * Wraps the forgot-password dialog layout, whose root is a MaterialCardView, holding typed
 * references to its two buttons, phone input field, phone input layout and sign-in text. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each required child by
 * id and either returns a filled instance or throws, naming the first id it could not find.
 * Callers then read the public fields and attach getRoot() to a dialog or parent.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is set once in the private constructor, and bind calls that constructor only after
 * every lookup returned non-null, so no field is null on a returned instance.
 */
public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSendPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextView textViewSignIn;

  private DialogForgotPasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSendPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout layoutPhone,
      @NonNull TextView textViewSignIn) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSendPassword = buttonSendPassword;
    this.etPhone = etPhone;
    this.layoutPhone = layoutPhone;
    this.textViewSignIn = textViewSignIn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the view gets no layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the returned root equal
    // to the layout root rather than the parent, while the parent still supplies layout params.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup. If etPhone is absent while both buttons were
    // found, id holds R.id.etPhone at the break, so the message names that view.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSendPassword;
      MaterialButton buttonSendPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.textViewSignIn;
      TextView textViewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a MaterialCardView.
      return new DialogForgotPasswordBinding((MaterialCardView) rootView, buttonCancel,
          buttonSendPassword, etPhone, layoutPhone, textViewSignIn);
    }
    // getResourceName returns the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
