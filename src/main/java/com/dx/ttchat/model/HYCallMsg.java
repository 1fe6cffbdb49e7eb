/*
 * The push text of a call message: the caller's name and the call's type.
 */
package com.dx.ttchat.model;

public class HYCallMsg {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
