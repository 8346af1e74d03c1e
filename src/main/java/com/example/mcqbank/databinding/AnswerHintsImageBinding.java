/*
 * Binds the answer_hints_image layout, whose root is a ScrollView, to four typed fields: a button,
 * a card, an image view and a text view. inflate creates the tree and always goes through bind.
 * bind resolves each id in a fixed order and either returns an instance with every field set or
 * throws, so a caller never sees a partly filled binding.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class AnswerHintsImageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton bttnDialog;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView imageDialog;

  @NonNull
  public final MaterialTextView tvDialogAnsHints;

  private AnswerHintsImageBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton bttnDialog, @NonNull MaterialCardView cardImage,
      @NonNull ImageView imageDialog, @NonNull MaterialTextView tvDialogAnsHints) {
    this.rootView = rootView;
    this.bttnDialog = bttnDialog;
    this.cardImage = cardImage;
    this.imageDialog = imageDialog;
    this.tvDialogAnsHints = tvDialogAnsHints;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerHintsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerHintsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and the view is attached once, below, if
    // requested. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.answer_hints_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerHintsImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If cardImage and imageDialog are
      // both absent, only cardImage is reported.
      id = R.id.bttnDialog;
      MaterialButton bttnDialog = ViewBindings.findChildViewById(rootView, id);
      if (bttnDialog == null) {
        break missingId;
      }

      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imageDialog;
      // The lookup's generic result is assigned without a separate check, so a view with this id
      // that is not an ImageView fails here with ClassCastException.
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.tvDialogAnsHints;
      MaterialTextView tvDialogAnsHints = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAnsHints == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all four lookups succeed, so a tree with every
      // id but a different root type fails at this point.
      return new AnswerHintsImageBinding((ScrollView) rootView, bttnDialog, cardImage, imageDialog,
          tvDialogAnsHints);
    }
    // id still holds the first unresolved id. Its full resource name, of the form
    // package:id/entry, is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
