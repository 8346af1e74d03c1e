/*
 * Immutable row for one date of the user's contribution, built by DashboardViewModel in reply
 * order. The counts stay as the strings the server sent.
 */
package com.example.mcqbank.dashboard;

/**
 * The user's MCQs added, edited and checked on one date.
 */
public class MyContributionDateWiseAttributes {
    private final String date, mcqAdded, mcqEdited, mcqChecked;

    public MyContributionDateWiseAttributes(String date, String mcqAdded, String mcqEdited, String mcqChecked) {
        this.date = date;
        this.mcqAdded = mcqAdded;
        this.mcqEdited = mcqEdited;
        this.mcqChecked = mcqChecked;
    }

    public String getDate() { return date; }
    public String getMcqAdded() { return mcqAdded; }
    public String getMcqEdited() { return mcqEdited; }
    public String getMcqChecked() { return mcqChecked; }
}
