package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponseIdPassword {
    @SerializedName("error")
    private boolean error; // "true" when no user has this id or the password is wrong
    @SerializedName("userType")
    private String userType;
    @SerializedName("name")
    private String name;

    public boolean isError() {
        return error;
    }

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }
}
