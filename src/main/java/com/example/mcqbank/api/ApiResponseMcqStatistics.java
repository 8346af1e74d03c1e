/*
 * Carries the reply of the MCQ statistics request: a list of per-subject "eng" and "ben" counts
 * plus the two overall totals. Gson maps each JSON key to the field named in its annotation, and
 * callers read the results through the getters.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponseMcqStatistics {
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    /**
     * Stays null, not empty, when the reply has no "stats" key, so check it before iterating.
     */
    @SerializedName("stats")
    private List<SubjectStat> stats;
    @SerializedName("totalEng")
    private String totalEng;
    /**
     * The JSON key is "totalBeng" while the field is totalBen, so the field can be renamed but the
     * key must match the server.
     */
    @SerializedName("totalBeng")
    private String totalBen;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<SubjectStat> getStats() {
        return stats;
    }

    public String getTotalBen() {
        return totalBen;
    }

    public String getTotalEng() {
        return totalEng;
    }

    public static class SubjectStat {
        @SerializedName("subject")
        public String subjectName;
        /**
         * Counts are kept as strings, so any arithmetic on them needs a parse first.
         */
        @SerializedName("eng")
        public String engCount;
        @SerializedName("ben")
        public String benCount;

        public String getSubjectName() {
            return subjectName;
        }

        public String getBenCount() {
            return benCount;
        }

        public String getEngCount() {
            return engCount;
        }
    }
}
