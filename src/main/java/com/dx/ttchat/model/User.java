/*
 * The signed-in user as the login replies give it and the app stores it (as JSON) for the next
 * start: ids, the session and IM tokens, mobile, profile, gender, account type (2 customer
 * service), whether the profile is complete, an unsubscribe in progress (status 1 and its time),
 * and the free-call flag.
 */
package com.dx.ttchat.model;

public class User {
    private String user_id;
    private String uid;
    private String id;
    private String token;
    private String rong_token;
    private String mobile;
    private String nickname;
    private String avatar;
    private int gender;
    private int type;
    private int complete;
    private int unsubscribe_status;
    private String unsubscribe_time;
    private int is_free;
    private int rong_status;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRong_token() {
        return rong_token;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getUnsubscribe_status() {
        return unsubscribe_status;
    }

    public void setUnsubscribe_status(int unsubscribe_status) {
        this.unsubscribe_status = unsubscribe_status;
    }

    public String getUnsubscribe_time() {
        return unsubscribe_time;
    }

    public void setUnsubscribe_time(String unsubscribe_time) {
        this.unsubscribe_time = unsubscribe_time;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getRong_status() {
        return rong_status;
    }

    public void setRong_status(int rong_status) {
        this.rong_status = rong_status;
    }
}
