/*
 * Pairs one guide question with its answer, both filled only by deserialization.
 */
package org.elvatro.mss.msau.sdk.model.guide;

public class Question {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
