/*
 * One row of the guardian income ranking: the user, their coins, how many they serve and their
 * place.
 */
package com.dx.ttchat.model;

public class GuardBoyUser {
    private String id;
    private String avatar;
    private String coins;
    private String server_count;
    private int index;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getServer_count() {
        return server_count;
    }

    public void setServer_count(String server_count) {
        this.server_count = server_count;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
