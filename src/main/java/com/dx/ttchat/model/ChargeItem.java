/*
 * Describes one product entry: numeric amounts and a price next to their display strings, a
 * product id, two int flags and an optional ChargePack. The numbers and their _desc texts are set
 * independently, so nothing here keeps product_price in step with product_price_desc, or
 * present_amount in step with present_amount_desc. Code that changes one must also set the other.
 * All values come from JSON by field name, with 0 or null for absent keys.
 */
package com.dx.ttchat.model;

public class ChargeItem {
    private int gold_coin_amount;
    private int is_first;
    private int is_present;
    private int present_amount;
    private String present_amount_desc;
    private String product_id;
    /**
     * An int here, unlike the String prices in CallHistory, so it can be compared or summed
     * without parsing.
     */
    private int product_price;
    private String product_price_desc;
    /**
     * Null when the payload carries no property_bag, so read it with a null check.
     */
    private ChargePack property_bag;

    public int getGold_coin_amount() {
        return gold_coin_amount;
    }

    public int getIs_first() {
        return is_first;
    }

    public int getIs_present() {
        return is_present;
    }

    public int getPresent_amount() {
        return present_amount;
    }

    public String getPresent_amount_desc() {
        return present_amount_desc;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getProduct_price() {
        return product_price;
    }

    public String getProduct_price_desc() {
        return product_price_desc;
    }

    public ChargePack getProperty_bag() {
        return property_bag;
    }

    public void setGold_coin_amount(int gold_coin_amount) {
        this.gold_coin_amount = gold_coin_amount;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public void setIs_present(int is_present) {
        this.is_present = is_present;
    }

    public void setPresent_amount(int present_amount) {
        this.present_amount = present_amount;
    }

    public void setPresent_amount_desc(String present_amount_desc) {
        this.present_amount_desc = present_amount_desc;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_price(int product_price) {
        this.product_price = product_price;
    }

    public void setProduct_price_desc(String product_price_desc) {
        this.product_price_desc = product_price_desc;
    }

    public void setProperty_bag(ChargePack property_bag) {
        this.property_bag = property_bag;
    }
}
