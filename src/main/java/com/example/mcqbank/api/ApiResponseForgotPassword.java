/*
 * Holds the JSON reply of the forgot-password lookup by phone. Gson fills the private fields by
 * their serialized names, and the class has no setters, so callers can only read the parsed values
 * through the getters.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponseForgotPassword {
    @SerializedName("error")
    private boolean error; // "true" means there is some error
    @SerializedName("message")
    private String message; // error/success/failed message
    @SerializedName("id")
    private String userId; // user id
    @SerializedName("name")
    private String name; // user name
    @SerializedName("password")
    private String password; // user password

    /**
     * A reply without an "error" key leaves this false, because Gson keeps the Java default.
     */
    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return name;
    }

    public String getUserPassword() {
        return password;
    }
}
