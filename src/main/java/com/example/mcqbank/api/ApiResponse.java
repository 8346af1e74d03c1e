/*
 * Gson target for answers whose error flag is a string rather than a boolean, plus a message;
 * subclasses add their own fields.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("error")
    private String error; // "false" means success
    @SerializedName("message")
    private String message; // error/success/failed message

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
