/*
 * The envelope of every server reply: a numeric code, where 200 means success and 201 to 205 ask
 * the app to sign in again, pick a gender, top up, see a ban or undo an unsubscribe, and a message
 * for the user. The result classes add the payload.
 */
package com.dx.ttchat.model;

public class XtomResult {
    protected int code;
    protected String message;
    protected String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Falls back to msg when the reply carries its text under that key.
     */
    public String getMessage() {
        return message != null ? message : msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
