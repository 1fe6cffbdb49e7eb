/*
 * An automatic question and answer of customer service: the question the user may pick and the
 * reply shown for it.
 */
package com.dx.ttchat.model;

public class CSAutoQA {
    private String question;
    private String reply;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
