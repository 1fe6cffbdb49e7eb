/*
 * Holds the result of sending a chat message as plain fields with getters and setters and no
 * logic. Two fields take their keys from Gson SerializedName annotations, so their Java names
 * differ from the data keys; the rest bind by their field names.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class SendChatInfo {
    private String message_id;
    private String released_at;
    private int minutes;
    /**
     * Read from and written to the key "golds", not "coins". As a float it keeps fractional
     * amounts, with float rounding.
     */
    @SerializedName("golds")
    private float coins;
    private int error;
    private int type;
    private int income_type;

    /**
     * Bound to the key "income_list". Nothing initialises the array, so it stays null when the key
     * is absent.
     */
    @SerializedName("income_list")
    private int[] list;


    public float getCoins() {
        return coins;
    }

    public int getError() {
        return error;
    }

    public int getIncome_type() {
        return income_type;
    }

    /**
     * Returns the array itself, so changes made by a caller also change this object.
     */
    public int[] getList() {
        return list;
    }

    public String getMessage_id() {
        return message_id;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getReleased_at() {
        return released_at;
    }

    public int getType() {
        return type;
    }

    public void setCoins(float coins) {
        this.coins = coins;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setIncome_type(int income_type) {
        this.income_type = income_type;
    }

    public void setList(int[] list) {
        this.list = list;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setReleased_at(String released_at) {
        this.released_at = released_at;
    }

    public void setType(int type) {
        this.type = type;
    }
}
