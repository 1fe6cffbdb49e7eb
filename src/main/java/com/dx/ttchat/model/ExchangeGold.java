/*
 * Gson-bound model holding an int account_balance, its display text in account_balance_desc, and a
 * list of ChargeItem entries.
 */
package com.dx.ttchat.model;

import java.util.List;

public class ExchangeGold {
    private int account_balance;
    private String account_balance_desc;
    /**
     * Null if the JSON has no list key, so callers must check it before iterating.
     */
    private List<ChargeItem> list;

    public int getAccount_balance() {
        return this.account_balance;
    }

    public String getAccount_balance_desc() {
        return this.account_balance_desc;
    }

    public List<ChargeItem> getList() {
        return this.list;
    }

    public void setAccount_balance(int i) {
        this.account_balance = i;
    }

    public void setAccount_balance_desc(String str) {
        this.account_balance_desc = str;
    }

    public void setList(List<ChargeItem> list) {
        this.list = list;
    }
}
