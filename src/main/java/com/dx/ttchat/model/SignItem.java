/*
 * Describes one day entry of a sign-in list: an id, a label, an image, a description and two int
 * flags, exposed only through getters and setters.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class SignItem {
    private int id;
    /**
     * Gson fills day_name from the key "name", so the binding depends on the annotation and not on
     * the field's name.
     */
    @SerializedName("name")
    private String day_name;
    private String thumb;
    private String description;
    /**
     * signed and today are ints, not booleans, so callers test them against numbers.
     */
    private int signed;
    private int today;

    public String getDay_name() {
        return day_name;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getSigned() {
        return signed;
    }

    public String getThumb() {
        return thumb;
    }

    public int getToday() {
        return today;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setToday(int today) {
        this.today = today;
    }
}
