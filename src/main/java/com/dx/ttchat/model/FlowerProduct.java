/*
 * Gson-bound product entry. id, price, worth and product type are boxed Integers; name and unit
 * are Strings.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class FlowerProduct {
    /**
     * Fields start null and use Integer rather than int, so a key absent from the JSON stays null
     * instead of becoming 0. Unboxing such a field into an int throws a NullPointerException.
     */
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("price")
    private Integer price = null;
    @SerializedName("product_name")
    private String productName = null;
    @SerializedName("product_type")
    private Integer productType = null;
    @SerializedName("unit")
    private String unit = null;
    @SerializedName("worth")
    private Integer worth = null;

    public Integer getId() {
        return this.id;
    }

    /**
     * May return null, so check it before using it in arithmetic.
     */
    public Integer getPrice() {
        return this.price;
    }

    public String getProductName() {
        return this.productName;
    }

    public Integer getProductType() {
        return this.productType;
    }

    public String getUnit() {
        return this.unit;
    }

    public Integer getWorth() {
        return this.worth;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setPrice(Integer num) {
        this.price = num;
    }

    public void setProductName(String str) {
        this.productName = str;
    }

    public void setProductType(Integer num) {
        this.productType = num;
    }

    public void setUnit(String str) {
        this.unit = str;
    }

    public void setWorth(Integer num) {
        this.worth = num;
    }
}
