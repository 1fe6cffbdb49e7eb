/*
 * The guardian of this week for the signed-in user.
 */
package com.dx.ttchat.model;

public class GuardMe {
    private String id;
    private String avatar;
    private String nickname;
    private String guardian_value;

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
}
