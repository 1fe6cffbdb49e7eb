/*
 * Holds the four values of a call request, set together by the single constructor and changeable
 * afterwards through the setters.
 */
package com.dx.ttchat.model;

public class CallRequest {
    private int type;
    private String uid;
    private int is_free;
    private String from;

    /**
     * Arguments go into the fields in parameter order, and nothing is checked, so a null uid or
     * from is stored as is.
     */
    public CallRequest(int type, String uid, int is_free, String from) {
        this.type = type;
        this.uid = uid;
        this.is_free = is_free;
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
