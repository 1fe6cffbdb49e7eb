/*
 * A call voucher the user can use: its type and expiry.
 */
package com.dx.ttchat.model;

public class Vouchers {
    private String id;
    private int type;
    private String expiration_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }
}
