package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponseMyContribution {
    @SerializedName("error")
    private boolean error; // "true" means there is some error
    @SerializedName("message")
    private String message; // error/success/failed message
    @SerializedName("mcqAdded")
    private int mcqAdded; // number of mcq added by this user
    @SerializedName("mcqEdited")
    private int mcqEdited; // number of mcq edited by this user
    @SerializedName("mcqChecked")
    private int mcqChecked; // number of mcq checked by this user
    @SerializedName("monthlyContribution")
    private int monthlyContribution; // total contribution in his current month

    public int getMcqAdded() {
        return mcqAdded;
    }

    public int getMcqEdited() {
        return mcqEdited;
    }

    public int getMcqChecked() {
        return mcqChecked;
    }

    public int getMonthlyContribution() {
        return monthlyContribution;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
