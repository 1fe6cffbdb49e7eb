/*
 * Describes one reminder level with a name, a call threshold price and an income rate. All three
 * are Strings that match same-named fields in RemindInfo, and nothing here converts or validates
 * them.
 */
package com.dx.ttchat.model;

/**
 * 惊喜推送 主播/门槛
 *
 */
public class RemindLevel {
    private String name;         //名称
    private String max_price;   //拨打门槛
    private String income_rate; //收益比例

    public String getIncome_rate() {
        return income_rate;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getName() {
        return name;
    }

    public void setIncome_rate(String income_rate) {
        this.income_rate = income_rate;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setName(String name) {
        this.name = name;
    }
}
