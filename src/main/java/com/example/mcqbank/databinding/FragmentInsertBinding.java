/*
 * Holds typed references to the views of the MCQ entry form so that a screen can read and fill the
 * form without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the fragment_insert layout and hands its root to bind. They can also call bind directly
 * on a view tree they inflated themselves. bind finds each required child by id in a fixed order
 * and builds the object only after every lookup succeeds; the first absent id stops it with a
 * NullPointerException that names that id. After construction nothing changes, because every
 * reference is final.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentInsertBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a ConstraintLayout
   * rather than the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bttnInsertImgUpload;

  @NonNull
  public final MaterialButton bttnMCQSubmit;

  @NonNull
  public final MaterialCardView cardViewMCQEntryForm;

  /**
   * The eight TextInputEditText fields are views separate from the eight TextInputLayout fields
   * with similar names further down, and bind looks each one up by its own id.
   */
  @NonNull
  public final TextInputEditText etInsertMCQ;

  @NonNull
  public final TextInputEditText etInsertMCQAnsHints;

  @NonNull
  public final TextInputEditText etInsertMCQOptionA;

  @NonNull
  public final TextInputEditText etInsertMCQOptionB;

  @NonNull
  public final TextInputEditText etInsertMCQOptionC;

  @NonNull
  public final TextInputEditText etInsertMCQOptionD;

  @NonNull
  public final TextInputEditText etInsertMCQRef;

  @NonNull
  public final TextInputEditText etInsertMCQSearchKey;

  @NonNull
  public final ImageView ivAnswerPhoto;

  @NonNull
  public final TextInputLayout mcq;

  @NonNull
  public final TextInputLayout mcqAnsHints;

  @NonNull
  public final TextInputLayout mcqOptionA;

  @NonNull
  public final TextInputLayout mcqOptionB;

  @NonNull
  public final TextInputLayout mcqOptionC;

  @NonNull
  public final TextInputLayout mcqOptionD;

  @NonNull
  public final TextInputLayout mcqRef;

  @NonNull
  public final TextInputLayout mcqSearchKey;

  /**
   * Radio buttons and the RadioGroup fields are bound by separate ids, so code can ask a group for
   * its checked button or test one button directly.
   */
  @NonNull
  public final MaterialRadioButton radioInsertBengali;

  @NonNull
  public final MaterialRadioButton radioInsertEnglish;

  @NonNull
  public final RadioGroup radioInsertLanguage;

  @NonNull
  public final RadioGroup radioInsertMCQAns;

  @NonNull
  public final RadioGroup radioInsertMCQStandard;

  @NonNull
  public final MaterialRadioButton radioOptionA;

  @NonNull
  public final MaterialRadioButton radioOptionB;

  @NonNull
  public final MaterialRadioButton radioOptionC;

  @NonNull
  public final MaterialRadioButton radioOptionD;

  @NonNull
  public final MaterialRadioButton radioOptionStd10;

  @NonNull
  public final MaterialRadioButton radioOptionStd12;

  @NonNull
  public final MaterialRadioButton radioOptionStd8;

  @NonNull
  public final MaterialRadioButton radioOptionStdUG;

  @NonNull
  public final Spinner spinnerInsertMCQIndex;

  @NonNull
  public final Spinner spinnerInsertMCQSubject;

  @NonNull
  public final TextView tvInsertMCQAns;

  @NonNull
  public final TextView tvInsertMCQStandard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks and only stores references.
   */
  private FragmentInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bttnInsertImgUpload, @NonNull MaterialButton bttnMCQSubmit,
      @NonNull MaterialCardView cardViewMCQEntryForm, @NonNull TextInputEditText etInsertMCQ,
      @NonNull TextInputEditText etInsertMCQAnsHints, @NonNull TextInputEditText etInsertMCQOptionA,
      @NonNull TextInputEditText etInsertMCQOptionB, @NonNull TextInputEditText etInsertMCQOptionC,
      @NonNull TextInputEditText etInsertMCQOptionD, @NonNull TextInputEditText etInsertMCQRef,
      @NonNull TextInputEditText etInsertMCQSearchKey, @NonNull ImageView ivAnswerPhoto,
      @NonNull TextInputLayout mcq, @NonNull TextInputLayout mcqAnsHints,
      @NonNull TextInputLayout mcqOptionA, @NonNull TextInputLayout mcqOptionB,
      @NonNull TextInputLayout mcqOptionC, @NonNull TextInputLayout mcqOptionD,
      @NonNull TextInputLayout mcqRef, @NonNull TextInputLayout mcqSearchKey,
      @NonNull MaterialRadioButton radioInsertBengali,
      @NonNull MaterialRadioButton radioInsertEnglish, @NonNull RadioGroup radioInsertLanguage,
      @NonNull RadioGroup radioInsertMCQAns, @NonNull RadioGroup radioInsertMCQStandard,
      @NonNull MaterialRadioButton radioOptionA, @NonNull MaterialRadioButton radioOptionB,
      @NonNull MaterialRadioButton radioOptionC, @NonNull MaterialRadioButton radioOptionD,
      @NonNull MaterialRadioButton radioOptionStd10, @NonNull MaterialRadioButton radioOptionStd12,
      @NonNull MaterialRadioButton radioOptionStd8, @NonNull MaterialRadioButton radioOptionStdUG,
      @NonNull Spinner spinnerInsertMCQIndex, @NonNull Spinner spinnerInsertMCQSubject,
      @NonNull TextView tvInsertMCQAns, @NonNull TextView tvInsertMCQStandard) {
    this.rootView = rootView;
    this.bttnInsertImgUpload = bttnInsertImgUpload;
    this.bttnMCQSubmit = bttnMCQSubmit;
    this.cardViewMCQEntryForm = cardViewMCQEntryForm;
    this.etInsertMCQ = etInsertMCQ;
    this.etInsertMCQAnsHints = etInsertMCQAnsHints;
    this.etInsertMCQOptionA = etInsertMCQOptionA;
    this.etInsertMCQOptionB = etInsertMCQOptionB;
    this.etInsertMCQOptionC = etInsertMCQOptionC;
    this.etInsertMCQOptionD = etInsertMCQOptionD;
    this.etInsertMCQRef = etInsertMCQRef;
    this.etInsertMCQSearchKey = etInsertMCQSearchKey;
    this.ivAnswerPhoto = ivAnswerPhoto;
    this.mcq = mcq;
    this.mcqAnsHints = mcqAnsHints;
    this.mcqOptionA = mcqOptionA;
    this.mcqOptionB = mcqOptionB;
    this.mcqOptionC = mcqOptionC;
    this.mcqOptionD = mcqOptionD;
    this.mcqRef = mcqRef;
    this.mcqSearchKey = mcqSearchKey;
    this.radioInsertBengali = radioInsertBengali;
    this.radioInsertEnglish = radioInsertEnglish;
    this.radioInsertLanguage = radioInsertLanguage;
    this.radioInsertMCQAns = radioInsertMCQAns;
    this.radioInsertMCQStandard = radioInsertMCQStandard;
    this.radioOptionA = radioOptionA;
    this.radioOptionB = radioOptionB;
    this.radioOptionC = radioOptionC;
    this.radioOptionD = radioOptionD;
    this.radioOptionStd10 = radioOptionStd10;
    this.radioOptionStd12 = radioOptionStd12;
    this.radioOptionStd8 = radioOptionStd8;
    this.radioOptionStdUG = radioOptionStdUG;
    this.spinnerInsertMCQIndex = spinnerInsertMCQIndex;
    this.spinnerInsertMCQSubject = spinnerInsertMCQSubject;
    this.tvInsertMCQAns = tvInsertMCQAns;
    this.tvInsertMCQStandard = tvInsertMCQStandard;
  }

  /**
   * Covariant override: callers get the ConstraintLayout root without casting, and it is the same
   * view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The layout's root therefore gets no layout
   * params from a container, since LayoutInflater drops the root element's layout attributes when
   * no parent is given.
   */
  @NonNull
  public static FragmentInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets the root's layout
    // attributes become matching layout params. With attachToRoot true, LayoutInflater would
    // return the parent instead, so attaching by hand keeps root pointing at the layout's own root
    // for bind.
    View root = inflater.inflate(R.layout.fragment_insert, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since parent is dereferenced here
    // without a check. Passing false with a null parent is the path the one-argument overload
    // takes.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a lookup failure in bind leaves it inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any tree built from fragment_insert, including one a fragment inflated itself.
   * Lookups run in the order written, so when several ids are missing the message names the first
   * one. For example, a tree lacking both mcq and tvInsertMCQAns reports mcq.
   */
  @NonNull
  public static FragmentInsertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    // The block is left normally only through the return at its end, so reaching the code after it
    // always means a lookup failed, with id holding the failed one.
    missingId: {
      id = R.id.bttnInsertImgUpload;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // the layout gives this id to a different widget class, a ClassCastException is thrown here
      // instead of a null being returned.
      MaterialButton bttnInsertImgUpload = ViewBindings.findChildViewById(rootView, id);
      if (bttnInsertImgUpload == null) {
        break missingId;
      }

      id = R.id.bttnMCQSubmit;
      MaterialButton bttnMCQSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bttnMCQSubmit == null) {
        break missingId;
      }

      id = R.id.cardViewMCQEntryForm;
      MaterialCardView cardViewMCQEntryForm = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMCQEntryForm == null) {
        break missingId;
      }

      // Each step assigns id before the lookup, not after. That keeps id correct at the moment of
      // a break, which the error message after the block depends on.
      id = R.id.etInsertMCQ;
      TextInputEditText etInsertMCQ = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMCQ == null) {
        break missingId;
      }

      id = R.id.etInsertMCQAnsHints;
      TextInputEditText etInsertMCQAnsHints = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMCQAnsHints == null) {
        break missingId;
      }

      id = R.id.etInsertMCQOptionA;
      TextInputEditText etInsertMCQOptionA = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMCQOptionA == null) {
        break missingId;
      }

      id = R.id.etInsertMCQOptionB;
      TextInputEditText etInsertMCQOptionB = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMCQOptionB == null) {
        break missingId;
      }

      id = R.id.etInsertMCQOptionC;
      TextInputEditText etInsertMCQOptionC = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMCQOptionC == null) {
        break missingId;
      }

      id = R.id.etInsertMCQOptionD;
      TextInputEditText etInsertMCQOptionD = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMCQOptionD == null) {
        break missingId;
      }

      id = R.id.etInsertMCQRef;
      TextInputEditText etInsertMCQRef = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMCQRef == null) {
        break missingId;
      }

      id = R.id.etInsertMCQSearchKey;
      TextInputEditText etInsertMCQSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMCQSearchKey == null) {
        break missingId;
      }

      id = R.id.ivAnswerPhoto;
      ImageView ivAnswerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPhoto == null) {
        break missingId;
      }

      // The TextInputLayout lookups come after all the edit texts, so a tree missing both an edit
      // text and its layout reports the edit text's id.
      id = R.id.mcq;
      TextInputLayout mcq = ViewBindings.findChildViewById(rootView, id);
      if (mcq == null) {
        break missingId;
      }

      id = R.id.mcqAnsHints;
      TextInputLayout mcqAnsHints = ViewBindings.findChildViewById(rootView, id);
      if (mcqAnsHints == null) {
        break missingId;
      }

      id = R.id.mcqOptionA;
      TextInputLayout mcqOptionA = ViewBindings.findChildViewById(rootView, id);
      if (mcqOptionA == null) {
        break missingId;
      }

      id = R.id.mcqOptionB;
      TextInputLayout mcqOptionB = ViewBindings.findChildViewById(rootView, id);
      if (mcqOptionB == null) {
        break missingId;
      }

      id = R.id.mcqOptionC;
      TextInputLayout mcqOptionC = ViewBindings.findChildViewById(rootView, id);
      if (mcqOptionC == null) {
        break missingId;
      }

      id = R.id.mcqOptionD;
      TextInputLayout mcqOptionD = ViewBindings.findChildViewById(rootView, id);
      if (mcqOptionD == null) {
        break missingId;
      }

      id = R.id.mcqRef;
      TextInputLayout mcqRef = ViewBindings.findChildViewById(rootView, id);
      if (mcqRef == null) {
        break missingId;
      }

      id = R.id.mcqSearchKey;
      TextInputLayout mcqSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (mcqSearchKey == null) {
        break missingId;
      }

      id = R.id.radioInsertBengali;
      MaterialRadioButton radioInsertBengali = ViewBindings.findChildViewById(rootView, id);
      if (radioInsertBengali == null) {
        break missingId;
      }

      id = R.id.radioInsertEnglish;
      MaterialRadioButton radioInsertEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioInsertEnglish == null) {
        break missingId;
      }

      // Each group is looked up after its buttons. Order affects only which id an error names, not
      // the object that is built.
      id = R.id.radioInsertLanguage;
      RadioGroup radioInsertLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioInsertLanguage == null) {
        break missingId;
      }

      id = R.id.radioInsertMCQAns;
      RadioGroup radioInsertMCQAns = ViewBindings.findChildViewById(rootView, id);
      if (radioInsertMCQAns == null) {
        break missingId;
      }

      id = R.id.radioInsertMCQStandard;
      RadioGroup radioInsertMCQStandard = ViewBindings.findChildViewById(rootView, id);
      if (radioInsertMCQStandard == null) {
        break missingId;
      }

      // Each answer option and class-standard button gets its own lookup. A missing button fails
      // bind even if its group was found.
      id = R.id.radioOptionA;
      MaterialRadioButton radioOptionA = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionA == null) {
        break missingId;
      }

      id = R.id.radioOptionB;
      MaterialRadioButton radioOptionB = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionB == null) {
        break missingId;
      }

      id = R.id.radioOptionC;
      MaterialRadioButton radioOptionC = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionC == null) {
        break missingId;
      }

      id = R.id.radioOptionD;
      MaterialRadioButton radioOptionD = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionD == null) {
        break missingId;
      }

      id = R.id.radioOptionStd10;
      MaterialRadioButton radioOptionStd10 = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionStd10 == null) {
        break missingId;
      }

      id = R.id.radioOptionStd12;
      MaterialRadioButton radioOptionStd12 = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionStd12 == null) {
        break missingId;
      }

      id = R.id.radioOptionStd8;
      MaterialRadioButton radioOptionStd8 = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionStd8 == null) {
        break missingId;
      }

      id = R.id.radioOptionStdUG;
      MaterialRadioButton radioOptionStdUG = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionStdUG == null) {
        break missingId;
      }

      // Both spinners are required like every other view. bind makes no optional lookups, so a
      // missing spinner fails the whole binding.
      id = R.id.spinnerInsertMCQIndex;
      Spinner spinnerInsertMCQIndex = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInsertMCQIndex == null) {
        break missingId;
      }

      id = R.id.spinnerInsertMCQSubject;
      Spinner spinnerInsertMCQSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInsertMCQSubject == null) {
        break missingId;
      }

      id = R.id.tvInsertMCQAns;
      TextView tvInsertMCQAns = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertMCQAns == null) {
        break missingId;
      }

      id = R.id.tvInsertMCQStandard;
      TextView tvInsertMCQStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertMCQStandard == null) {
        break missingId;
      }

      // The root is cast, not looked up. A tree whose root is not a ConstraintLayout passes every
      // child lookup and then throws ClassCastException here, after all those searches have run.
      return new FragmentInsertBinding((ConstraintLayout) rootView, bttnInsertImgUpload,
          bttnMCQSubmit, cardViewMCQEntryForm, etInsertMCQ, etInsertMCQAnsHints, etInsertMCQOptionA,
          etInsertMCQOptionB, etInsertMCQOptionC, etInsertMCQOptionD, etInsertMCQRef,
          etInsertMCQSearchKey, ivAnswerPhoto, mcq, mcqAnsHints, mcqOptionA, mcqOptionB, mcqOptionC,
          mcqOptionD, mcqRef, mcqSearchKey, radioInsertBengali, radioInsertEnglish,
          radioInsertLanguage, radioInsertMCQAns, radioInsertMCQStandard, radioOptionA,
          radioOptionB, radioOptionC, radioOptionD, radioOptionStd10, radioOptionStd12,
          radioOptionStd8, radioOptionStdUG, spinnerInsertMCQIndex, spinnerInsertMCQSubject,
          tvInsertMCQAns, tvInsertMCQStandard);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. A missing
    // mcq view then yields a message ending in ":id/mcq" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true on every path.
    // Callers therefore never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
