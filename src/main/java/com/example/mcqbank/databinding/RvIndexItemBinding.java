/*
 * Binds the rv_index_item layout, a CardView root with two text views named for Bengali and
 * English index text. inflate builds the view tree and hands the root to bind, which looks up both
 * text views in order and throws an exception naming the first one missing.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;

public final class RvIndexItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIndexBeng;

  @NonNull
  public final TextView tvIndexEng;

  private RvIndexItemBinding(@NonNull CardView rootView, @NonNull TextView tvIndexBeng,
      @NonNull TextView tvIndexEng) {
    this.rootView = rootView;
    this.tvIndexBeng = tvIndexBeng;
    this.tvIndexEng = tvIndexEng;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, parent only supplies layout params here; attaching, when requested, happens in the
    // next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIndexItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // tvIndexBeng is searched first, so when both views are missing the message names tvIndexBeng.
    missingId: {
      id = R.id.tvIndexBeng;
      TextView tvIndexBeng = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexBeng == null) {
        break missingId;
      }

      id = R.id.tvIndexEng;
      TextView tvIndexEng = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexEng == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new RvIndexItemBinding((CardView) rootView, tvIndexBeng, tvIndexEng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
