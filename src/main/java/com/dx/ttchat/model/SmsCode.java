/*
 * Wraps a single int sms_code, which is 0 when never set.
 */
package com.dx.ttchat.model;

public class SmsCode {
    private int sms_code;

    public int getSms_code() {
        return sms_code;
    }

    public void setSms_code(int sms_code) {
        this.sms_code = sms_code;
    }
}
