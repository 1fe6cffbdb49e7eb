/*
 * Holds a list of CSAutoQA popular questions and a list of Content replies behind plain getters
 * and setters. Both lists are null until set, so check them before iterating.
 */
package com.dx.ttchat.model;

import java.util.List;

public class CSAutoReply {

    private List<CSAutoQA> popular_questions;

    public List<CSAutoQA> getPopular_questions() {
        return popular_questions;
    }

    public List<Content> getReplys() {
        return replys;
    }

    public void setPopular_questions(List<CSAutoQA> popular_questions) {
        this.popular_questions = popular_questions;
    }

    public void setReplys(List<Content> replys) {
        this.replys = replys;
    }

    private List<Content> replys;
}
