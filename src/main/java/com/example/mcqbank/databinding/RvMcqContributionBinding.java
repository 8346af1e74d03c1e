/*
 * Binds the rv_mcq_contribution layout, whose ConstraintLayout root has no child views referenced
 * here, so the binding carries only that root.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.mcqbank.R;

public final class RvMcqContributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RvMcqContributionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMcqContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMcqContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_mcq_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this one has nothing to look up, so its only checks are the
   * explicit null test on rootView and the ConstraintLayout cast, which throws ClassCastException
   * for any other root type.
   */
  @NonNull
  public static RvMcqContributionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvMcqContributionBinding((ConstraintLayout) rootView);
  }
}
