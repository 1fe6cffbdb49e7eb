/*
 * Holds details about a call: a to_ group and a from_ group of user fields, the call id, the price
 * and several counts. Every field is a String, including price and the counts, so callers must
 * parse them before arithmetic and expect null when a value was never set. The getters and setters
 * only read and write their fields, with no checks or conversion.
 */
package com.dx.ttchat.model;

public class CallExtra {

    private String card_golds;
    private String price;
    private String from_coins;

    private String my_cards;
    private String good_count;
    private String call_id;
    private String to_id;
    private String to_nickname;
    private String to_avatar;
    private String to_gender;

    /**
     * The from_ group mirrors the to_ group field for field: id, nickname, avatar and gender.
     */
    private String from_id;
    private String from_nickname;
    private String from_avatar;
    private String from_gender;

    /**
     * The accessors are not in field order, but each one still reads or writes only its own field.
     */
    public String getMy_cards() {
        return my_cards;
    }

    public String getTo_id() {
        return to_id;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getTo_avatar() {
        return to_avatar;
    }

    public String getTo_gender() {
        return to_gender;
    }

    public String getFrom_id() {
        return from_id;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public String getFrom_gender() {
        return from_gender;
    }

    public String getCall_id() {
        return call_id;
    }

    public String getGood_count() {
        return good_count;
    }

    public String getCard_golds() {
        return card_golds;
    }

    public String getPrice() {
        return price;
    }

    public String getFrom_coins() {
        return from_coins;
    }

    public void setCard_golds(String card_golds) {
        this.card_golds = card_golds;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFrom_coins(String from_coins) {
        this.from_coins = from_coins;
    }

    public void setMy_cards(String my_cards) {
        this.my_cards = my_cards;
    }

    public void setGood_count(String good_count) {
        this.good_count = good_count;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public void setTo_avatar(String to_avatar) {
        this.to_avatar = to_avatar;
    }

    public void setTo_gender(String to_gender) {
        this.to_gender = to_gender;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }

    public void setFrom_gender(String from_gender) {
        this.from_gender = from_gender;
    }
}
