/*
 * Holds a user id as a String and three ints (seconds, call_id and type) behind plain accessors.
 * Each int is 0 when never set, so a 0 cannot be told apart from a missing value, while
 * forbid_user_id stays null instead.
 */
package com.dx.ttchat.model;

public class CallAutoForbid {
    private String forbid_user_id;
    private int seconds;
    private int call_id;
    private int type;

    public String getForbid_user_id() {
        return forbid_user_id;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getCall_id() {
        return call_id;
    }

    public int getType() {
        return type;
    }

    public void setForbid_user_id(String forbid_user_id) {
        this.forbid_user_id = forbid_user_id;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setCall_id(int call_id) {
        this.call_id = call_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
