/*
 * Binds one contribution row view, whose root is a CardView, to its four TextViews (added,
 * checked, date and edited) so callers can fill them without lookups. Either inflate the row
 * layout, which then calls bind, or call bind directly on an already inflated view. bind finds
 * each child by ID in a fixed order. It builds the binding only when all four exist; otherwise it
 * throws, naming the first one that is absent.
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
 * View binding for the rv_my_datewise_contribution layout.
 */
public final class RvMyDatewiseContributionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMyContributionAdded;

  @NonNull
  public final TextView tvMyContributionChecked;

  @NonNull
  public final TextView tvMyContributionDate;

  @NonNull
  public final TextView tvMyContributionEdited;

  private RvMyDatewiseContributionBinding(@NonNull CardView rootView,
      @NonNull TextView tvMyContributionAdded, @NonNull TextView tvMyContributionChecked,
      @NonNull TextView tvMyContributionDate, @NonNull TextView tvMyContributionEdited) {
    this.rootView = rootView;
    this.tvMyContributionAdded = tvMyContributionAdded;
    this.tvMyContributionChecked = tvMyContributionChecked;
    this.tvMyContributionDate = tvMyContributionDate;
    this.tvMyContributionEdited = tvMyContributionEdited;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyDatewiseContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyDatewiseContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters only;
    // attaching is left to the explicit addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_my_datewise_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyDatewiseContributionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out leaves id naming the missing
    // view. For example, if the date TextView is absent, the message ends with the resource name
    // of tvMyContributionDate, and the edited lookup never runs.
    missingId: {
      id = R.id.tvMyContributionAdded;
      TextView tvMyContributionAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContributionAdded == null) {
        break missingId;
      }

      id = R.id.tvMyContributionChecked;
      TextView tvMyContributionChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContributionChecked == null) {
        break missingId;
      }

      id = R.id.tvMyContributionDate;
      TextView tvMyContributionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContributionDate == null) {
        break missingId;
      }

      id = R.id.tvMyContributionEdited;
      TextView tvMyContributionEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContributionEdited == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type fails this cast rather than
      // producing the missing-view error.
      return new RvMyDatewiseContributionBinding((CardView) rootView, tvMyContributionAdded,
          tvMyContributionChecked, tvMyContributionDate, tvMyContributionEdited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
