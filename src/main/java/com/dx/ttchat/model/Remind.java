/*
 * Wraps one reminder: a list of FUser entries, a minutes count, a priority, a type, a release time
 * as text, and a nested RemindInfo with details. The class only stores what the response provides
 * and leaves the meaning of type and priority to callers. The list and info fields are null when
 * their keys are absent.
 */
package com.dx.ttchat.model;

import java.util.List;

public class Remind {
    private List<FUser> list;
    private int minutes;
    private int priority;
    private int type;
    private String released_at;
    private RemindInfo info;

    public RemindInfo getInfo() {
        return info;
    }

    public List<FUser> getList() {
        return list;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getPriority() {
        return priority;
    }

    public String getReleased_at() {
        return released_at;
    }

    public int getType() {
        return type;
    }

    public void setInfo(RemindInfo info) {
        this.info = info;
    }

    public void setList(List<FUser> list) {
        this.list = list;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setReleased_at(String released_at) {
        this.released_at = released_at;
    }

    public void setType(int type) {
        this.type = type;
    }
}
