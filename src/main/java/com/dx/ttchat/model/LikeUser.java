/*
 * A user in a like, black or visitor list: profile, whether real-name checked ("1"), IM status and
 * call switches.
 */
package com.dx.ttchat.model;

public class LikeUser {
    private String id;
    private String nickname;
    private String avatar;
    private String age;
    private int gender;
    private String city;
    private String label;
    private String tip;
    private String real_name_auth;
    private int rong_status;
    private int video_status;
    private int voice_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getReal_name_auth() {
        return real_name_auth;
    }

    public void setReal_name_auth(String real_name_auth) {
        this.real_name_auth = real_name_auth;
    }

    public int getRong_status() {
        return rong_status;
    }

    public void setRong_status(int rong_status) {
        this.rong_status = rong_status;
    }

    public int getVideo_status() {
        return video_status;
    }

    public void setVideo_status(int video_status) {
        this.video_status = video_status;
    }

    public int getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(int voice_status) {
        this.voice_status = voice_status;
    }
}
