/*
 * Binds the fragment_display layout to typed references for its button, two cards, ID text field
 * and its layout, language radio group with two buttons, list and two spinners. Callers either
 * call inflate, which builds the tree and passes it to bind, or call bind on a tree inflated
 * elsewhere. bind looks up every required id before it builds the object, so an instance exists
 * only when all eleven child views were found. The private constructor only stores them, and
 * getRoot hands back the NestedScrollView at the top of the tree.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDisplayBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, as the ViewBinding
   * interface expects.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton bttnMCQShow;

  @NonNull
  public final MaterialCardView cardViewDeleteSearchInput;

  @NonNull
  public final MaterialCardView cardViewMcqList;

  @NonNull
  public final TextInputEditText etShowMCQId;

  @NonNull
  public final TextInputLayout mcqId;

  @NonNull
  public final MaterialRadioButton radioShowBengali;

  @NonNull
  public final MaterialRadioButton radioShowEnglish;

  @NonNull
  public final RadioGroup radioShowLanguage;

  @NonNull
  public final RecyclerView rvMcqList;

  @NonNull
  public final Spinner spinnerShowMCQSubject;

  @NonNull
  public final Spinner spinnerShowOptions;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentDisplayBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton bttnMCQShow, @NonNull MaterialCardView cardViewDeleteSearchInput,
      @NonNull MaterialCardView cardViewMcqList, @NonNull TextInputEditText etShowMCQId,
      @NonNull TextInputLayout mcqId, @NonNull MaterialRadioButton radioShowBengali,
      @NonNull MaterialRadioButton radioShowEnglish, @NonNull RadioGroup radioShowLanguage,
      @NonNull RecyclerView rvMcqList, @NonNull Spinner spinnerShowMCQSubject,
      @NonNull Spinner spinnerShowOptions) {
    this.rootView = rootView;
    this.bttnMCQShow = bttnMCQShow;
    this.cardViewDeleteSearchInput = cardViewDeleteSearchInput;
    this.cardViewMcqList = cardViewMcqList;
    this.etShowMCQId = etShowMCQId;
    this.mcqId = mcqId;
    this.radioShowBengali = radioShowBengali;
    this.radioShowEnglish = radioShowEnglish;
    this.radioShowLanguage = radioShowLanguage;
    this.rvMcqList = rvMcqList;
    this.spinnerShowMCQSubject = spinnerShowMCQSubject;
    this.spinnerShowOptions = spinnerShowOptions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it itself.
   */
  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it always returns the layout root rather than the
    // parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_display, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order and stop at the first absent id, so only that id is reported even
    // if several views are missing.
    missingId: {
      id = R.id.bttnMCQShow;
      MaterialButton bttnMCQShow = ViewBindings.findChildViewById(rootView, id);
      if (bttnMCQShow == null) {
        break missingId;
      }

      id = R.id.cardViewDeleteSearchInput;
      MaterialCardView cardViewDeleteSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDeleteSearchInput == null) {
        break missingId;
      }

      id = R.id.cardViewMcqList;
      MaterialCardView cardViewMcqList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMcqList == null) {
        break missingId;
      }

      id = R.id.etShowMCQId;
      TextInputEditText etShowMCQId = ViewBindings.findChildViewById(rootView, id);
      if (etShowMCQId == null) {
        break missingId;
      }

      id = R.id.mcqId;
      TextInputLayout mcqId = ViewBindings.findChildViewById(rootView, id);
      if (mcqId == null) {
        break missingId;
      }

      id = R.id.radioShowBengali;
      MaterialRadioButton radioShowBengali = ViewBindings.findChildViewById(rootView, id);
      if (radioShowBengali == null) {
        break missingId;
      }

      id = R.id.radioShowEnglish;
      MaterialRadioButton radioShowEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioShowEnglish == null) {
        break missingId;
      }

      id = R.id.radioShowLanguage;
      RadioGroup radioShowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioShowLanguage == null) {
        break missingId;
      }

      id = R.id.rvMcqList;
      RecyclerView rvMcqList = ViewBindings.findChildViewById(rootView, id);
      if (rvMcqList == null) {
        break missingId;
      }

      id = R.id.spinnerShowMCQSubject;
      Spinner spinnerShowMCQSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShowMCQSubject == null) {
        break missingId;
      }

      id = R.id.spinnerShowOptions;
      Spinner spinnerShowOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShowOptions == null) {
        break missingId;
      }

      // The cast expects a NestedScrollView at the top of the layout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentDisplayBinding((NestedScrollView) rootView, bttnMCQShow,
          cardViewDeleteSearchInput, cardViewMcqList, etShowMCQId, mcqId, radioShowBengali,
          radioShowEnglish, radioShowLanguage, rvMcqList, spinnerShowMCQSubject,
          spinnerShowOptions);
    }
    // Turns the numeric id into its full resource name, such as "com.example.mcqbank:id/rvMcqList"
    // when the list is absent, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
