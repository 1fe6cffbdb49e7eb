/*
 * A user's profile page: profile and pictures, age and city, VIP and charm levels, real-name check
 * ("1"), IM status, call switches ("1" on) and prices, introduction, tags, gifts received, post
 * count, voice signature, intimacy with the viewer, ranking line, facts, and the viewer's like and
 * black flags.
 */
package com.dx.ttchat.model;

import java.util.List;

public class UserHome {
    private String id;
    private String nickname;
    private String avatar;
    private List<FileUrl> avatars;
    private int gender;
    private String age;
    private String city;
    private int vip_level;
    private int charm_level;
    private String real_name_auth;
    private String user_rong_status;
    private String logout_label;
    private String introduction;
    private List<DictItem> tags;
    private List<Gift> gifts;
    private TotalData<Trends> trends;
    private String video_status;
    private String video_price;
    private String voice_status;
    private String voice_price;
    private int can_free;
    private VoiceSign voice_sign;
    private Intimacy intimacy;
    private HomeRankInfo ranking_info;
    private UserHomeInfos infos;
    private String is_like;
    private String is_black;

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

    public List<FileUrl> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<FileUrl> avatars) {
        this.avatars = avatars;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    public String getReal_name_auth() {
        return real_name_auth;
    }

    public void setReal_name_auth(String real_name_auth) {
        this.real_name_auth = real_name_auth;
    }

    public String getUser_rong_status() {
        return user_rong_status;
    }

    public void setUser_rong_status(String user_rong_status) {
        this.user_rong_status = user_rong_status;
    }

    public String getLogout_label() {
        return logout_label;
    }

    public void setLogout_label(String logout_label) {
        this.logout_label = logout_label;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<DictItem> getTags() {
        return tags;
    }

    public void setTags(List<DictItem> tags) {
        this.tags = tags;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public TotalData<Trends> getTrends() {
        return trends;
    }

    public void setTrends(TotalData<Trends> trends) {
        this.trends = trends;
    }

    public String getVideo_status() {
        return video_status;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public String getVideo_price() {
        return video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public String getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(String voice_status) {
        this.voice_status = voice_status;
    }

    public String getVoice_price() {
        return voice_price;
    }

    public void setVoice_price(String voice_price) {
        this.voice_price = voice_price;
    }

    public int getCan_free() {
        return can_free;
    }

    public void setCan_free(int can_free) {
        this.can_free = can_free;
    }

    public VoiceSign getVoice_sign() {
        return voice_sign;
    }

    public void setVoice_sign(VoiceSign voice_sign) {
        this.voice_sign = voice_sign;
    }

    public Intimacy getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(Intimacy intimacy) {
        this.intimacy = intimacy;
    }

    public HomeRankInfo getRanking_info() {
        return ranking_info;
    }

    public void setRanking_info(HomeRankInfo ranking_info) {
        this.ranking_info = ranking_info;
    }

    public UserHomeInfos getInfos() {
        return infos;
    }

    public void setInfos(UserHomeInfos infos) {
        this.infos = infos;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_black() {
        return is_black;
    }

    public void setIs_black(String is_black) {
        this.is_black = is_black;
    }
}
