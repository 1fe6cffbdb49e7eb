/*
 * One uploaded file of a post or profile: its address.
 */
package com.dx.ttchat.model;

public class FileUrl {
    private String file_url;
    private String type;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
