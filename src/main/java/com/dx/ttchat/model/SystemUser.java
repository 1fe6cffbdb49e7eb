/*
 * A system account (notices, helpers) listed in the start-up reply: id, name, avatar and type.
 */
package com.dx.ttchat.model;

public class SystemUser {
    private String id;
    private String name;
    private String avatar;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
