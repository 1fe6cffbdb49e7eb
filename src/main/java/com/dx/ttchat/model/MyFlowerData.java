/*
 * Maps the flower wallet response: the current balance and three product lists for coin, VIP and
 * cash purchases. @SerializedName lets the camelCase Java names differ from the snake_case JSON
 * keys.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFlowerData {
    /**
     * The balance is a boxed Integer, so a missing value stays null, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("flower_balance") private Integer flowerBalance = null;
    /**
     * Each product list stays null, not empty, when its key is absent, so callers must null-check
     * before iterating.
     */
    @SerializedName("coin_products")
    private List<FlowerProduct> coinProducts = null;
    @SerializedName("vip_products")
    private List<FlowerProduct> vipProducts = null;
    @SerializedName("cash_products")
    private List<FlowerProduct> cashProducts = null;

    /**
     * @return 鲜花购买选项
     */
    public List<FlowerProduct> getCashProducts() {
        return cashProducts;
    }

    public List<FlowerProduct> getCoinProducts() {
        return coinProducts;
    }

    public Integer getFlowerBalance() {
        return flowerBalance;
    }

    public List<FlowerProduct> getVipProducts() {
        return vipProducts;
    }

    public void setCashProducts(List<FlowerProduct> cashProducts) {
        this.cashProducts = cashProducts;
    }

    public void setCoinProducts(List<FlowerProduct> coinProducts) {
        this.coinProducts = coinProducts;
    }

    public void setFlowerBalance(Integer flowerBalance) {
        this.flowerBalance = flowerBalance;
    }

    public void setVipProducts(List<FlowerProduct> vipProducts) {
        this.vipProducts = vipProducts;
    }
}
