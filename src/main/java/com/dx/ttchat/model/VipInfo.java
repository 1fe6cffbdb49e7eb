/*
 * The VIP products on offer.
 */
package com.dx.ttchat.model;

import java.util.List;

public class VipInfo {
    private List<VipTimeType> list;
    private int vip_level;
    private String expire_time;
    private String avatar;
    private String vip_expiration_time;
    private List<VipPower> vip_powers;

    public List<VipTimeType> getList() {
        return list;
    }

    public void setList(List<VipTimeType> list) {
        this.list = list;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVip_expiration_time() {
        return vip_expiration_time;
    }

    public void setVip_expiration_time(String vip_expiration_time) {
        this.vip_expiration_time = vip_expiration_time;
    }

    public List<VipPower> getVip_powers() {
        return vip_powers;
    }

    public void setVip_powers(List<VipPower> vip_powers) {
        this.vip_powers = vip_powers;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
