/*
 * Holds one quiz question: its text, read from the subject key, a list of option strings, and the
 * correct answer, read from the answer key.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 音乐问题详情
 *
 */
public class Question {
    @SerializedName("subject")
    private String title;
    private List<String> options;
    /**
     * A missing answer key leaves 0, which cannot be told apart from a real answer of 0.
     */
    @SerializedName("answer")
    private int answer_index;

    public int getAnswer_index() {
        return answer_index;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer_index(int answer_index) {
        this.answer_index = answer_index;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
