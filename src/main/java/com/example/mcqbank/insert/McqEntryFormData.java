/*
 * Immutable bundle of the twelve MCQ form fields sent to the server, starting with the name of the
 * target table. Unlike McqDisplayAttributes, it has no qid or image name and no equals or
 * hashCode, so instances compare by identity.
 */
package com.example.mcqbank.insert;

/**
 * The fields of the MCQ form as they are sent to the server.
 */
public class McqEntryFormData {
    /**
     * The fields are public and final, so they are read directly without getters, and their values
     * are fixed at construction.
     */
    public final String tableName, question, option1, option2, option3, option4, answer, index,
            searchKey, standard, reference, answerHints;

    public McqEntryFormData(String tableName, String question, String option1, String option2,
                            String option3, String option4, String answer, String index,
                            String searchKey, String standard, String reference, String answerHints) {
        this.tableName = tableName;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answer = answer;
        this.index = index;
        this.searchKey = searchKey;
        this.standard = standard;
        this.reference = reference;
        this.answerHints = answerHints;
    }
}
