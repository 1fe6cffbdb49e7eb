/*
 * The reply to an exchange order: its order number and state.
 */
package com.dx.ttchat.model;

public class OrderResult {
    private String order_no;
    private int status;
    private String message;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
