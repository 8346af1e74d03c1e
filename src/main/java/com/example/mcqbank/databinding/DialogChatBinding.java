/*
 * Binds the dialog_chat layout, rooted at a MaterialCardView, to seven views: two buttons, two
 * text inputs, a message list, an input layout and a title. inflate creates the tree and always
 * ends in bind. bind resolves each id in order and returns only a fully populated instance;
 * otherwise it throws with the first missing id. The class holds references only and wires no
 * listeners or adapters.
 */
package com.example.mcqbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mcqbank.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogChatBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCloseChat;

  @NonNull
  public final MaterialButton btnSendMessage;

  @NonNull
  public final TextInputEditText etChatMessage;

  /**
   * etReceiverId and tilReceiverId are found by separate ids and stored as two independent fields,
   * so each can be reached directly.
   */
  @NonNull
  public final TextInputEditText etReceiverId;

  /**
   * This class sets neither an adapter nor a layout manager on the list; whatever it displays is
   * configured by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvChatMessages;

  @NonNull
  public final TextInputLayout tilReceiverId;

  @NonNull
  public final TextView tvChatTitle;

  /**
   * Private, so every instance comes from bind with all seven views already checked as non-null.
   */
  private DialogChatBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCloseChat, @NonNull MaterialButton btnSendMessage,
      @NonNull TextInputEditText etChatMessage, @NonNull TextInputEditText etReceiverId,
      @NonNull RecyclerView rvChatMessages, @NonNull TextInputLayout tilReceiverId,
      @NonNull TextView tvChatTitle) {
    this.rootView = rootView;
    this.btnCloseChat = btnCloseChat;
    this.btnSendMessage = btnSendMessage;
    this.etChatMessage = etChatMessage;
    this.etReceiverId = etReceiverId;
    this.rvChatMessages = rvChatMessages;
    this.tilReceiverId = tilReceiverId;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the view is added once, below. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Seven lookups run in field order. If both etReceiverId and tvChatTitle are absent, the
      // break happens at etReceiverId, and that id alone is reported.
      id = R.id.btnCloseChat;
      MaterialButton btnCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseChat == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      MaterialButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.etChatMessage;
      TextInputEditText etChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (etChatMessage == null) {
        break missingId;
      }

      id = R.id.etReceiverId;
      TextInputEditText etReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverId == null) {
        break missingId;
      }

      id = R.id.rvChatMessages;
      // The generic result is assigned without a separate check, so a view with this id that is
      // not a RecyclerView fails with ClassCastException.
      RecyclerView rvChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessages == null) {
        break missingId;
      }

      id = R.id.tilReceiverId;
      TextInputLayout tilReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (tilReceiverId == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all seven children resolve.
      return new DialogChatBinding((MaterialCardView) rootView, btnCloseChat, btnSendMessage,
          etChatMessage, etReceiverId, rvChatMessages, tilReceiverId, tvChatTitle);
    }
    // id holds the first unresolved id. Its resource name makes the exception message identify the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
