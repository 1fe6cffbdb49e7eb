/*
 * Carries the extra payload of a push message: the page to open and the user it concerns, both
 * kept as text. Note that target_page is a String here but an int in MsgPushData.
 */
package com.dx.ttchat.model;

/**
 * 消息推送 extra
 *
 */
public class MsgExtra {
    private String target_page;    //推送页面
    private String user_id;         //推送用户id

    public String getTarget_page() {
        return target_page;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setTarget_page(String target_page) {
        this.target_page = target_page;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
