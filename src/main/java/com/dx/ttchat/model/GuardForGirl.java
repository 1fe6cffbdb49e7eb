/*
 * One guardian of a user: who, the guardian value reached and still needed, whether they are the
 * guardian now (is_guardian 1) and their call switches.
 */
package com.dx.ttchat.model;

public class GuardForGirl {
    private String id;
    private String avatar;
    private String nickname;
    private String guardian_value;
    private String need_guardian_value;
    private int is_guardian;
    private int video_status;
    private int voice_status;
    private int index;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGuardian_value() {
        return guardian_value;
    }

    public void setGuardian_value(String guardian_value) {
        this.guardian_value = guardian_value;
    }

    public String getNeed_guardian_value() {
        return need_guardian_value;
    }

    public void setNeed_guardian_value(String need_guardian_value) {
        this.need_guardian_value = need_guardian_value;
    }

    public int getIs_guardian() {
        return is_guardian;
    }

    public void setIs_guardian(int is_guardian) {
        this.is_guardian = is_guardian;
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
