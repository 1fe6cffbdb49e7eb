/*
 * Gift list reply with a balance, a total and preset send counts.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GiftInfo {
    private float balance;
    private List<String> gift_counts;
    @SerializedName("list")
    private List<Gift> gifts;
    private int total;

    /**
     * Whole balances are returned unchanged. Other values are cut to one decimal, not rounded:
     * 12.37 becomes 123.7, then 123, then 12.3. The cast truncates toward zero, so -2.35 becomes
     * -2.3.
     */
    public float getBalance() {
        float f = this.balance;
        return ((float) ((int) f)) == f ? f : ((float) ((int) (10.0f * f))) / 10.0f;
    }

    /**
     * A null or empty list is replaced by the list 1, 10, 50, 99, which is stored, so later calls
     * return that same list. There is no setter, so JSON is the only other source.
     */
    public List<String> getGift_counts() {
        List<String> list = this.gift_counts;
        if (list == null || list.size() == 0) {
            this.gift_counts = new ArrayList<>();
            this.gift_counts.add("1");
            this.gift_counts.add("10");
            this.gift_counts.add("50");
            this.gift_counts.add("99");
        }
        return this.gift_counts;
    }

    public List<Gift> getGifts() {
        return this.gifts;
    }

    public int getTotal() {
        return this.total;
    }

    public void setBalance(float f) {
        this.balance = f;
    }

    public void setGifts(List<Gift> list) {
        this.gifts = list;
    }

    public void setTotal(int i) {
        this.total = i;
    }
}
