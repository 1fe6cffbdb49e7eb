/*
 * One interaction in the message list: its id, the user it is with, the group conversation it
 * belongs to and its status ("0" unread).
 */
package com.dx.ttchat.model;

public class InteractsUser {
    private String id;
    private String target_id;
    private String status;
    private XUser user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public XUser getUser() {
        return user;
    }

    public void setUser(XUser user) {
        this.user = user;
    }
}
