/*
 * A post of the feed: its id, type (picture, video...), title and files, a cover picture, the
 * viewer's like of the post ("1") and of its author (1), like and comment counts, the author's
 * profile, IM status ("0" normal), message price and call switches, with distance and city.
 */
package com.dx.ttchat.model;

import java.util.ArrayList;
import java.util.List;

public class Trends {
    private String trend_id;
    private int trend_type;
    private String trend_title;
    private ArrayList<FileUrl> trend_content;
    private String thumb;
    private String is_like;
    private int is_like_user;
    private int like_count;
    private int comment_count;
    private String user_id;
    private String user_avatar;
    private String user_nickname;
    private int user_gender;
    private String user_age;
    private String user_rong_status;
    private int message_price;
    private int video_status;
    private int voice_status;
    private String distance;
    private String city;

    public String getTrend_id() {
        return trend_id;
    }

    public void setTrend_id(String trend_id) {
        this.trend_id = trend_id;
    }

    public int getTrend_type() {
        return trend_type;
    }

    public void setTrend_type(int trend_type) {
        this.trend_type = trend_type;
    }

    public String getTrend_title() {
        return trend_title;
    }

    public void setTrend_title(String trend_title) {
        this.trend_title = trend_title;
    }

    public ArrayList<FileUrl> getTrend_content() {
        return trend_content;
    }

    public void setTrend_content(ArrayList<FileUrl> trend_content) {
        this.trend_content = trend_content;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public int getIs_like_user() {
        return is_like_user;
    }

    public void setIs_like_user(int is_like_user) {
        this.is_like_user = is_like_user;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(int user_gender) {
        this.user_gender = user_gender;
    }

    public String getUser_age() {
        return user_age;
    }

    public void setUser_age(String user_age) {
        this.user_age = user_age;
    }

    public String getUser_rong_status() {
        return user_rong_status;
    }

    public void setUser_rong_status(String user_rong_status) {
        this.user_rong_status = user_rong_status;
    }

    public int getMessage_price() {
        return message_price;
    }

    public void setMessage_price(int message_price) {
        this.message_price = message_price;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The addresses of the post's files, in order; empty when it has none.
     */
    public List<String> getPicFiles() {
        List<String> files = new ArrayList<>();
        if (trend_content != null) {
            for (FileUrl file : trend_content) {
                files.add(file.getFile_url());
            }
        }
        return files;
    }

    public void add_Like_count() {
        like_count++;
    }

    public void del_Like_count() {
        if (like_count > 0) {
            like_count--;
        }
    }
}
