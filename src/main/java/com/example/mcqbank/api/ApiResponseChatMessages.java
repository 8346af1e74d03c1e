/*
 * Gson target for a chat fetch: a boolean error flag, a message and the chat rows.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponseChatMessages {
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("messages")
    private List<ChatMessage> messages; // oldest first

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    /**
     * One chat line; ChatAdapter compares senderId with the signed-in user's id to pick the side
     * it is drawn on, and shows time as the raw string.
     */
    public static class ChatMessage {
        @SerializedName("senderId")
        private String senderId;
        @SerializedName("message")
        private String message;
        @SerializedName("time")
        private String time;

        public String getSenderId() { return senderId; }
        public String getMessage() { return message; }
        public String getTime() { return time; }
    }
}
