/*
 * Holds the totals of a finished call: duration, price, amounts spent and received in several
 * units, income, an intimacy value and a forced flag. Every field is an int except
 * call_income_coins, which is a String and must be parsed before arithmetic. Gson's SerializedName
 * maps the JSON keys expend_golds and call_income_golds onto expend_coins and call_income_coins.
 * received_golds keeps its JSON name, so the getter names follow no single scheme.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class CallEndInfo {
    private int duration;
    private int price;
    /**
     * Renaming this Java field is harmless, but the annotation value must match the incoming key.
     */
    @SerializedName("expend_golds")
    private int expend_coins;
    private int expend_cards;
    private int expend_vouchers;
    private int received_golds;
    private int received_cards;
    private int received_vouchers;
    private int gift_income_coins;
    @SerializedName("call_income_golds")
    private String call_income_coins;
    private int intimacy_value;
    /**
     * An int, not a boolean. It is 0 when unset, and this class gives no meaning to any other
     * value.
     */
    private int is_forced;

    public int getDuration() {
        return duration;
    }

    public int getPrice() {
        return price;
    }

    public int getExpend_coins() {
        return expend_coins;
    }

    public int getExpend_cards() {
        return expend_cards;
    }

    public int getExpend_vouchers() {
        return expend_vouchers;
    }

    public int getReceived_golds() {
        return received_golds;
    }

    public int getReceived_cards() {
        return received_cards;
    }

    public int getReceived_vouchers() {
        return received_vouchers;
    }

    public int getGift_income_coins() {
        return gift_income_coins;
    }

    public String getCall_income_coins() {
        return call_income_coins;
    }

    public int getIntimacy_value() {
        return intimacy_value;
    }

    public int getIs_forced() {
        return is_forced;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setExpend_coins(int expend_coins) {
        this.expend_coins = expend_coins;
    }

    public void setExpend_cards(int expend_cards) {
        this.expend_cards = expend_cards;
    }

    public void setExpend_vouchers(int expend_vouchers) {
        this.expend_vouchers = expend_vouchers;
    }

    public void setReceived_golds(int received_golds) {
        this.received_golds = received_golds;
    }

    public void setReceived_cards(int received_cards) {
        this.received_cards = received_cards;
    }

    public void setReceived_vouchers(int received_vouchers) {
        this.received_vouchers = received_vouchers;
    }

    public void setGift_income_coins(int gift_income_coins) {
        this.gift_income_coins = gift_income_coins;
    }

    public void setCall_income_coins(String call_income_coins) {
        this.call_income_coins = call_income_coins;
    }

    public void setIntimacy_value(int intimacy_value) {
        this.intimacy_value = intimacy_value;
    }

    public void setIs_forced(int is_forced) {
        this.is_forced = is_forced;
    }
}
