/*
 * Provides typed, non-null references to the views of the activity_login layout, so callers avoid
 * repeated id lookups and casts. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up each required id in a fixed order. The private constructor is called only
 * when every lookup succeeds. On the first missing id, bind throws a NullPointerException naming
 * it, so a returned binding always has every field set.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and assigned once.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. The login field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final MaterialButton buttonSignIn;

  @NonNull
  public final MaterialCardView cardViewSignIn;

  /**
   * Filled by casting rootView in bind, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView textViewSignIn;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUserId;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextInputEditText userId;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomLogo,
      @NonNull MaterialButton buttonSignIn, @NonNull MaterialCardView cardViewSignIn,
      @NonNull ConstraintLayout login, @NonNull TextInputEditText password,
      @NonNull TextView textViewSignIn, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUserId, @NonNull TextView tvAppName, @NonNull TextView tvForgot,
      @NonNull TextView tvNewUser, @NonNull TextInputEditText userId) {
    this.rootView = rootView;
    this.bottomLogo = bottomLogo;
    this.buttonSignIn = buttonSignIn;
    this.cardViewSignIn = cardViewSignIn;
    this.login = login;
    this.password = password;
    this.textViewSignIn = textViewSignIn;
    this.tilPassword = tilPassword;
    this.tilUserId = tilUserId;
    this.tvAppName = tvAppName;
    this.tvForgot = tvForgot;
    this.tvNewUser = tvNewUser;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. If it is
   * false, parent may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the returned view is the layout's own root
    // rather than parent. Otherwise bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return. id keeps the value of that
    // lookup for the message below.
    missingId: {
      id = R.id.bottomLogo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.buttonSignIn;
      MaterialButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.cardViewSignIn;
      MaterialCardView cardViewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSignIn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout login = (ConstraintLayout) rootView;

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textViewSignIn;
      TextView textViewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignIn == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUserId;
      TextInputLayout tilUserId = ViewBindings.findChildViewById(rootView, id);
      if (tilUserId == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.userId;
      TextInputEditText userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root is cast again. This yields the same object as login.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bottomLogo, buttonSignIn,
          cardViewSignIn, login, password, textViewSignIn, tilPassword, tilUserId, tvAppName,
          tvForgot, tvNewUser, userId);
    }
    // getResourceName gives package:type/entry, so a missing userId produces a message ending in
    // com.example.mcqbank:id/userId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
