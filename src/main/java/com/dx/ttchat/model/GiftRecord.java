/*
 * Gson-bound record of one gift. It holds the goods id, name and count, a user id, a head image, a
 * nested XUser, the creation time and a time description. Ids and counts are Strings, and none of
 * the fields is annotated. The JSON keys must therefore match these camelCase names unless the
 * Gson instance sets a naming policy.
 */
package com.dx.ttchat.model;

public class GiftRecord {
    private String id;
    private String createdAt;
    private String goodsCount;
    private String goodsName;
    private String goodsid;
    private String headImage;
    private String timeDesc;
    /**
     * Parsed as a nested XUser. It is null when the key is missing, so check it before reading its
     * fields.
     */
    private XUser user;
    private String userid;

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getGoodsCount() {
        return this.goodsCount;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getGoodsid() {
        return this.goodsid;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public String getId() {
        return this.id;
    }

    public String getTimeDesc() {
        return this.timeDesc;
    }

    public XUser getUser() {
        return this.user;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public void setGoodsCount(String str) {
        this.goodsCount = str;
    }

    public void setGoodsName(String str) {
        this.goodsName = str;
    }

    public void setGoodsid(String str) {
        this.goodsid = str;
    }

    public void setHeadImage(String str) {
        this.headImage = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setTimeDesc(String str) {
        this.timeDesc = str;
    }

    public void setUser(XUser xUser) {
        this.user = xUser;
    }

    public void setUserid(String str) {
        this.userid = str;
    }
}
