/*
 * Holds the reply of the date-wise contribution request: an error flag, a message and a list of
 * ContributionStat entries, each tied to a date string. Each entry keeps its added, edited and
 * checked counts as strings, unlike the int counts of the overall contribution reply, so callers
 * parse them before summing.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponseMyContributionDateWise {
    @SerializedName("error")
    private boolean error; // "true" means there is some error
    @SerializedName("message")
    private String message; // error/success/failed message
    /**
     * Null, not empty, when the key is missing from the reply.
     */
    @SerializedName("stats")
    private List<ContributionStat> stats;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<ContributionStat> getStats() {
        return stats;
    }

    public static class ContributionStat {
        /**
         * The date is stored exactly as the server sends it, with no parsing or format check here.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("mcqAdded")
        private String mcqAdded;
        @SerializedName("mcqEdited")
        private String mcqEdited;
        @SerializedName("mcqChecked")
        private String mcqChecked;

        public String getDate() {
            return date;
        }

        public String getMcqAdded() {
            return mcqAdded;
        }

        public String getMcqEdited() {
            return mcqEdited;
        }

        public String getMcqChecked() {
            return mcqChecked;
        }
    }
}
