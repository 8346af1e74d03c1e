/*
 * Binds a layout whose root is a single TextView; DisplayFragment uses it as the drop-down row
 * view of both its spinners. There are no children to look up, so bind only checks for null and
 * casts the root.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.mcqbank.R;

/**
 * View binding for the spinner_layout layout.
 */
public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView4;

  private SpinnerLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    // The root is guarded explicitly because, unlike the multi-view bindings, no child lookup
    // would otherwise reject a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView4 and the root are the same object, so getRoot and textView4 refer to one view. A
    // root that is not a TextView fails this cast.
    TextView textView4 = (TextView) rootView;

    return new SpinnerLayoutBinding((TextView) rootView, textView4);
  }
}
