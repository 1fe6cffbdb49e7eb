/*
 * One entry with an id, a balance title and type, a creation time, a gold coin description, and
 * income and expense amounts, all kept as Strings.
 */
package com.dx.ttchat.model;

public class GoldRecord {
    private String balance_title;
    private String balance_type;
    private String created_at;
    /**
     * Income and expense are both kept exactly as sent. Sums or signs need parsing, and either one
     * is null if its key is absent.
     */
    private String expense;
    private String gold_coin_desc;
    private String id;
    private String income;

    public String getBalance_title() {
        return this.balance_title;
    }

    public String getBalance_type() {
        return this.balance_type;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public String getExpense() {
        return this.expense;
    }

    public String getGold_coin_desc() {
        return this.gold_coin_desc;
    }

    public String getId() {
        return this.id;
    }

    public String getIncome() {
        return this.income;
    }

    public void setBalance_title(String str) {
        this.balance_title = str;
    }

    public void setBalance_type(String str) {
        this.balance_type = str;
    }

    public void setCreated_at(String str) {
        this.created_at = str;
    }

    public void setExpense(String str) {
        this.expense = str;
    }

    public void setGold_coin_desc(String str) {
        this.gold_coin_desc = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIncome(String str) {
        this.income = str;
    }
}
