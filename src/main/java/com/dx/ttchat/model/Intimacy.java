/*
 * The intimacy between the signed-in user and another: level, value and both avatars.
 */
package com.dx.ttchat.model;

public class Intimacy {
    private int level;
    private String value;
    private String avatar;
    private String target_avatar;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTarget_avatar() {
        return target_avatar;
    }

    public void setTarget_avatar(String target_avatar) {
        this.target_avatar = target_avatar;
    }
}
