/*
 * Describes the current user's charm standing: avatar and nickname, plus level, rank and score,
 * all as Strings. It also holds a nested CharmLevel object that the same mapper fills, and that
 * object is null when its key is missing. Level, rank and score need parsing before any numeric
 * comparison.
 */
package com.dx.ttchat.model;

public class MyCharmInfo {
    private String avatar;
    private String mine_level;
    private String mine_rank;
    private String mine_score;
    private String nickname;
    /**
     * This field is named template but typed CharmLevel, and the JSON key must be template for it
     * to be filled.
     */
    private CharmLevel template;

    public String getAvatar() {
        return avatar;
    }

    public String getMine_level() {
        return mine_level;
    }

    public String getMine_rank() {
        return mine_rank;
    }

    public String getMine_score() {
        return mine_score;
    }

    public String getNickname() {
        return nickname;
    }

    public CharmLevel getTemplate() {
        return template;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMine_level(String mine_level) {
        this.mine_level = mine_level;
    }

    public void setMine_rank(String mine_rank) {
        this.mine_rank = mine_rank;
    }

    public void setMine_score(String mine_score) {
        this.mine_score = mine_score;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTemplate(CharmLevel template) {
        this.template = template;
    }
}
