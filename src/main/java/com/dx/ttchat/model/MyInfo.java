/*
 * Carries the current user's profile and call settings: identity, gender, VIP level and expiry,
 * balance, verification states, and a status and price for each of voice, video and messages. The
 * voice fields are named audio_* in Java but read from voice_* keys through @SerializedName, while
 * the video and message fields match their keys directly. The voice and video channels also come
 * with a list of ValueLabel options for choosing a price. Ints left out of the response stay 0,
 * which lies outside the 1 to 3 range the verification fields use.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyInfo {
    private String avatar;
    private String nickname;
    private int gender;
    /**
     * The field is renamed so the Java side says audio while the JSON key says voice. Renaming the
     * field without keeping the annotation would stop it from being filled.
     */
    @SerializedName("voice_status")
    private int audio_status;
    @SerializedName("voice_price")
    private int audio_price;
    private int video_status;
    private int video_price;
    private int message_status;
    private int message_price;
    private int vip_level;
    /**
     * The balance is text while the prices are ints, so any arithmetic between them needs parsing
     * first.
     */
    private String mine_balance;
    private int vip_expire;
    private int limited;            //是否允许被其他人提现
    private int auth_real_name;     // 1已认证 2未认证 3认证中
    private int auth_server;        // 1已认证 2未认证 3认证中
    private String id;

    /**
     * The avatar_auth field is declared below its accessors, but field order in the class does not
     * affect how it is read or returned.
     */
    public String getAvatar_auth() {
        return avatar_auth;
    }

    public void setAvatar_auth(String avatar_auth) {
        this.avatar_auth = avatar_auth;
    }

    private String avatar_auth;

    /**
     * This options list belongs to the voice price and is also read from a voice_ key.
     * video_price_options below has no annotation and is read under its own name.
     */
    @SerializedName("voice_price_options")
    private List<ValueLabel> audio_price_options;
    private List<ValueLabel> video_price_options;

    public int getAudio_price() {
        return audio_price;
    }

    public List<ValueLabel> getAudio_price_options() {
        return audio_price_options;
    }

    public int getAudio_status() {
        return audio_status;
    }

    public int getAuth_real_name() {
        return auth_real_name;
    }

    public int getAuth_server() {
        return auth_server;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getLimited() {
        return limited;
    }

    public int getMessage_price() {
        return message_price;
    }

    public int getMessage_status() {
        return message_status;
    }

    public String getMine_balance() {
        return mine_balance;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVideo_price() {
        return video_price;
    }

    public List<ValueLabel> getVideo_price_options() {
        return video_price_options;
    }

    public int getVideo_status() {
        return video_status;
    }

    public int getVip_expire() {
        return vip_expire;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setAudio_price(int audio_price) {
        this.audio_price = audio_price;
    }

    public void setAudio_price_options(List<ValueLabel> audio_price_options) {
        this.audio_price_options = audio_price_options;
    }

    public void setAudio_status(int audio_status) {
        this.audio_status = audio_status;
    }

    public void setAuth_real_name(int auth_real_name) {
        this.auth_real_name = auth_real_name;
    }

    public void setAuth_server(int auth_server) {
        this.auth_server = auth_server;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimited(int limited) {
        this.limited = limited;
    }

    public void setMessage_price(int message_price) {
        this.message_price = message_price;
    }

    public void setMessage_status(int message_status) {
        this.message_status = message_status;
    }

    public void setMine_balance(String mine_balance) {
        this.mine_balance = mine_balance;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVideo_price(int video_price) {
        this.video_price = video_price;
    }

    public void setVideo_price_options(List<ValueLabel> video_price_options) {
        this.video_price_options = video_price_options;
    }

    public void setVideo_status(int video_status) {
        this.video_status = video_status;
    }

    public void setVip_expire(int vip_expire) {
        this.vip_expire = vip_expire;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
