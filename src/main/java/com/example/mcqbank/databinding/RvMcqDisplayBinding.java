/*
 * Binds the rv_mcq_display layout, a CardView showing one multiple-choice question: the question
 * text, four option views, the answer, index, reference, search key and standard fields, a divider
 * and an answer-image button. inflate builds the tree and passes the root to bind, which looks up
 * each child by id in order and throws an exception naming the first missing one. The root is
 * stored twice, as rootView and as rvMcqLayout, because that layout id belongs to the card itself.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;

public final class RvMcqDisplayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton bttnAnswerImage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView; code can use either one to reach the card.
   */
  @NonNull
  public final CardView rvMcqLayout;

  @NonNull
  public final TextView tvMcqAnswer;

  @NonNull
  public final TextView tvMcqIndex;

  @NonNull
  public final TextView tvMcqOptionA;

  @NonNull
  public final TextView tvMcqOptionB;

  @NonNull
  public final TextView tvMcqOptionC;

  @NonNull
  public final TextView tvMcqOptionD;

  @NonNull
  public final TextView tvMcqQuestion;

  @NonNull
  public final TextView tvMcqReference;

  @NonNull
  public final TextView tvMcqSearchKey;

  @NonNull
  public final TextView tvMcqStandard;

  private RvMcqDisplayBinding(@NonNull CardView rootView, @NonNull ImageButton bttnAnswerImage,
      @NonNull View divider, @NonNull CardView rvMcqLayout, @NonNull TextView tvMcqAnswer,
      @NonNull TextView tvMcqIndex, @NonNull TextView tvMcqOptionA,
      @NonNull TextView tvMcqOptionB, @NonNull TextView tvMcqOptionC,
      @NonNull TextView tvMcqOptionD, @NonNull TextView tvMcqQuestion,
      @NonNull TextView tvMcqReference, @NonNull TextView tvMcqSearchKey,
      @NonNull TextView tvMcqStandard) {
    this.rootView = rootView;
    this.bttnAnswerImage = bttnAnswerImage;
    this.divider = divider;
    this.rvMcqLayout = rvMcqLayout;
    this.tvMcqAnswer = tvMcqAnswer;
    this.tvMcqIndex = tvMcqIndex;
    this.tvMcqOptionA = tvMcqOptionA;
    this.tvMcqOptionB = tvMcqOptionB;
    this.tvMcqOptionC = tvMcqOptionC;
    this.tvMcqOptionD = tvMcqOptionD;
    this.tvMcqQuestion = tvMcqQuestion;
    this.tvMcqReference = tvMcqReference;
    this.tvMcqSearchKey = tvMcqSearchKey;
    this.tvMcqStandard = tvMcqStandard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMcqDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMcqDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card itself rather than parent; parent only supplies layout params
    // unless attachToParent adds the card below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_mcq_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMcqDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A null lookup breaks out with id still holding that view's id. For example, if tvMcqOptionC
    // is absent, options A and B pass, the break fires at C and the message names tvMcqOptionC.
    missingId: {
      id = R.id.bttnAnswerImage;
      ImageButton bttnAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (bttnAnswerImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup happens here, because ViewBindings.findChildViewById searches only below the
      // root. The card that carries this id is therefore taken by casting rootView, and id is not
      // updated for it.
      CardView rvMcqLayout = (CardView) rootView;

      id = R.id.tvMcqAnswer;
      TextView tvMcqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqAnswer == null) {
        break missingId;
      }

      id = R.id.tvMcqIndex;
      TextView tvMcqIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqIndex == null) {
        break missingId;
      }

      id = R.id.tvMcqOptionA;
      TextView tvMcqOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqOptionA == null) {
        break missingId;
      }

      id = R.id.tvMcqOptionB;
      TextView tvMcqOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqOptionB == null) {
        break missingId;
      }

      id = R.id.tvMcqOptionC;
      TextView tvMcqOptionC = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqOptionC == null) {
        break missingId;
      }

      id = R.id.tvMcqOptionD;
      TextView tvMcqOptionD = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqOptionD == null) {
        break missingId;
      }

      id = R.id.tvMcqQuestion;
      TextView tvMcqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqQuestion == null) {
        break missingId;
      }

      id = R.id.tvMcqReference;
      TextView tvMcqReference = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqReference == null) {
        break missingId;
      }

      id = R.id.tvMcqSearchKey;
      TextView tvMcqSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqSearchKey == null) {
        break missingId;
      }

      id = R.id.tvMcqStandard;
      TextView tvMcqStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqStandard == null) {
        break missingId;
      }

      // The same cast already succeeded for rvMcqLayout, so this second cast of rootView yields
      // the same card object.
      return new RvMcqDisplayBinding((CardView) rootView, bttnAnswerImage, divider, rvMcqLayout,
          tvMcqAnswer, tvMcqIndex, tvMcqOptionA, tvMcqOptionB, tvMcqOptionC, tvMcqOptionD,
          tvMcqQuestion, tvMcqReference, tvMcqSearchKey, tvMcqStandard);
    }
    // Any id reported here belongs to one of the searched children and never to rvMcqLayout, since
    // that view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
