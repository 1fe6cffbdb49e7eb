/*
 * A reply holding one text.
 */
package com.dx.ttchat.model;

public class Content {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
