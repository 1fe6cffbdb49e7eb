/*
 * One picture handed to ShowPicAnimationActivity: its address (a web URL or a local path).
 */
package com.dx.ttchat.commonview.photo.show.entity;

import java.io.Serializable;

public class ImageInfos implements Serializable {
    private String url;

    public ImageInfos() {
    }

    public ImageInfos(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
