/*
 * Holds the profile of one user as returned in a single JSON object. It mixes plain text, a
 * FileUrl avatar list, nested UserHomeInfos and Intimacy objects, labels, and per-channel price
 * and status values. Gson matches each field to the key of the same name, except is_free, which
 * reads can_free. Several flags are strings here while the same names are ints elsewhere, such as
 * rong_status and video_status in CallHistory, so values cannot be copied between these models
 * without conversion. Absent keys give null for objects, lists and strings, and 0 for ints.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatUserInfo {

    /**
     * Age is a string as received, so a numeric comparison needs a parse that handles null or
     * empty values.
     */
    private String age;
    private List<FileUrl> avatars;
    private int charm_level;
    private String city;
    private String description;
    /**
     * The value is an int here, while CallHistory keeps gender as a String.
     */
    private int gender;
    private String id;
    /**
     * Nested objects stay null when the payload omits them, so callers should reach into infos or
     * intimacy only after a null check.
     */
    private UserHomeInfos infos;
    private Intimacy intimacy;
    private String is_black;
    /**
     * Read from can_free, while the Java name and its getter, getIs_free, differ from that key.
     */
    @SerializedName(value = "can_free")
    private int is_free;
    private String is_like;
    /**
     * Null rather than empty when the key is absent.
     */
    private List<String> labels;
    /**
     * Message, video and voice each come as a price string and a status string, and each value in
     * a pair is set independently of the other.
     */
    private String message_price;
    private String message_status;
    private int mine_auth_avatar;
    private String nickname;
    private String rong_status;
    private String video_price;
    private String video_status;
    /**
     * vip_level and charm_level are ints, so they compare directly without parsing, unlike the
     * string flags beside them.
     */
    private int vip_level;
    private String voice_price;
    private String voice_status;

    public String getAge() {
        return age;
    }

    public List<FileUrl> getAvatars() {
        return avatars;
    }

    public int getCharm_level() {
        return charm_level;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public UserHomeInfos getInfos() {
        return infos;
    }

    public Intimacy getIntimacy() {
        return intimacy;
    }

    public String getIs_black() {
        return is_black;
    }

    public int getIs_free() {
        return is_free;
    }

    public String getIs_like() {
        return is_like;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getMessage_price() {
        return message_price;
    }

    public String getMessage_status() {
        return message_status;
    }

    public int getMine_auth_avatar() {
        return mine_auth_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRong_status() {
        return rong_status;
    }

    public String getVideo_price() {
        return video_price;
    }

    public String getVideo_status() {
        return video_status;
    }

    public int getVip_level() {
        return vip_level;
    }

    public String getVoice_price() {
        return voice_price;
    }

    public String getVoice_status() {
        return voice_status;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatars(List<FileUrl> avatars) {
        this.avatars = avatars;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfos(UserHomeInfos infos) {
        this.infos = infos;
    }

    public void setIntimacy(Intimacy intimacy) {
        this.intimacy = intimacy;
    }

    public void setIs_black(String is_black) {
        this.is_black = is_black;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setMessage_price(String message_price) {
        this.message_price = message_price;
    }

    public void setMessage_status(String message_status) {
        this.message_status = message_status;
    }

    public void setMine_auth_avatar(int mine_auth_avatar) {
        this.mine_auth_avatar = mine_auth_avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRong_status(String rong_status) {
        this.rong_status = rong_status;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public void setVoice_price(String voice_price) {
        this.voice_price = voice_price;
    }

    public void setVoice_status(String voice_status) {
        this.voice_status = voice_status;
    }
}
