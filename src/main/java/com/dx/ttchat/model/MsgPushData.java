/*
 * Holds the default data block of a push: the target page as an int code, a flag for a new
 * incoming call, and the calling user's ID. No mapping from codes to pages happens here, and
 * missing ints stay 0.
 */
package com.dx.ttchat.model;

/**
 * 默认消息推送 data
 *
 */
public class MsgPushData {
    private int target_page;        //推送页面
    private int call_msg;           //是否有新来电
    private String user_id;         //来电用户ID

    public int getCall_msg() {
        return call_msg;
    }

    public int getTarget_page() {
        return target_page;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCall_msg(int call_msg) {
        this.call_msg = call_msg;
    }

    public void setTarget_page(int target_page) {
        this.target_page = target_page;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
