/*
 * Holds a user's settings as string switches and chosen values, alongside the option lists those
 * choices come from, with no logic of its own. Each chosen value (video_price, audio_price,
 * video_meet_price, video_meet_topic) is a single String, while its options are a List of
 * DictItem, so callers must match a choice to its option. Switch fields are Strings rather than
 * booleans, so any test of whether a switch is on must compare text. Fields that are never set
 * stay null.
 */
package com.dx.ttchat.model;

import java.util.List;

public class SettingInfo {
    /**
     * Every switch field below is text, not a boolean, and nothing here limits which values it may
     * hold.
     */
    private String new_notice_switch;
    private String vibrate_switch;
    private String sound_switch;
    private String match_switch;
    private String friend_notice_switch;
    private String visit_notice_switch;
    /**
     * Prices are Strings, so any arithmetic needs parsing first. Parsing fails on null or
     * non-numeric text.
     */
    private String video_price;
    private String audio_price;
    private String add_friend_switch;
    private String video_switch;
    private String audio_switch;
    private String video_meet_switch;
    private String video_meet_price;
    private String video_meet_topic;
    /**
     * The option lists are held by reference, and the getters return the same List, so changes
     * made through a returned list show up in this object.
     */
    private List<DictItem> audio_video_prices;
    private List<DictItem> video_meet_prices;
    private List<DictItem> video_meet_topics;



    public String getAdd_friend_switch() {
        return add_friend_switch;
    }

    public String getAudio_price() {
        return audio_price;
    }


    public String getAudio_switch() {
        return audio_switch;
    }

    public List<DictItem> getAudio_video_prices() {
        return audio_video_prices;
    }

    public String getFriend_notice_switch() {
        return friend_notice_switch;
    }


    public String getMatch_switch() {
        return match_switch;
    }

    public String getNew_notice_switch() {
        return new_notice_switch;
    }

    public String getSound_switch() {
        return sound_switch;
    }

    public String getVibrate_switch() {
        return vibrate_switch;
    }

    public String getVideo_meet_price() {
        return video_meet_price;
    }

    /**
     * Returns null until set, so callers that iterate the list should check for null first.
     */
    public List<DictItem> getVideo_meet_prices() {
        return video_meet_prices;
    }

    public String getVideo_meet_switch() {
        return video_meet_switch;
    }

    public String getVideo_meet_topic() {
        return video_meet_topic;
    }

    public List<DictItem> getVideo_meet_topics() {
        return video_meet_topics;
    }


    public String getVideo_price() {
        return video_price;
    }

    public String getVideo_switch() {
        return video_switch;
    }

    public String getVisit_notice_switch() {
        return visit_notice_switch;
    }

    /**
     * Setters store the value as given without checks, so null or empty text is accepted.
     */
    public void setAdd_friend_switch(String add_friend_switch) {
        this.add_friend_switch = add_friend_switch;
    }

    public void setAudio_price(String audio_price) {
        this.audio_price = audio_price;
    }

    public void setAudio_switch(String audio_switch) {
        this.audio_switch = audio_switch;
    }

    public void setAudio_video_prices(List<DictItem> audio_video_prices) {
        this.audio_video_prices = audio_video_prices;
    }

    public void setFriend_notice_switch(String friend_notice_switch) {
        this.friend_notice_switch = friend_notice_switch;
    }

    public void setMatch_switch(String match_switch) {
        this.match_switch = match_switch;
    }

    public void setNew_notice_switch(String new_notice_switch) {
        this.new_notice_switch = new_notice_switch;
    }

    public void setSound_switch(String sound_switch) {
        this.sound_switch = sound_switch;
    }

    public void setVibrate_switch(String vibrate_switch) {
        this.vibrate_switch = vibrate_switch;
    }

    public void setVideo_meet_price(String video_meet_price) {
        this.video_meet_price = video_meet_price;
    }

    public void setVideo_meet_prices(List<DictItem> video_meet_prices) {
        this.video_meet_prices = video_meet_prices;
    }

    public void setVideo_meet_switch(String video_meet_switch) {
        this.video_meet_switch = video_meet_switch;
    }

    public void setVideo_meet_topic(String video_meet_topic) {
        this.video_meet_topic = video_meet_topic;
    }

    public void setVideo_meet_topics(List<DictItem> video_meet_topics) {
        this.video_meet_topics = video_meet_topics;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public void setVideo_switch(String video_switch) {
        this.video_switch = video_switch;
    }

    public void setVisit_notice_switch(String visit_notice_switch) {
        this.visit_notice_switch = visit_notice_switch;
    }
}
