/*
 * The addresses of the app's web pages from the start-up reply: the rules for hosts, real-name
 * checks, ordinary users and users at large, and the coin, link, logout, profile, share and
 * third-party pages. It implements Parcelable so that MMKV can keep it between starts;
 * writeToParcel and the Parcel constructor handle the fields in the same order.
 */
package com.dx.ttchat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebInit implements Parcelable {
    private String rule_anchor;
    private String rule_identify;
    private String rule_normal;
    private String rule_user;
    private String web_coin;
    private String web_link;
    private String web_logout;
    private String web_profile;
    private String web_share;
    private String web_share_after;
    private String web_third;

    public WebInit() {
    }

    public WebInit(Parcel in) {
        rule_anchor = in.readString();
        rule_identify = in.readString();
        rule_normal = in.readString();
        rule_user = in.readString();
        web_coin = in.readString();
        web_link = in.readString();
        web_logout = in.readString();
        web_profile = in.readString();
        web_share = in.readString();
        web_share_after = in.readString();
        web_third = in.readString();
    }

    public String getRule_anchor() {
        return rule_anchor;
    }

    public void setRule_anchor(String rule_anchor) {
        this.rule_anchor = rule_anchor;
    }

    public String getRule_identify() {
        return rule_identify;
    }

    public void setRule_identify(String rule_identify) {
        this.rule_identify = rule_identify;
    }

    public String getRule_normal() {
        return rule_normal;
    }

    public void setRule_normal(String rule_normal) {
        this.rule_normal = rule_normal;
    }

    public String getRule_user() {
        return rule_user;
    }

    public void setRule_user(String rule_user) {
        this.rule_user = rule_user;
    }

    public String getWeb_coin() {
        return web_coin;
    }

    public void setWeb_coin(String web_coin) {
        this.web_coin = web_coin;
    }

    public String getWeb_link() {
        return web_link;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public String getWeb_logout() {
        return web_logout;
    }

    public void setWeb_logout(String web_logout) {
        this.web_logout = web_logout;
    }

    public String getWeb_profile() {
        return web_profile;
    }

    public void setWeb_profile(String web_profile) {
        this.web_profile = web_profile;
    }

    public String getWeb_share() {
        return web_share;
    }

    public void setWeb_share(String web_share) {
        this.web_share = web_share;
    }

    public String getWeb_share_after() {
        return web_share_after;
    }

    public void setWeb_share_after(String web_share_after) {
        this.web_share_after = web_share_after;
    }

    public String getWeb_third() {
        return web_third;
    }

    public void setWeb_third(String web_third) {
        this.web_third = web_third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rule_anchor);
        dest.writeString(rule_identify);
        dest.writeString(rule_normal);
        dest.writeString(rule_user);
        dest.writeString(web_coin);
        dest.writeString(web_link);
        dest.writeString(web_logout);
        dest.writeString(web_profile);
        dest.writeString(web_share);
        dest.writeString(web_share_after);
        dest.writeString(web_third);
    }

    public static final Creator<WebInit> CREATOR = new Creator<WebInit>() {
        @Override
        public WebInit createFromParcel(Parcel in) {
            return new WebInit(in);
        }

        @Override
        public WebInit[] newArray(int size) {
            return new WebInit[size];
        }
    };
}
