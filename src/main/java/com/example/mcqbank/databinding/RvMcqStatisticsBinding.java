/*
 * Binds the rv_mcq_statistics layout, a CardView with text views for a subject name and its
 * Bengali and English counts. inflate builds the tree and passes the root to bind. bind finds the
 * three text views in order and either returns the binding or throws an exception naming the first
 * one missing.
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

/**
 * Holds view references only; nothing in this class writes to them.
 */
public final class RvMcqStatisticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBengaliCount;

  @NonNull
  public final TextView tvEnglishCount;

  @NonNull
  public final TextView tvSubjectName;

  private RvMcqStatisticsBinding(@NonNull CardView rootView, @NonNull TextView tvBengaliCount,
      @NonNull TextView tvEnglishCount, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.tvBengaliCount = tvBengaliCount;
    this.tvEnglishCount = tvEnglishCount;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMcqStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMcqStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the root gets no layout params from a container, and passing
    // attachToParent as true then requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.rv_mcq_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMcqStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides what is reported: if tvEnglishCount and tvSubjectName are both
    // missing, the search stops at tvEnglishCount and only that name appears in the message.
    missingId: {
      id = R.id.tvBengaliCount;
      TextView tvBengaliCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBengaliCount == null) {
        break missingId;
      }

      id = R.id.tvEnglishCount;
      TextView tvEnglishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishCount == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new RvMcqStatisticsBinding((CardView) rootView, tvBengaliCount, tvEnglishCount,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
