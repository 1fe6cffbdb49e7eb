/*
 * Gson-bound profile of a friend: avatar, brief, grade, nickname, real-name flag, signature, tags
 * and user id. Every field is a String or a list of Strings, so numeric-looking values such as
 * grade arrive unparsed.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendInfo {
    private String avatar;
    private String brief;
    private String grade;
    private String nickname;
    private String real_name_auth;
    /**
     * Read from the introduction key. getSignature and setSignature expose it under the other
     * name.
     */
    @SerializedName("introduction")
    private String signature;
    /**
     * Null when the JSON omits tags. The list is returned by reference, so adding to it edits this
     * object.
     */
    private List<String> tags;
    private String user_id;

    public String getAvatar() {
        return this.avatar;
    }

    public String getBrief() {
        return this.brief;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getReal_name_auth() {
        return this.real_name_auth;
    }

    public String getSignature() {
        return this.signature;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setBrief(String str) {
        this.brief = str;
    }

    public void setGrade(String str) {
        this.grade = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setReal_name_auth(String str) {
        this.real_name_auth = str;
    }

    public void setSignature(String str) {
        this.signature = str;
    }

    public void setTags(List<String> list) {
        this.tags = list;
    }

    public void setUser_id(String str) {
        this.user_id = str;
    }
}
