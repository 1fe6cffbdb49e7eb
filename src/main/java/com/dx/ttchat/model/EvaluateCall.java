/*
 * Wraps a single voucher_id int, which stays 0 until it is set or read from JSON.
 */
package com.dx.ttchat.model;

public class EvaluateCall {
    private int voucher_id;

    public int getVoucher_id() {
        return this.voucher_id;
    }

    public void setVoucher_id(int i) {
        this.voucher_id = i;
    }
}
