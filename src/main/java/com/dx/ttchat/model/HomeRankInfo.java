/*
 * A ranking line on a profile: its type and text.
 */
package com.dx.ttchat.model;

public class HomeRankInfo {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
