/*
 * Binds the dashboard fragment layout, rooted at a CoordinatorLayout, to sixteen typed child
 * views: a profile image button, a refresh button, three cards, an extended floating action
 * button, three RecyclerViews and seven text views. inflate builds the tree and hands it to bind.
 * bind resolves every id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent id. The fields are public and final, so code using
 * the dashboard reads and updates these views directly, and getRoot returns the CoordinatorLayout
 * that holds them all.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * A binding is tied to one inflated tree. Its final fields keep pointing at those views, so a
 * newly inflated tree needs its own binding from bind.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bttnProfile is a plain ImageButton, unlike the MaterialButton used for refresh, so only
   * ImageButton methods are available on it.
   */
  @NonNull
  public final ImageButton bttnProfile;

  @NonNull
  public final MaterialButton buttonRefresh;

  /**
   * The three cards and the three RecyclerViews are separate fields. bind requires each card and
   * each list to be present, but it does not check that a list sits inside a particular card.
   */
  @NonNull
  public final MaterialCardView cardViewMCQStatistics;

  @NonNull
  public final MaterialCardView cardViewMyContribution;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final ExtendedFloatingActionButton fabConnectUs;

  @NonNull
  public final RecyclerView rvMyContribution;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final RecyclerView rvQuestionStatistics;

  /**
   * bind only checks that the seven TextViews are present; what they display is set by callers.
   */
  @NonNull
  public final TextView tvMcqAdded;

  @NonNull
  public final TextView tvMcqChecked;

  @NonNull
  public final TextView tvMcqEdited;

  @NonNull
  public final TextView tvMonthlyContribution;

  @NonNull
  public final TextView tvTotalBenMCQ;

  @NonNull
  public final TextView tvTotalEngMCQ;

  @NonNull
  public final TextView tvUserName;

  /**
   * Several parameters share a type (three cards, three lists, seven text views), so arguments
   * given in the wrong order would compile yet assign views to the wrong fields.
   */
  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton bttnProfile, @NonNull MaterialButton buttonRefresh,
      @NonNull MaterialCardView cardViewMCQStatistics,
      @NonNull MaterialCardView cardViewMyContribution, @NonNull MaterialCardView cardViewPayment,
      @NonNull ExtendedFloatingActionButton fabConnectUs, @NonNull RecyclerView rvMyContribution,
      @NonNull RecyclerView rvPaymentHistory, @NonNull RecyclerView rvQuestionStatistics,
      @NonNull TextView tvMcqAdded, @NonNull TextView tvMcqChecked, @NonNull TextView tvMcqEdited,
      @NonNull TextView tvMonthlyContribution, @NonNull TextView tvTotalBenMCQ,
      @NonNull TextView tvTotalEngMCQ, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bttnProfile = bttnProfile;
    this.buttonRefresh = buttonRefresh;
    this.cardViewMCQStatistics = cardViewMCQStatistics;
    this.cardViewMyContribution = cardViewMyContribution;
    this.cardViewPayment = cardViewPayment;
    this.fabConnectUs = fabConnectUs;
    this.rvMyContribution = rvMyContribution;
    this.rvPaymentHistory = rvPaymentHistory;
    this.rvQuestionStatistics = rvQuestionStatistics;
    this.tvMcqAdded = tvMcqAdded;
    this.tvMcqChecked = tvMcqChecked;
    this.tvMcqEdited = tvMcqEdited;
    this.tvMonthlyContribution = tvMonthlyContribution;
    this.tvTotalBenMCQ = tvTotalBenMCQ;
    this.tvTotalEngMCQ = tvTotalEngMCQ;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the CoordinatorLayout itself. Attachment,
    // if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order. If rvPaymentHistory is missing after the first seven views
      // were found, id equals R.id.rvPaymentHistory at the break and the eight later lookups never
      // run.
      id = R.id.bttnProfile;
      ImageButton bttnProfile = ViewBindings.findChildViewById(rootView, id);
      if (bttnProfile == null) {
        break missingId;
      }

      id = R.id.buttonRefresh;
      MaterialButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.cardViewMCQStatistics;
      MaterialCardView cardViewMCQStatistics = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMCQStatistics == null) {
        break missingId;
      }

      id = R.id.cardViewMyContribution;
      MaterialCardView cardViewMyContribution = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyContribution == null) {
        break missingId;
      }

      id = R.id.cardViewPayment;
      MaterialCardView cardViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayment == null) {
        break missingId;
      }

      id = R.id.fabConnectUs;
      ExtendedFloatingActionButton fabConnectUs = ViewBindings.findChildViewById(rootView, id);
      if (fabConnectUs == null) {
        break missingId;
      }

      id = R.id.rvMyContribution;
      RecyclerView rvMyContribution = ViewBindings.findChildViewById(rootView, id);
      if (rvMyContribution == null) {
        break missingId;
      }

      id = R.id.rvPaymentHistory;
      RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.rvQuestionStatistics;
      RecyclerView rvQuestionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionStatistics == null) {
        break missingId;
      }

      id = R.id.tvMcqAdded;
      TextView tvMcqAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqAdded == null) {
        break missingId;
      }

      id = R.id.tvMcqChecked;
      TextView tvMcqChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqChecked == null) {
        break missingId;
      }

      id = R.id.tvMcqEdited;
      TextView tvMcqEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqEdited == null) {
        break missingId;
      }

      id = R.id.tvMonthlyContribution;
      TextView tvMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyContribution == null) {
        break missingId;
      }

      id = R.id.tvTotalBenMCQ;
      TextView tvTotalBenMCQ = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBenMCQ == null) {
        break missingId;
      }

      id = R.id.tvTotalEngMCQ;
      TextView tvTotalEngMCQ = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEngMCQ == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Passing a root that is not a
      // CoordinatorLayout makes this cast fail with ClassCastException.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, bttnProfile, buttonRefresh,
          cardViewMCQStatistics, cardViewMyContribution, cardViewPayment, fabConnectUs,
          rvMyContribution, rvPaymentHistory, rvQuestionStatistics, tvMcqAdded, tvMcqChecked,
          tvMcqEdited, tvMonthlyContribution, tvTotalBenMCQ, tvTotalEngMCQ, tvUserName);
    }
    // getResourceName turns the int id into its package:id/name form for the message. It throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
