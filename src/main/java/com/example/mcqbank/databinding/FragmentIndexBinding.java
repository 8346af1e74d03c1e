/*
 * Binds the fragment_index layout to typed references for its two buttons, card, English and
 * Bengali name fields with their layouts, subject spinner and title text. inflate builds the tree
 * and passes it to bind, or callers use bind on a tree they already have. bind resolves all nine
 * required ids first and only then builds the object, so a returned binding never holds a null
 * view. getRoot returns the ScrollView at the top of that tree.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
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

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton bttnIndexSubmit;

  @NonNull
  public final MaterialButton bttnViewIndex;

  @NonNull
  public final MaterialCardView cardIndex;

  @NonNull
  public final TextInputEditText etIndexNameBeng;

  @NonNull
  public final TextInputEditText etIndexNameEng;

  @NonNull
  public final Spinner spinnerSubject;

  @NonNull
  public final TextInputLayout tilIndexBeng;

  @NonNull
  public final TextInputLayout tilIndexEng;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private FragmentIndexBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton bttnIndexSubmit, @NonNull MaterialButton bttnViewIndex,
      @NonNull MaterialCardView cardIndex, @NonNull TextInputEditText etIndexNameBeng,
      @NonNull TextInputEditText etIndexNameEng, @NonNull Spinner spinnerSubject,
      @NonNull TextInputLayout tilIndexBeng, @NonNull TextInputLayout tilIndexEng,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bttnIndexSubmit = bttnIndexSubmit;
    this.bttnViewIndex = bttnViewIndex;
    this.cardIndex = cardIndex;
    this.etIndexNameBeng = etIndexNameBeng;
    this.etIndexNameEng = etIndexNameEng;
    this.spinnerSubject = spinnerSubject;
    this.tilIndexBeng = tilIndexBeng;
    this.tilIndexEng = tilIndexEng;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own top view and
    // can be passed straight to bind.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in field order, so when several views are absent only the first one, starting
    // with bttnIndexSubmit, reaches the error.
    missingId: {
      id = R.id.bttnIndexSubmit;
      MaterialButton bttnIndexSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bttnIndexSubmit == null) {
        break missingId;
      }

      id = R.id.bttnViewIndex;
      MaterialButton bttnViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (bttnViewIndex == null) {
        break missingId;
      }

      id = R.id.cardIndex;
      MaterialCardView cardIndex = ViewBindings.findChildViewById(rootView, id);
      if (cardIndex == null) {
        break missingId;
      }

      id = R.id.etIndexNameBeng;
      TextInputEditText etIndexNameBeng = ViewBindings.findChildViewById(rootView, id);
      if (etIndexNameBeng == null) {
        break missingId;
      }

      id = R.id.etIndexNameEng;
      TextInputEditText etIndexNameEng = ViewBindings.findChildViewById(rootView, id);
      if (etIndexNameEng == null) {
        break missingId;
      }

      id = R.id.spinnerSubject;
      Spinner spinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.tilIndexBeng;
      TextInputLayout tilIndexBeng = ViewBindings.findChildViewById(rootView, id);
      if (tilIndexBeng == null) {
        break missingId;
      }

      id = R.id.tilIndexEng;
      TextInputLayout tilIndexEng = ViewBindings.findChildViewById(rootView, id);
      if (tilIndexEng == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ScrollView; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentIndexBinding((ScrollView) rootView, bttnIndexSubmit, bttnViewIndex,
          cardIndex, etIndexNameBeng, etIndexNameEng, spinnerSubject, tilIndexBeng, tilIndexEng,
          tvTitle);
    }
    // Resolves the id kept at the break into its resource name, for example
    // "com.example.mcqbank:id/tvTitle" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
