/*
 * Holds one entry of a dating list as plain fields with getters and setters, with no logic or
 * validation of its own. There are no annotations, so a name-based JSON mapper reads keys equal to
 * the snake_case field names. Age and distance arrive as text, not numbers, and need parsing
 * before any comparison.
 */
package com.dx.ttchat.model;

/**
 * 约会列表
 *
 */
public class Meet {
    private String id;
    private String avatar;
    private String nickname;
    private String age;
    private String city;
    private String last_call_time;
    /**
     * This is the only numeric field here, so when its key is missing it stays 0, which cannot be
     * told apart from an explicit 0.
     */
    private int rong_status;
    private String distance;

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getLast_call_time() {
        return last_call_time;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRong_status() {
        return rong_status;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_call_time(String last_call_time) {
        this.last_call_time = last_call_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRong_status(int rong_status) {
        this.rong_status = rong_status;
    }
}
