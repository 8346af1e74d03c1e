/*
 * Binds one payment-history row, rooted at a LinearLayout, to four TextViews for amount, date,
 * "for" and remarks. inflate creates the view without attaching it, optionally adds it to the
 * parent, and then hands it to bind. bind resolves the four children by ID and either returns the
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;

/**
 * View binding for the rv_payment_history layout.
 */
public final class RvPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentFor;

  @NonNull
  public final TextView tvPaymentRemarks;

  private RvPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentFor, @NonNull TextView tvPaymentRemarks) {
    this.rootView = rootView;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentFor = tvPaymentFor;
    this.tvPaymentRemarks = tvPaymentRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.rv_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declared order: amount, date, for, remarks. id is reassigned before each
    // lookup, so the error after the block reports the first absent view; for example, a missing
    // tvPaymentFor is reported even if tvPaymentRemarks is also absent.
    missingId: {
      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentFor;
      TextView tvPaymentFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFor == null) {
        break missingId;
      }

      id = R.id.tvPaymentRemarks;
      TextView tvPaymentRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRemarks == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new RvPaymentHistoryBinding((LinearLayout) rootView, tvPaymentAmount, tvPaymentDate,
          tvPaymentFor, tvPaymentRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
