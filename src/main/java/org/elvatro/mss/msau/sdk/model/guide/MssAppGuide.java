/*
 * Model of one guide group, whose title and questions array are filled only by deserialization.
 */
package org.elvatro.mss.msau.sdk.model.guide;

/**
 * One titled group of guide.json.
 */
public class MssAppGuide {

    private String title;
    private Question[] questions;

    public String getTitle() {
        return title;
    }

    public Question[] getQuestions() {
        return questions;
    }
}
