/*
 * Holds a message string with two int values, during and is_perpetual, filled by field name from
 * JSON, where absent keys leave 0 or null.
 */
package com.dx.ttchat.model;

public class CallWarnMsg {
    private int during;
    private int is_perpetual;
    private String message;

    public int getDuring() {
        return during;
    }

    public int getIs_perpetual() {
        return is_perpetual;
    }

    public String getMessage() {
        return message;
    }

    public void setDuring(int during) {
        this.during = during;
    }

    public void setIs_perpetual(int is_perpetual) {
        this.is_perpetual = is_perpetual;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
