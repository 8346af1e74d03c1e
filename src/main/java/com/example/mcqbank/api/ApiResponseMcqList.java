/*
 * Gson target for a list of MCQs: a boolean error flag, a message and rows of the nested type.
 * Each row holds one question with its four options, its answer and its catalogue fields.
 * ApiResponseMcqEdit extends the nested row type, so a field added to the row also appears in the
 * single-MCQ answer used for editing.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponseMcqList {
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("list")
    private List<mcqList> list; // absent when the caller may not see the table

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<mcqList> getList() {
        return list;
    }

    /**
     * Every field is a string, qid included, so sorting by number or doing arithmetic on a field
     * needs parsing first; Gson leaves a field null when the server omits its key.
     */
    public static class mcqList {
        @SerializedName("qid")
        private String qid;
        @SerializedName("question")
        private String question;
        @SerializedName("option1")
        private String option1;
        @SerializedName("option2")
        private String option2;
        @SerializedName("option3")
        private String option3;
        @SerializedName("option4")
        private String option4;
        @SerializedName("answer")
        private String answer;
        @SerializedName("index")
        private String index;
        @SerializedName("searchKey")
        private String searchKey;
        @SerializedName("standard")
        private String standard;
        @SerializedName("reference")
        private String reference;
        @SerializedName("answerHints")
        private String answerHints;
        @SerializedName("imageName")
        private String imageName; // file in the image folder, empty when the MCQ has none

        /**
         * Plain getters; nothing here checks or converts the values Gson filled in.
         */
        public String getQid() { return qid; }
        public String getQuestion() { return question; }
        public String getOption1() { return option1; }
        public String getOption2() { return option2; }
        public String getOption3() { return option3; }
        public String getOption4() { return option4; }
        public String getAnswer() { return answer; }
        public String getIndex() { return index; }
        public String getSearchKey() { return searchKey; }
        public String getStandard() { return standard; }
        public String getReference() { return reference; }
        public String getAnswerHints() { return answerHints; }
        public String getImageName() { return imageName; }
    }
}
