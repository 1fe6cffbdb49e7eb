/*
 * Holds one entry of a call list as Gson parses it from JSON. Gson fills the private fields
 * directly by reflection, so the setters only matter to code that builds or edits an entry by
 * hand. Three fields take a JSON key that differs from their Java name: renaming those fields
 * keeps the wire format, but changing an annotation value breaks it. Keys absent from the payload
 * leave the int fields at 0 and the String fields null.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class CallHistory {
    private String avatar;
    private String call_id;
    /**
     * The JSON key call_type feeds call_state, while getCall_state and setCall_state follow the
     * field name, not the key.
     */
    @SerializedName(value = "call_type")
    private int call_state;
    private int duration;
    private String end_at;
    private String gender;
    /**
     * Read from can_free in the payload, and stays 0 when that key is missing.
     */
    @SerializedName(value = "can_free")
    private int is_free;
    private int rong_status;
    /**
     * The JSON nickname lands here under a different Java name, so a search for the key will not
     * find the getter.
     */
    @SerializedName(value = "nickname")
    private String target_user_name;
    private String user_id;
    /**
     * Prices stay strings as received, so any arithmetic on them needs an explicit parse first,
     * ready for null or non-numeric text.
     */
    private String video_price;
    private int video_status;
    private String voice_price;
    private int voice_status;

    public String getAvatar() {
        return avatar;
    }

    public String getCall_id() {
        return call_id;
    }

    public int getCall_state() {
        return call_state;
    }

    public int getDuration() {
        return duration;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getGender() {
        return gender;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getRong_status() {
        return rong_status;
    }

    public String getTarget_user_name() {
        return target_user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_price() {
        return video_price;
    }

    public int getVideo_status() {
        return video_status;
    }

    public String getVoice_price() {
        return voice_price;
    }

    public int getVoice_status() {
        return voice_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    public void setCall_state(int call_state) {
        this.call_state = call_state;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setRong_status(int rong_status) {
        this.rong_status = rong_status;
    }

    public void setTarget_user_name(String target_user_name) {
        this.target_user_name = target_user_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public void setVideo_status(int video_status) {
        this.video_status = video_status;
    }

    public void setVoice_price(String voice_price) {
        this.voice_price = voice_price;
    }

    public void setVoice_status(int voice_status) {
        this.voice_status = voice_status;
    }
}
