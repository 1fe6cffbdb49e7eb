/*
 * Describes one line of profile information with a prefix, title, content and type, plus whether
 * it is verified and a text describing that verification. Every field, including is_auth, is a
 * String. Checks on is_auth therefore compare text rather than a boolean, and an absent key leaves
 * null rather than false.
 */
package com.dx.ttchat.model;

public class MyInfoMsg {
    private String info_prefix;
    private String info_content;
    private String info_title;
    private String info_type;
    private String is_auth;
    private String auth_desc;

    public String getAuth_desc() {
        return auth_desc;
    }

    public String getInfo_content() {
        return info_content;
    }

    public String getInfo_prefix() {
        return info_prefix;
    }

    public String getInfo_title() {
        return info_title;
    }

    public String getInfo_type() {
        return info_type;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setAuth_desc(String auth_desc) {
        this.auth_desc = auth_desc;
    }

    public void setInfo_content(String info_content) {
        this.info_content = info_content;
    }

    public void setInfo_prefix(String info_prefix) {
        this.info_prefix = info_prefix;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }
}
