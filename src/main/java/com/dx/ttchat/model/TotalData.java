/*
 * Holds a generic list of T with its counts, plus ranking, profile, banner and VIP fields, all in
 * one class. Fields that the filling data lacks keep Java defaults, 0 for ints and null for
 * objects, so a 0 here may mean absent. No method does more than get or set one field.
 */
package com.dx.ttchat.model;

import java.util.List;

public class TotalData<T> {

    /**
     * remaining_count and total are stored separately, and nothing ties either of them to
     * list.size().
     */
    private int remaining_count;

    public int getRemaining_count() {
        return remaining_count;
    }

    public void setRemaining_count(int remaining_count) {
        this.remaining_count = remaining_count;
    }

    /**
     * T is erased at runtime, so anything that builds this object from data must be given the full
     * parameterized type, such as TotalData of a concrete item class, to produce real T elements.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * server_count is a String while total and remaining_count are ints, so comparing them needs
     * parsing.
     */
    private String server_count;
    private List<Banner> advertisements;

    public List<Banner> getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(List<Banner> advertisements) {
        this.advertisements = advertisements;
    }

    public String getServer_count() {
        return server_count;
    }

    public void setServer_count(String server_count) {
        this.server_count = server_count;
    }

    private String avatar;
    /**
     * coins here is a String, unlike the float coins in SendChatInfo.
     */
    private String coins;
    private String guardian_value;
    private String id;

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

    public String getGuardian_value() {
        return guardian_value;
    }

    public void setGuardian_value(String guardian_value) {
        this.guardian_value = guardian_value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private int mine_distance;
    private String nickname;
    private String ranking;

    public int getMine_distance() {
        return mine_distance;
    }

    public void setMine_distance(int mine_distance) {
        this.mine_distance = mine_distance;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    /**
     * mine_rank, mine_score and mine_in_rank are 0 when absent, which cannot be told apart from a
     * real value of 0.
     */
    private int mine_rank;
    private int mine_score;

    public int getMine_rank() {
        return mine_rank;
    }

    public void setMine_rank(int mine_rank) {
        this.mine_rank = mine_rank;
    }

    public int getMine_score() {
        return mine_score;
    }

    public void setMine_score(int mine_score) {
        this.mine_score = mine_score;
    }

    private int mine_in_rank;

    public int getMine_in_rank() {
        return mine_in_rank;
    }

    public void setMine_in_rank(int mine_in_rank) {
        this.mine_in_rank = mine_in_rank;
    }

    private int need_improve_information;

    public int getNeed_improve_information() {
        return need_improve_information;
    }

    public void setNeed_improve_information(int need_improve_information) {
        this.need_improve_information = need_improve_information;
    }


    /**
     * 会员
     */

    private int vip_level;

    /**
     * Returns 0 when vip_level was never set.
     */
    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
