/*
 * A gift as the gift lists show it: goods id and count, name, picture, price, whether only VIP
 * users may send it (vip_exclusive 1), description, time and amount.
 */
package com.dx.ttchat.model;

public class Gift {
    private String goods_id;
    private String goods_count;
    private String name;
    private String img_url;
    private String price;
    private int vip_exclusive;
    private String desc;
    private String time;
    private String amount;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getVip_exclusive() {
        return vip_exclusive;
    }

    public void setVip_exclusive(int vip_exclusive) {
        this.vip_exclusive = vip_exclusive;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
