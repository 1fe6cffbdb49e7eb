/*
 * The VIP products on offer.
 */
package com.dx.ttchat.model;

import java.util.List;

public class VipInfo {
    private List<VipTimeType> list;
    private int vip_level;
    private String expire_time;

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

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
