/*
 * The details of an intimacy: level, value, since when, how many days, and counts of messages,
 * gifts, video and voice calls, with the levels of the system.
 */
package com.dx.ttchat.model;

import java.util.List;

public class IntimacyDetail {
    private int level;
    private String value;
    private String created_at;
    private String days;
    private String messages_number;
    private String gifts_number;
    private String videos_number;
    private String voices_number;
    private List<IntimacyLevel> sys_levels;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getMessages_number() {
        return messages_number;
    }

    public void setMessages_number(String messages_number) {
        this.messages_number = messages_number;
    }

    public String getGifts_number() {
        return gifts_number;
    }

    public void setGifts_number(String gifts_number) {
        this.gifts_number = gifts_number;
    }

    public String getVideos_number() {
        return videos_number;
    }

    public void setVideos_number(String videos_number) {
        this.videos_number = videos_number;
    }

    public String getVoices_number() {
        return voices_number;
    }

    public void setVoices_number(String voices_number) {
        this.voices_number = voices_number;
    }

    public List<IntimacyLevel> getSys_levels() {
        return sys_levels;
    }

    public void setSys_levels(List<IntimacyLevel> sys_levels) {
        this.sys_levels = sys_levels;
    }
}
