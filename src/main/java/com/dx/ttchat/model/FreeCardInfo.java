/*
 * Counts of cards and vouchers, each with an expiration time kept as the server's String, so
 * comparing or formatting a time needs parsing elsewhere. Counts default to 0 and times to null
 * when their keys are absent.
 */
package com.dx.ttchat.model;

public class FreeCardInfo {
    private int card_count;
    private String card_expiration_time;
    private int voucher_count;
    private String voucher_expiration_time;

    public int getCard_count() {
        return this.card_count;
    }

    public String getCard_expiration_time() {
        return this.card_expiration_time;
    }

    public int getVoucher_count() {
        return this.voucher_count;
    }

    public String getVoucher_expiration_time() {
        return this.voucher_expiration_time;
    }

    public void setCard_count(int i) {
        this.card_count = i;
    }

    public void setCard_expiration_time(String str) {
        this.card_expiration_time = str;
    }

    public void setVoucher_count(int i) {
        this.voucher_count = i;
    }

    public void setVoucher_expiration_time(String str) {
        this.voucher_expiration_time = str;
    }
}
