/*
 * Holds a banner's image and tap target behind plain accessors. Gson's SerializedName reads the
 * JSON key thumb into img_path, and the other fields use their own names. target_page is an int
 * that defaults to 0 when unset, while the id fields and target_url stay null.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class Banner {
    private String id;
    @SerializedName("thumb")
    private String img_path;
    private String target_id;
    private int target_page;
    private String target_url;

    public String getId() {
        return id;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getTarget_id() {
        return target_id;
    }

    public int getTarget_page() {
        return target_page;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setTarget_page(int target_page) {
        this.target_page = target_page;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }
}
