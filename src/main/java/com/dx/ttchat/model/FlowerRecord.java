/*
 * Gson-bound record of a flower order. It holds the creation time, the flower amount and its text,
 * an id, a numeric order status with its display text, and a title.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class FlowerRecord {
    /**
     * The explicit null initializers match what Java would assign anyway. They make clear that a
     * missing key leaves the field null.
     */
    @SerializedName("created_at")
    private String createdAt = null;
    @SerializedName("flower")
    private String flower = null;
    @SerializedName("flower_desc")
    private String flowerDesc = null;
    @SerializedName("id")
    private Integer id = null;
    /**
     * Boxed Integer, so orderStatus is null rather than 0 when the key is missing. Compare it with
     * equals, or check for null before unboxing.
     */
    @SerializedName("order_status")
    private Integer orderStatus = null;
    @SerializedName("order_status_desc")
    private String orderStatusDesc = null;
    @SerializedName("title")
    private String title = null;

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getFlower() {
        return this.flower;
    }

    public String getFlowerDesc() {
        return this.flowerDesc;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderStatusDesc() {
        return this.orderStatusDesc;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public void setFlower(String str) {
        this.flower = str;
    }

    public void setFlowerDesc(String str) {
        this.flowerDesc = str;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setOrderStatus(Integer num) {
        this.orderStatus = num;
    }

    public void setOrderStatusDesc(String str) {
        this.orderStatusDesc = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
