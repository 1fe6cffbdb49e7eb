/*
 * The user of an interaction: profile, brief, tags, signature, real-name check ("1") and IM status
 * ("0" normal).
 */
package com.dx.ttchat.model;

import java.util.List;

public class XUser {
    private String user_id;
    private String nickname;
    private String avatar;
    private String brief;
    private String signature;
    private List<String> tags;
    private String real_name_auth;
    private String rong_user_status;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getReal_name_auth() {
        return real_name_auth;
    }

    public void setReal_name_auth(String real_name_auth) {
        this.real_name_auth = real_name_auth;
    }

    public String getRong_user_status() {
        return rong_user_status;
    }

    public void setRong_user_status(String rong_user_status) {
        this.rong_user_status = rong_user_status;
    }
}
