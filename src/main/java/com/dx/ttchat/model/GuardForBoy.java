/*
 * Gson-bound entry for a user with guardian data: current and needed guardian values and an
 * is_guardian int. It also has the same voice and video price and status fields as FUser. Values
 * arrive as sent, and the class does no checks or conversion.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class GuardForBoy {
    private String avatar;
    private String guardian_value;
    private String id;
    /**
     * Read from the can_free key but exposed as is_free, matching FUser. Both classes therefore
     * report the same server flag under the same getter name.
     */
    @SerializedName("can_free")
    private int is_free;
    private int is_guardian;
    /**
     * Both guardian values are Strings. Comparing the current value against the needed one
     * requires parsing, because string order puts "9" after "10".
     */
    private String need_guardian_value;
    private String nickname;
    /**
     * These ints default to 0 when their keys are missing.
     */
    private int rong_status;
    private String video_price;
    private int video_status;
    private String voice_price;
    private int voice_status;

    public String getAvatar() {
        return this.avatar;
    }

    public String getGuardian_value() {
        return this.guardian_value;
    }

    public String getId() {
        return this.id;
    }

    public int getIs_free() {
        return this.is_free;
    }

    public int getIs_guardian() {
        return this.is_guardian;
    }

    public String getNeed_guardian_value() {
        return this.need_guardian_value;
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

    public String getVoice_price() {
        return this.voice_price;
    }

    public int getVoice_status() {
        return this.voice_status;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setGuardian_value(String str) {
        this.guardian_value = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIs_free(int i) {
        this.is_free = i;
    }

    public void setIs_guardian(int i) {
        this.is_guardian = i;
    }

    public void setNeed_guardian_value(String str) {
        this.need_guardian_value = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setRong_status(int i) {
        this.rong_status = i;
    }

    public void setVideo_price(String str) {
        this.video_price = str;
    }

    public void setVideo_status(int i) {
        this.video_status = i;
    }

    public void setVoice_price(String str) {
        this.voice_price = str;
    }

    public void setVoice_status(int i) {
        this.voice_status = i;
    }
}
