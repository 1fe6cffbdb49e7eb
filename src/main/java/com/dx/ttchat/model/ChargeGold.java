/*
 * Wraps a balance string, a list of ChargeItem entries and an int total into one response object,
 * with the balance kept as a string as received.
 */
package com.dx.ttchat.model;

import java.util.List;

public class ChargeGold {
    private String gold_coin_balance;
    /**
     * total is a separate value and is not derived from this list's size, so the two can differ.
     */
    private List<ChargeItem> list;
    private int total;

    public String getGold_coin_balance() {
        return gold_coin_balance;
    }

    public List<ChargeItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setGold_coin_balance(String gold_coin_balance) {
        this.gold_coin_balance = gold_coin_balance;
    }

    public void setList(List<ChargeItem> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
