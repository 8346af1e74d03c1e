/*
 * Holds typed references into the index-list dialog layout, which has a LinearLayout root: a close
 * button, a RecyclerView for the list and a title text. Inflation hands the new tree to bind. bind
 * checks the three ids in declaration order and either builds the instance or throws a
 * NullPointerException naming the first id not found.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances are created only through bind, so each public field is non-null and lies within the
 * tree returned by getRoot.
 */
public final class DialogIndexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bttnClose;

  @NonNull
  public final RecyclerView rvIndexList;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogIndexListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bttnClose, @NonNull RecyclerView rvIndexList,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.bttnClose = bttnClose;
    this.rvIndexList = rvIndexList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attachment happens in the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If rvIndexList is missing, id equals R.id.rvIndexList when control breaks out, and
    // tvDialogTitle is never looked up.
    missingId: {
      id = R.id.bttnClose;
      MaterialButton bttnClose = ViewBindings.findChildViewById(rootView, id);
      if (bttnClose == null) {
        break missingId;
      }

      id = R.id.rvIndexList;
      RecyclerView rvIndexList = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexList == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogIndexListBinding((LinearLayout) rootView, bttnClose, rvIndexList,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
