/*
 * Immutable value for one MCQ: its id, question, four options, answer and metadata, all held as
 * strings. equals and hashCode both use all thirteen fields, so two rows match only when every
 * field matches. This lets a list compare old and new rows by content rather than by object
 * identity.
 */
package com.example.mcqbank.display;

import java.util.Objects;

/**
 * One MCQ row as shown by RvAdapterMcqDisplay. Two rows with equal fields are the same content.
 */
public class McqDisplayAttributes {
    /**
     * Every field is final and set only in the constructor, so the equality and hash of an
     * instance cannot change after it is built.
     */
    private final String qid, question, option1, option2, option3, option4, answer, index,
            searchKey, standard, reference, answerHints, imageName;

    public McqDisplayAttributes(String qid, String question, String option1, String option2,
                                String option3, String option4, String answer, String index,
                                String searchKey, String standard, String reference,
                                String answerHints, String imageName) {
        this.qid = qid;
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
        this.imageName = imageName;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof McqDisplayAttributes)) return false;
        McqDisplayAttributes that = (McqDisplayAttributes) o;
        // Objects.equals treats two nulls as equal, so two rows that both lack, say, an image name
        // still match. A difference in qid alone makes them unequal.
        return Objects.equals(qid, that.qid) && Objects.equals(question, that.question)
                && Objects.equals(option1, that.option1) && Objects.equals(option2, that.option2)
                && Objects.equals(option3, that.option3) && Objects.equals(option4, that.option4)
                && Objects.equals(answer, that.answer) && Objects.equals(index, that.index)
                && Objects.equals(searchKey, that.searchKey) && Objects.equals(standard, that.standard)
                && Objects.equals(reference, that.reference) && Objects.equals(answerHints, that.answerHints)
                && Objects.equals(imageName, that.imageName);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal rows always get the same hash.
        // A field added to one method must be added to the other.
        return Objects.hash(qid, question, option1, option2, option3, option4, answer, index,
                searchKey, standard, reference, answerHints, imageName);
    }
}
