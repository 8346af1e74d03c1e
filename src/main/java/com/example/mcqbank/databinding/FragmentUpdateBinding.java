/*
 * Gives typed access to the views of the fragment_update layout, whose top view is a ScrollView
 * holding search and update cards, an ID text field, radio groups, a subject spinner, a
 * RecyclerView and previous and next buttons. Either inflate overload builds the view tree from
 * the layout resource and passes its root to bind. bind looks up every required child by resource
 * id in a fixed order. It then either returns a binding holding all seventeen references or throws
 * an exception naming the first view it could not find. All fields are final and are set once by
 * the private constructor, so a binding that exists holds no null view.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentUpdateBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts the passed view
   * to ScrollView, so the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton bttnMCQSearch;

  @NonNull
  public final MaterialButton bttnUpdateMcq;

  @NonNull
  public final ImageButton bttnUpdateNext;

  @NonNull
  public final ImageButton bttnUpdatePrevious;

  @NonNull
  public final MaterialCardView cardViewMcqUpdate;

  @NonNull
  public final MaterialCardView cardViewSearchMCQ;

  @NonNull
  public final TextInputEditText etUpdateMCQId;

  @NonNull
  public final RadioGroup radioSelectLanguageUpdate;

  @NonNull
  public final RadioButton radioUpdateBengali;

  @NonNull
  public final RadioButton radioUpdateEnglish;

  @NonNull
  public final RadioButton radioUpdateId;

  @NonNull
  public final RadioButton radioUpdateLastRecord;

  @NonNull
  public final RadioGroup radioUpdateOption;

  @NonNull
  public final RecyclerView rvMcqUpdate;

  @NonNull
  public final Spinner spinnerSelectSubject;

  @NonNull
  public final TextInputLayout tilUpdateMCQId;

  @NonNull
  public final TextView tvLanguageUpdate;

  /**
   * Only stores the references; every check that the views exist has already been done in bind
   * before this runs.
   */
  private FragmentUpdateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton bttnMCQSearch, @NonNull MaterialButton bttnUpdateMcq,
      @NonNull ImageButton bttnUpdateNext, @NonNull ImageButton bttnUpdatePrevious,
      @NonNull MaterialCardView cardViewMcqUpdate, @NonNull MaterialCardView cardViewSearchMCQ,
      @NonNull TextInputEditText etUpdateMCQId, @NonNull RadioGroup radioSelectLanguageUpdate,
      @NonNull RadioButton radioUpdateBengali, @NonNull RadioButton radioUpdateEnglish,
      @NonNull RadioButton radioUpdateId, @NonNull RadioButton radioUpdateLastRecord,
      @NonNull RadioGroup radioUpdateOption, @NonNull RecyclerView rvMcqUpdate,
      @NonNull Spinner spinnerSelectSubject, @NonNull TextInputLayout tilUpdateMCQId,
      @NonNull TextView tvLanguageUpdate) {
    this.rootView = rootView;
    this.bttnMCQSearch = bttnMCQSearch;
    this.bttnUpdateMcq = bttnUpdateMcq;
    this.bttnUpdateNext = bttnUpdateNext;
    this.bttnUpdatePrevious = bttnUpdatePrevious;
    this.cardViewMcqUpdate = cardViewMcqUpdate;
    this.cardViewSearchMCQ = cardViewSearchMCQ;
    this.etUpdateMCQId = etUpdateMCQId;
    this.radioSelectLanguageUpdate = radioSelectLanguageUpdate;
    this.radioUpdateBengali = radioUpdateBengali;
    this.radioUpdateEnglish = radioUpdateEnglish;
    this.radioUpdateId = radioUpdateId;
    this.radioUpdateLastRecord = radioUpdateLastRecord;
    this.radioUpdateOption = radioUpdateOption;
    this.rvMcqUpdate = rvMcqUpdate;
    this.spinnerSelectSubject = spinnerSelectSubject;
    this.tilUpdateMCQId = tilUpdateMCQId;
    this.tvLanguageUpdate = tvLanguageUpdate;
  }

  /**
   * Returns the same ScrollView the binding was built from, narrowing the ViewBinding return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    // Attaching is done here by hand, and addView is called on parent, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out with that id
    // still set. For example, if bttnMCQSearch is found but bttnUpdateMcq is not, the break at the
    // second check leaves id as R.id.bttnUpdateMcq. No later lookups run, and the exception below
    // names that view.
    missingId: {
      id = R.id.bttnMCQSearch;
      MaterialButton bttnMCQSearch = ViewBindings.findChildViewById(rootView, id);
      if (bttnMCQSearch == null) {
        break missingId;
      }

      id = R.id.bttnUpdateMcq;
      MaterialButton bttnUpdateMcq = ViewBindings.findChildViewById(rootView, id);
      if (bttnUpdateMcq == null) {
        break missingId;
      }

      id = R.id.bttnUpdateNext;
      ImageButton bttnUpdateNext = ViewBindings.findChildViewById(rootView, id);
      if (bttnUpdateNext == null) {
        break missingId;
      }

      id = R.id.bttnUpdatePrevious;
      ImageButton bttnUpdatePrevious = ViewBindings.findChildViewById(rootView, id);
      if (bttnUpdatePrevious == null) {
        break missingId;
      }

      id = R.id.cardViewMcqUpdate;
      MaterialCardView cardViewMcqUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMcqUpdate == null) {
        break missingId;
      }

      id = R.id.cardViewSearchMCQ;
      MaterialCardView cardViewSearchMCQ = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearchMCQ == null) {
        break missingId;
      }

      id = R.id.etUpdateMCQId;
      TextInputEditText etUpdateMCQId = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateMCQId == null) {
        break missingId;
      }

      id = R.id.radioSelectLanguageUpdate;
      RadioGroup radioSelectLanguageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectLanguageUpdate == null) {
        break missingId;
      }

      id = R.id.radioUpdateBengali;
      RadioButton radioUpdateBengali = ViewBindings.findChildViewById(rootView, id);
      if (radioUpdateBengali == null) {
        break missingId;
      }

      id = R.id.radioUpdateEnglish;
      RadioButton radioUpdateEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioUpdateEnglish == null) {
        break missingId;
      }

      id = R.id.radioUpdateId;
      RadioButton radioUpdateId = ViewBindings.findChildViewById(rootView, id);
      if (radioUpdateId == null) {
        break missingId;
      }

      id = R.id.radioUpdateLastRecord;
      RadioButton radioUpdateLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (radioUpdateLastRecord == null) {
        break missingId;
      }

      id = R.id.radioUpdateOption;
      RadioGroup radioUpdateOption = ViewBindings.findChildViewById(rootView, id);
      if (radioUpdateOption == null) {
        break missingId;
      }

      id = R.id.rvMcqUpdate;
      RecyclerView rvMcqUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvMcqUpdate == null) {
        break missingId;
      }

      id = R.id.spinnerSelectSubject;
      Spinner spinnerSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectSubject == null) {
        break missingId;
      }

      id = R.id.tilUpdateMCQId;
      TextInputLayout tilUpdateMCQId = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateMCQId == null) {
        break missingId;
      }

      id = R.id.tvLanguageUpdate;
      TextView tvLanguageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageUpdate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ScrollView cast throws ClassCastException if
      // the root is some other view type.
      return new FragmentUpdateBinding((ScrollView) rootView, bttnMCQSearch, bttnUpdateMcq,
          bttnUpdateNext, bttnUpdatePrevious, cardViewMcqUpdate, cardViewSearchMCQ, etUpdateMCQId,
          radioSelectLanguageUpdate, radioUpdateBengali, radioUpdateEnglish, radioUpdateId,
          radioUpdateLastRecord, radioUpdateOption, rvMcqUpdate, spinnerSelectSubject,
          tilUpdateMCQId, tvLanguageUpdate);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
