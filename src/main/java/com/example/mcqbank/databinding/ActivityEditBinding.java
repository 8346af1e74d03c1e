/*
 * Provides typed, non-null references to the views of the activity_edit layout, so callers avoid
 * repeated id lookups and casts. Both inflate overloads inflate the layout and then hand its root
 * to bind. bind can also be called on a view tree that already exists. bind looks up each required
 * id in a fixed order and builds the object through the private constructor only when every lookup
 * succeeds. If any id is absent it throws, so a returned binding never has a null field. The
 * object holds no state beyond these final references.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Each public
 * field is final and is set exactly once, by the constructor.
 */
public final class ActivityEditBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. getRoot returns it, and the edit field refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bttnEditCancel;

  @NonNull
  public final MaterialButton bttnEditImgUpload;

  @NonNull
  public final MaterialButton bttnEditMCQSubmit;

  @NonNull
  public final MaterialCardView cardViewMCQEditForm;

  /**
   * Not found by a child lookup. bind fills it by casting rootView itself, so edit and rootView
   * are one object.
   */
  @NonNull
  public final ConstraintLayout edit;

  @NonNull
  public final TextInputLayout editAnsHints;

  @NonNull
  public final TextInputLayout editMcq;

  @NonNull
  public final TextInputLayout editOptionA;

  @NonNull
  public final TextInputLayout editOptionB;

  @NonNull
  public final TextInputLayout editOptionC;

  @NonNull
  public final TextInputLayout editOptionD;

  @NonNull
  public final TextInputLayout editRef;

  @NonNull
  public final TextInputLayout editSearchKey;

  /**
   * These text fields are looked up by their own ids, independently of the TextInputLayout fields
   * above. bind does not check how the two sets are nested.
   */
  @NonNull
  public final TextInputEditText etEditMCQ;

  @NonNull
  public final TextInputEditText etEditMCQAnsHints;

  @NonNull
  public final TextInputEditText etEditMCQOptionA;

  @NonNull
  public final TextInputEditText etEditMCQOptionB;

  @NonNull
  public final TextInputEditText etEditMCQOptionC;

  @NonNull
  public final TextInputEditText etEditMCQOptionD;

  @NonNull
  public final TextInputEditText etEditMCQRef;

  @NonNull
  public final TextInputEditText etEditMCQSearchKey;

  @NonNull
  public final Spinner indexSpinner;

  @NonNull
  public final ImageView ivEditAnswerPhoto;

  /**
   * The RadioGroup fields and the RadioButton fields are each found by their own id anywhere under
   * the root. The buttons are not reached through these groups.
   */
  @NonNull
  public final RadioGroup radioEditMCQAns;

  @NonNull
  public final RadioGroup radioEditMCQStandard;

  @NonNull
  public final RadioButton radioEditOptionA;

  @NonNull
  public final RadioButton radioEditOptionB;

  @NonNull
  public final RadioButton radioEditOptionC;

  @NonNull
  public final RadioButton radioEditOptionD;

  @NonNull
  public final RadioButton radioEditOptionStd10;

  @NonNull
  public final RadioButton radioEditOptionStd12;

  @NonNull
  public final RadioButton radioEditOptionStd8;

  @NonNull
  public final RadioButton radioEditOptionStdUG;

  @NonNull
  public final TextView tvEditLanguage;

  @NonNull
  public final TextView tvEditMCQAns;

  @NonNull
  public final TextView tvEditMCQStandard;

  @NonNull
  public final TextView tvEditSubject;

  /**
   * Private, so bind is the only way to build an instance. That guarantees every argument was
   * checked for null before it is stored here.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bttnEditCancel, @NonNull MaterialButton bttnEditImgUpload,
      @NonNull MaterialButton bttnEditMCQSubmit, @NonNull MaterialCardView cardViewMCQEditForm,
      @NonNull ConstraintLayout edit, @NonNull TextInputLayout editAnsHints,
      @NonNull TextInputLayout editMcq, @NonNull TextInputLayout editOptionA,
      @NonNull TextInputLayout editOptionB, @NonNull TextInputLayout editOptionC,
      @NonNull TextInputLayout editOptionD, @NonNull TextInputLayout editRef,
      @NonNull TextInputLayout editSearchKey, @NonNull TextInputEditText etEditMCQ,
      @NonNull TextInputEditText etEditMCQAnsHints, @NonNull TextInputEditText etEditMCQOptionA,
      @NonNull TextInputEditText etEditMCQOptionB, @NonNull TextInputEditText etEditMCQOptionC,
      @NonNull TextInputEditText etEditMCQOptionD, @NonNull TextInputEditText etEditMCQRef,
      @NonNull TextInputEditText etEditMCQSearchKey, @NonNull Spinner indexSpinner,
      @NonNull ImageView ivEditAnswerPhoto, @NonNull RadioGroup radioEditMCQAns,
      @NonNull RadioGroup radioEditMCQStandard, @NonNull RadioButton radioEditOptionA,
      @NonNull RadioButton radioEditOptionB, @NonNull RadioButton radioEditOptionC,
      @NonNull RadioButton radioEditOptionD, @NonNull RadioButton radioEditOptionStd10,
      @NonNull RadioButton radioEditOptionStd12, @NonNull RadioButton radioEditOptionStd8,
      @NonNull RadioButton radioEditOptionStdUG, @NonNull TextView tvEditLanguage,
      @NonNull TextView tvEditMCQAns, @NonNull TextView tvEditMCQStandard,
      @NonNull TextView tvEditSubject) {
    this.rootView = rootView;
    this.bttnEditCancel = bttnEditCancel;
    this.bttnEditImgUpload = bttnEditImgUpload;
    this.bttnEditMCQSubmit = bttnEditMCQSubmit;
    this.cardViewMCQEditForm = cardViewMCQEditForm;
    this.edit = edit;
    this.editAnsHints = editAnsHints;
    this.editMcq = editMcq;
    this.editOptionA = editOptionA;
    this.editOptionB = editOptionB;
    this.editOptionC = editOptionC;
    this.editOptionD = editOptionD;
    this.editRef = editRef;
    this.editSearchKey = editSearchKey;
    this.etEditMCQ = etEditMCQ;
    this.etEditMCQAnsHints = etEditMCQAnsHints;
    this.etEditMCQOptionA = etEditMCQOptionA;
    this.etEditMCQOptionB = etEditMCQOptionB;
    this.etEditMCQOptionC = etEditMCQOptionC;
    this.etEditMCQOptionD = etEditMCQOptionD;
    this.etEditMCQRef = etEditMCQRef;
    this.etEditMCQSearchKey = etEditMCQSearchKey;
    this.indexSpinner = indexSpinner;
    this.ivEditAnswerPhoto = ivEditAnswerPhoto;
    this.radioEditMCQAns = radioEditMCQAns;
    this.radioEditMCQStandard = radioEditMCQStandard;
    this.radioEditOptionA = radioEditOptionA;
    this.radioEditOptionB = radioEditOptionB;
    this.radioEditOptionC = radioEditOptionC;
    this.radioEditOptionD = radioEditOptionD;
    this.radioEditOptionStd10 = radioEditOptionStd10;
    this.radioEditOptionStd12 = radioEditOptionStd12;
    this.radioEditOptionStd8 = radioEditOptionStd8;
    this.radioEditOptionStdUG = radioEditOptionStdUG;
    this.tvEditLanguage = tvEditLanguage;
    this.tvEditMCQAns = tvEditMCQAns;
    this.tvEditMCQStandard = tvEditMCQStandard;
    this.tvEditSubject = tvEditSubject;
  }

  /**
   * Returns ConstraintLayout instead of plain View. ViewBinding allows this narrower return type
   * as a covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone form: there is no parent, so the inflated root gets no container-derived layout
   * params and is attached to nothing.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView. When it is
   * false, parent may be null and serves only as the source of layout params.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With attachToRoot true, LayoutInflater returns parent
    // instead of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflating. It still keeps the layout params that the
      // inflate call above generated from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree. rootView must be a ConstraintLayout containing every id below,
   * otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the error path after the block can still read
    // the id that was being looked up when it broke out.
    int id;
    // Any failed lookup breaks out of this block. That skips the return at its end and falls
    // through to the exception code below.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one reached
      // is reported.
      id = R.id.bttnEditCancel;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result is cast to the declared type, so a view of another class with this id
      // fails with ClassCastException rather than the missing-view error.
      MaterialButton bttnEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (bttnEditCancel == null) {
        break missingId;
      }

      id = R.id.bttnEditImgUpload;
      MaterialButton bttnEditImgUpload = ViewBindings.findChildViewById(rootView, id);
      if (bttnEditImgUpload == null) {
        break missingId;
      }

      id = R.id.bttnEditMCQSubmit;
      MaterialButton bttnEditMCQSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bttnEditMCQSubmit == null) {
        break missingId;
      }

      id = R.id.cardViewMCQEditForm;
      MaterialCardView cardViewMCQEditForm = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMCQEditForm == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining ids are checked.
      ConstraintLayout edit = (ConstraintLayout) rootView;

      id = R.id.editAnsHints;
      TextInputLayout editAnsHints = ViewBindings.findChildViewById(rootView, id);
      if (editAnsHints == null) {
        break missingId;
      }

      id = R.id.editMcq;
      TextInputLayout editMcq = ViewBindings.findChildViewById(rootView, id);
      if (editMcq == null) {
        break missingId;
      }

      id = R.id.editOptionA;
      TextInputLayout editOptionA = ViewBindings.findChildViewById(rootView, id);
      if (editOptionA == null) {
        break missingId;
      }

      id = R.id.editOptionB;
      TextInputLayout editOptionB = ViewBindings.findChildViewById(rootView, id);
      if (editOptionB == null) {
        break missingId;
      }

      id = R.id.editOptionC;
      TextInputLayout editOptionC = ViewBindings.findChildViewById(rootView, id);
      if (editOptionC == null) {
        break missingId;
      }

      id = R.id.editOptionD;
      TextInputLayout editOptionD = ViewBindings.findChildViewById(rootView, id);
      if (editOptionD == null) {
        break missingId;
      }

      id = R.id.editRef;
      TextInputLayout editRef = ViewBindings.findChildViewById(rootView, id);
      if (editRef == null) {
        break missingId;
      }

      id = R.id.editSearchKey;
      TextInputLayout editSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (editSearchKey == null) {
        break missingId;
      }

      id = R.id.etEditMCQ;
      TextInputEditText etEditMCQ = ViewBindings.findChildViewById(rootView, id);
      if (etEditMCQ == null) {
        break missingId;
      }

      id = R.id.etEditMCQAnsHints;
      TextInputEditText etEditMCQAnsHints = ViewBindings.findChildViewById(rootView, id);
      if (etEditMCQAnsHints == null) {
        break missingId;
      }

      id = R.id.etEditMCQOptionA;
      TextInputEditText etEditMCQOptionA = ViewBindings.findChildViewById(rootView, id);
      if (etEditMCQOptionA == null) {
        break missingId;
      }

      id = R.id.etEditMCQOptionB;
      TextInputEditText etEditMCQOptionB = ViewBindings.findChildViewById(rootView, id);
      if (etEditMCQOptionB == null) {
        break missingId;
      }

      id = R.id.etEditMCQOptionC;
      TextInputEditText etEditMCQOptionC = ViewBindings.findChildViewById(rootView, id);
      if (etEditMCQOptionC == null) {
        break missingId;
      }

      id = R.id.etEditMCQOptionD;
      TextInputEditText etEditMCQOptionD = ViewBindings.findChildViewById(rootView, id);
      if (etEditMCQOptionD == null) {
        break missingId;
      }

      id = R.id.etEditMCQRef;
      TextInputEditText etEditMCQRef = ViewBindings.findChildViewById(rootView, id);
      if (etEditMCQRef == null) {
        break missingId;
      }

      id = R.id.etEditMCQSearchKey;
      TextInputEditText etEditMCQSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etEditMCQSearchKey == null) {
        break missingId;
      }

      id = R.id.indexSpinner;
      Spinner indexSpinner = ViewBindings.findChildViewById(rootView, id);
      if (indexSpinner == null) {
        break missingId;
      }

      id = R.id.ivEditAnswerPhoto;
      ImageView ivEditAnswerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAnswerPhoto == null) {
        break missingId;
      }

      id = R.id.radioEditMCQAns;
      RadioGroup radioEditMCQAns = ViewBindings.findChildViewById(rootView, id);
      if (radioEditMCQAns == null) {
        break missingId;
      }

      id = R.id.radioEditMCQStandard;
      RadioGroup radioEditMCQStandard = ViewBindings.findChildViewById(rootView, id);
      if (radioEditMCQStandard == null) {
        break missingId;
      }

      id = R.id.radioEditOptionA;
      RadioButton radioEditOptionA = ViewBindings.findChildViewById(rootView, id);
      if (radioEditOptionA == null) {
        break missingId;
      }

      id = R.id.radioEditOptionB;
      RadioButton radioEditOptionB = ViewBindings.findChildViewById(rootView, id);
      if (radioEditOptionB == null) {
        break missingId;
      }

      id = R.id.radioEditOptionC;
      RadioButton radioEditOptionC = ViewBindings.findChildViewById(rootView, id);
      if (radioEditOptionC == null) {
        break missingId;
      }

      id = R.id.radioEditOptionD;
      RadioButton radioEditOptionD = ViewBindings.findChildViewById(rootView, id);
      if (radioEditOptionD == null) {
        break missingId;
      }

      id = R.id.radioEditOptionStd10;
      RadioButton radioEditOptionStd10 = ViewBindings.findChildViewById(rootView, id);
      if (radioEditOptionStd10 == null) {
        break missingId;
      }

      id = R.id.radioEditOptionStd12;
      RadioButton radioEditOptionStd12 = ViewBindings.findChildViewById(rootView, id);
      if (radioEditOptionStd12 == null) {
        break missingId;
      }

      id = R.id.radioEditOptionStd8;
      RadioButton radioEditOptionStd8 = ViewBindings.findChildViewById(rootView, id);
      if (radioEditOptionStd8 == null) {
        break missingId;
      }

      id = R.id.radioEditOptionStdUG;
      RadioButton radioEditOptionStdUG = ViewBindings.findChildViewById(rootView, id);
      if (radioEditOptionStdUG == null) {
        break missingId;
      }

      id = R.id.tvEditLanguage;
      TextView tvEditLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLanguage == null) {
        break missingId;
      }

      id = R.id.tvEditMCQAns;
      TextView tvEditMCQAns = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMCQAns == null) {
        break missingId;
      }

      id = R.id.tvEditMCQStandard;
      TextView tvEditMCQStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMCQStandard == null) {
        break missingId;
      }

      // Last required view. Reaching the return below means every earlier lookup was non-null.
      id = R.id.tvEditSubject;
      TextView tvEditSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSubject == null) {
        break missingId;
      }

      // The root is cast again rather than reusing edit. Both casts yield the same object, so
      // getRoot and edit agree.
      return new ActivityEditBinding((ConstraintLayout) rootView, bttnEditCancel,
          bttnEditImgUpload, bttnEditMCQSubmit, cardViewMCQEditForm, edit, editAnsHints, editMcq,
          editOptionA, editOptionB, editOptionC, editOptionD, editRef, editSearchKey, etEditMCQ,
          etEditMCQAnsHints, etEditMCQOptionA, etEditMCQOptionB, etEditMCQOptionC, etEditMCQOptionD,
          etEditMCQRef, etEditMCQSearchKey, indexSpinner, ivEditAnswerPhoto, radioEditMCQAns,
          radioEditMCQStandard, radioEditOptionA, radioEditOptionB, radioEditOptionC,
          radioEditOptionD, radioEditOptionStd10, radioEditOptionStd12, radioEditOptionStd8,
          radioEditOptionStdUG, tvEditLanguage, tvEditMCQAns, tvEditMCQStandard, tvEditSubject);
    }
    // id still holds the first missing view's id. getResourceName gives the package:type/entry
    // form, so a missing tvEditSubject yields a message ending in
    // com.example.mcqbank:id/tvEditSubject.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
