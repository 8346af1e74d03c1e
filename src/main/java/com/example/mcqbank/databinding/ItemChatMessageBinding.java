/*
 * Binds the item_chat_message layout, a LinearLayout root holding an admin message block and a
 * user message block, each with a text view for the message and one for its time. The inflate
 * overloads create the view tree and pass its root to bind. bind checks for each of the six
 * children in order and returns a binding only if all are present; otherwise it throws an
 * exception with the name of the first missing one.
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
 * Holds the admin and the user views together; the binding itself sets no text or visibility on
 * either block.
 */
public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAdminMessage;

  @NonNull
  public final LinearLayout layoutUserMessage;

  @NonNull
  public final TextView tvAdminMessage;

  @NonNull
  public final TextView tvAdminTime;

  @NonNull
  public final TextView tvUserMessage;

  @NonNull
  public final TextView tvUserTime;

  private ItemChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAdminMessage, @NonNull LinearLayout layoutUserMessage,
      @NonNull TextView tvAdminMessage, @NonNull TextView tvAdminTime,
      @NonNull TextView tvUserMessage, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.layoutAdminMessage = layoutAdminMessage;
    this.layoutUserMessage = layoutUserMessage;
    this.tvAdminMessage = tvAdminMessage;
    this.tvAdminTime = tvAdminTime;
    this.tvUserMessage = tvUserMessage;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root while parent, when given,
    // supplies its layout params; when attachToParent is true the root is added by hand below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block is left at the first failed lookup, with id naming that view; for example, a
    // missing tvAdminTime stops the search after three successful lookups, and the message names
    // tvAdminTime.
    missingId: {
      id = R.id.layoutAdminMessage;
      LinearLayout layoutAdminMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdminMessage == null) {
        break missingId;
      }

      id = R.id.layoutUserMessage;
      LinearLayout layoutUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserMessage == null) {
        break missingId;
      }

      id = R.id.tvAdminMessage;
      TextView tvAdminMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminMessage == null) {
        break missingId;
      }

      id = R.id.tvAdminTime;
      TextView tvAdminTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminTime == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      id = R.id.tvUserTime;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout makes this throw
      // ClassCastException.
      return new ItemChatMessageBinding((LinearLayout) rootView, layoutAdminMessage,
          layoutUserMessage, tvAdminMessage, tvAdminTime, tvUserMessage, tvUserTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
