/*
 * Holds a compact user record: avatar, nickname, gender, vip_level, user_id and three int flags,
 * nvshen_auth, real_name_auth and rong_user_status, all read from JSON keys of the same names.
 */
package com.dx.ttchat.model;

public class ConvUser {
    private String avatar;
    private int gender;
    private String nickname;
    /**
     * The flags are plain ints, and nothing here limits them to particular values, so callers
     * compare them against whatever codes the payload uses.
     */
    private int nvshen_auth;
    private int real_name_auth;
    /**
     * Named rong_user_status here but rong_status in CallHistory and ChatUserInfo, where it is an
     * int and a String, so the JSON key and type differ per model.
     */
    private int rong_user_status;
    private String user_id;
    private int vip_level;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNvshen_auth() {
        return nvshen_auth;
    }

    public int getReal_name_auth() {
        return real_name_auth;
    }

    public int getRong_user_status() {
        return rong_user_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNvshen_auth(int nvshen_auth) {
        this.nvshen_auth = nvshen_auth;
    }

    public void setReal_name_auth(int real_name_auth) {
        this.real_name_auth = real_name_auth;
    }

    public void setRong_user_status(int rong_user_status) {
        this.rong_user_status = rong_user_status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
