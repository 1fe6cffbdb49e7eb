/*
 * Holds a release time as text and a count of minutes as an int. minutes stays 0 until it is set.
 */
package com.dx.ttchat.model;

public class BanMsg {
    private String released_at;
    private int minutes;

    public String getReleased_at() {
        return released_at;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setReleased_at(String released_at) {
        this.released_at = released_at;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
