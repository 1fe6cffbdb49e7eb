/*
 * Gson-bound summary of another user: identity, profile text, labels, and voice and video prices
 * with their status ints. All fields map to JSON keys by their own names except is_free. sel is a
 * flag with a setter that defaults to false. Prices stay as Strings, so any arithmetic on them
 * needs parsing by the caller.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FUser {
    private String age;
    private int auth_real_name;
    private String avatar;
    private String career;
    private String description;
    private String gender;
    private int group;
    private String id;
    /**
     * The JSON key is can_free, but the getter and setter keep the is_free name. Code that calls
     * getIs_free therefore gets the server's can_free value.
     */
    @SerializedName("can_free")
    private int is_free;
    /**
     * Null when the key is absent. The list is returned by reference.
     */
    private List<String> label_shows;
    private String nickname;
    private int rong_status;
    /**
     * Starts false on every freshly parsed object unless the JSON carries a sel key. Any selection
     * state is therefore lost when objects are rebuilt from JSON.
     */
    private boolean sel;
    /**
     * Kept as a String, exactly as sent. Parse it before comparing or summing prices.
     */
    private String video_price;
    private int video_status;
    private int vip_level;
    private String voice_price;
    private int voice_status;

    public String getAge() {
        return this.age;
    }

    public int getAuth_real_name() {
        return this.auth_real_name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getCareer() {
        return this.career;
    }

    public String getDescription() {
        return this.description;
    }

    public String getGender() {
        return this.gender;
    }

    public int getGroup() {
        return this.group;
    }

    public String getId() {
        return this.id;
    }

    public int getIs_free() {
        return this.is_free;
    }

    public List<String> getLabel_shows() {
        return this.label_shows;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getRong_status() {
        return this.rong_status;
    }

    public String getVideo_price() {
        return this.video_price;
    }

    public int getVideo_status() {
        return this.video_status;
    }

    public int getVip_level() {
        return this.vip_level;
    }

    public String getVoice_price() {
        return this.voice_price;
    }

    public int getVoice_status() {
        return this.voice_status;
    }

    /**
     * Uses the is prefix, unlike the other getters, and simply reports the sel flag.
     */
    public boolean isSel() {
        return this.sel;
    }

    public void setAge(String str) {
        this.age = str;
    }

    public void setAuth_real_name(int i) {
        this.auth_real_name = i;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setCareer(String str) {
        this.career = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setGender(String str) {
        this.gender = str;
    }

    public void setGroup(int i) {
        this.group = i;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIs_free(int i) {
        this.is_free = i;
    }

    public void setLabel_shows(List<String> list) {
        this.label_shows = list;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setRong_status(int i) {
        this.rong_status = i;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public void setVideo_price(String str) {
        this.video_price = str;
    }

    public void setVideo_status(int i) {
        this.video_status = i;
    }

    public void setVip_level(int i) {
        this.vip_level = i;
    }

    public void setVoice_price(String str) {
        this.voice_price = str;
    }

    public void setVoice_status(int i) {
        this.voice_status = i;
    }
}
