/*
 * Holds a title, a subtitle, and the sending and receiving users, behind plain getters and
 * setters. send_user and receive_user are nested SendUser and RecivierUser objects. They are null
 * until set, so check them before reading their fields.
 */
package com.dx.ttchat.model;

public class BecomeFriendMsg {
    private String title;
    private String sub_title;
    private SendUser send_user;
    private RecivierUser receive_user;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public SendUser getSend_user() {
        return send_user;
    }

    public RecivierUser getReceive_user() {
        return receive_user;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setSend_user(SendUser send_user) {
        this.send_user = send_user;
    }

    public void setReceive_user(RecivierUser receive_user) {
        this.receive_user = receive_user;
    }
}
