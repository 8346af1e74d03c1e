/*
 * Draws chat lines in a RecyclerView, where each row inflates both a user bubble and an admin
 * bubble and shows exactly one of them. A line counts as the reader's own when its sender id
 * equals the id passed to the constructor. setMessages swaps in a whole new list and redraws every
 * row.
 */
package com.example.mcqbank.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mcqbank.api.ApiResponseChatMessages;
import com.example.mcqbank.databinding.ItemChatMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat rows: the signed-in user's own messages on one side, the other party's on the other.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    /**
     * Starts empty, so the list shows no rows before the first setMessages; the list passed in is
     * kept as given, not copied.
     */
    private List<ApiResponseChatMessages.ChatMessage> messages = new ArrayList<>();
    private final String userId;

    public ChatAdapter(String userId) {
        this.userId = userId;
    }

    public void setMessages(List<ApiResponseChatMessages.ChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatViewHolder(ItemChatMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ApiResponseChatMessages.ChatMessage message = messages.get(position);
        // equals is called on the constructor's id, so a line with a null sender is drawn as the
        // other party's.
        boolean own = userId.equals(message.getSenderId());
        holder.binding.layoutUserMessage.setVisibility(own ? View.VISIBLE : View.GONE);
        holder.binding.layoutAdminMessage.setVisibility(own ? View.GONE : View.VISIBLE);
        // Both bubbles get the text on every bind, so a recycled row that changes sides never
        // shows stale text.
        holder.binding.tvUserMessage.setText(message.getMessage());
        holder.binding.tvUserTime.setText(message.getTime());
        holder.binding.tvAdminMessage.setText(message.getMessage());
        holder.binding.tvAdminTime.setText(message.getTime());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        final ItemChatMessageBinding binding;

        ChatViewHolder(ItemChatMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
