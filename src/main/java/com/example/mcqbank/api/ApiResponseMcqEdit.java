package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

/**
 * One MCQ for the edit screen: the fields of a list row, with the error flag and message.
 */
public class ApiResponseMcqEdit extends ApiResponseMcqList.mcqList {
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
