/*
 * Binds the dialog_edit_index layout, rooted at a LinearLayout, to two buttons and two plain
 * EditText fields. inflate creates the tree and passes it to bind. bind looks up the four ids in a
 * fixed order and either returns a complete instance or throws, naming the first missing id.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;

public final class DialogEditIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bttnCancel;

  @NonNull
  public final MaterialButton bttnUpdate;

  /**
   * Typed as a plain EditText, so the lookup accepts any view with this id that is an EditText,
   * including subclasses such as TextInputEditText.
   */
  @NonNull
  public final EditText etEditIndexBeng;

  @NonNull
  public final EditText etEditIndexEng;

  /**
   * Private, so instances come only from bind, after all four views are found.
   */
  private DialogEditIndexBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bttnCancel, @NonNull MaterialButton bttnUpdate,
      @NonNull EditText etEditIndexBeng, @NonNull EditText etEditIndexEng) {
    this.rootView = rootView;
    this.bttnCancel = bttnCancel;
    this.bttnUpdate = bttnUpdate;
    this.etEditIndexBeng = etEditIndexBeng;
    this.etEditIndexEng = etEditIndexEng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added once below if asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first miss. With both bttnUpdate and etEditIndexEng absent, only
      // bttnUpdate is reported.
      id = R.id.bttnCancel;
      MaterialButton bttnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bttnCancel == null) {
        break missingId;
      }

      id = R.id.bttnUpdate;
      MaterialButton bttnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bttnUpdate == null) {
        break missingId;
      }

      id = R.id.etEditIndexBeng;
      EditText etEditIndexBeng = ViewBindings.findChildViewById(rootView, id);
      if (etEditIndexBeng == null) {
        break missingId;
      }

      id = R.id.etEditIndexEng;
      EditText etEditIndexEng = ViewBindings.findChildViewById(rootView, id);
      if (etEditIndexEng == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so a different root type fails here with
      // ClassCastException.
      return new DialogEditIndexBinding((LinearLayout) rootView, bttnCancel, bttnUpdate,
          etEditIndexBeng, etEditIndexEng);
    }
    // id still holds the unresolved id. Its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
