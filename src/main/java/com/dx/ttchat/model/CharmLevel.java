/*
 * Describes one entry of CharmRule's charm_levels list: an int level, a name, a description, a
 * float income_rate, and a max_price kept as a string beside a display price_desc.
 */
package com.dx.ttchat.model;

public class CharmLevel {
    private String description;
    /**
     * Stored as a float, so a rate such as 0.1 is held only approximately, and money computed from
     * it should be rounded at the end.
     */
    private float income_rate;
    private int level;
    private String max_price;
    private String name;
    private String price_desc;

    public String getDescription() {
        return description;
    }

    public float getIncome_rate() {
        return income_rate;
    }

    public int getLevel() {
        return level;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getName() {
        return name;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIncome_rate(float income_rate) {
        this.income_rate = income_rate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }
}
