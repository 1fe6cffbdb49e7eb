/*
 * Pairs a comment_id with a status String. Both stay null until set, and neither is checked.
 */
package com.dx.ttchat.model;

public class Status {
    private String comment_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
