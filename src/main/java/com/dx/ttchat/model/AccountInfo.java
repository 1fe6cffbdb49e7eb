/*
 * Holds an account's balances and withdrawal settings behind plain getters and setters that do no
 * checks. Every balance is a String, so callers must parse it before doing arithmetic.
 * min_withdraw_amount is an int that stays 0 when never set. Gson's SerializedName maps the JSON
 * key withdrawable_money onto withdraw_money, and the other fields match by their own names.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountInfo {
    private String mine_balance;
    private String recharge_balance;
    private String complimentary_balance;
    private String income_balance;
    private String exchange_balance;
    /**
     * Gson reads only the annotated key here, so JSON sent as withdraw_money is not mapped to this
     * field.
     */
    @SerializedName("withdrawable_money")
    private String withdraw_money;
    private String alipay_account;
    private String alipay_real_name;
    /**
     * Null rather than empty when never set, so check it before iterating.
     */
    private List<String> withdraw_info;
    private String withdrawable_money_desc;
    private int min_withdraw_amount;

    public String getMine_balance() {
        return mine_balance;
    }

    public String getRecharge_balance() {
        return recharge_balance;
    }

    public String getComplimentary_balance() {
        return complimentary_balance;
    }

    public String getIncome_balance() {
        return income_balance;
    }

    public String getExchange_balance() {
        return exchange_balance;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public String getAlipay_real_name() {
        return alipay_real_name;
    }

    public List<String> getWithdraw_info() {
        return withdraw_info;
    }

    public String getWithdrawable_money_desc() {
        return withdrawable_money_desc;
    }

    public int getMin_withdraw_amount() {
        return min_withdraw_amount;
    }

    public void setMine_balance(String mine_balance) {
        this.mine_balance = mine_balance;
    }

    public void setRecharge_balance(String recharge_balance) {
        this.recharge_balance = recharge_balance;
    }

    public void setComplimentary_balance(String complimentary_balance) {
        this.complimentary_balance = complimentary_balance;
    }

    public void setIncome_balance(String income_balance) {
        this.income_balance = income_balance;
    }

    public void setExchange_balance(String exchange_balance) {
        this.exchange_balance = exchange_balance;
    }

    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public void setAlipay_real_name(String alipay_real_name) {
        this.alipay_real_name = alipay_real_name;
    }

    public void setWithdraw_info(List<String> withdraw_info) {
        this.withdraw_info = withdraw_info;
    }

    public void setWithdrawable_money_desc(String withdrawable_money_desc) {
        this.withdrawable_money_desc = withdrawable_money_desc;
    }

    public void setMin_withdraw_amount(int min_withdraw_amount) {
        this.min_withdraw_amount = min_withdraw_amount;
    }
}
