/*
 * A visitor of the user's profile: profile, visit count and time, call switches.
 */
package com.dx.ttchat.model;

public class RecentUser {
    private String id;
    private String nickname;
    private String avatar;
    private String visit_counts;
    private String updated_at;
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

    public String getVisit_counts() {
        return visit_counts;
    }

    public void setVisit_counts(String visit_counts) {
        this.visit_counts = visit_counts;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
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
