/*
 * Carries start-up configuration: update details, policy and agreement URLs, ad display settings,
 * and lists of system users, support users, market versions and web settings. It implements
 * Parcelable so it can pass between Android components. writeToParcel writes fourteen scalar
 * fields, and the Parcel constructor reads them back in the same order. Getters and setters do no
 * checks.
 */
package com.dx.ttchat.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SysInit implements Parcelable {
    private String api_base_url;
    private String android_latest_version;
    private String android_must_update;
    private String android_download_url;
    private String update_title;
    private String update_content;
    private String privacy_policy_url;
    private String service_agreement_url;
    private String telephone_400;
    private String ad_url;
    /**
     * ad_stay_time is the only int among the parcelled fields and is written with writeInt. It is
     * 0 when never set.
     */
    private int ad_stay_time;
    private String ad_jump_type;
    private String ad_jump_url;
    /**
     * system_user, kefus, chat_hellos, versions and webs are never written to or read from a
     * Parcel, so after a Parcel round trip they are null.
     */
    private List<SystemUser> system_user;
    private List<CSUser> kefus;
    private String chat_others_like_id;
    private String[] chat_hellos;
    private List<MarketVersion> versions;
    private WebInit webs;

    public List<MarketVersion> getVersions() {
        return versions;
    }

    public void setVersions(List<MarketVersion> versions) {
        this.versions = versions;
    }

    public void setWebs(WebInit webs) {
        this.webs = webs;
    }

    public WebInit getWebs() {
        return webs;
    }


    public String getAd_jump_type() {
        return ad_jump_type;
    }

    public String getAd_jump_url() {
        return ad_jump_url;
    }

    public int getAd_stay_time() {
        return ad_stay_time;
    }

    public String getAd_url() {
        return ad_url;
    }

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public String getAndroid_latest_version() {
        return android_latest_version;
    }

    public String getAndroid_must_update() {
        return android_must_update;
    }

    public String getApi_base_url() {
        return api_base_url;
    }

    /**
     * Returns the array itself, not a copy.
     */
    public String[] getChat_hellos() {
        return chat_hellos;
    }

    public String getChat_others_like_id() {
        return chat_others_like_id;
    }

    public List<CSUser> getKefus() {
        return kefus;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public String getService_agreement_url() {
        return service_agreement_url;
    }

    public List<SystemUser> getSystem_user() {
        return system_user;
    }

    public String getTelephone_400() {
        return telephone_400;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getUpdate_title() {
        return update_title;
    }

    public void setAd_jump_type(String ad_jump_type) {
        this.ad_jump_type = ad_jump_type;
    }

    public void setAd_jump_url(String ad_jump_url) {
        this.ad_jump_url = ad_jump_url;
    }

    public void setAd_stay_time(int ad_stay_time) {
        this.ad_stay_time = ad_stay_time;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setAndroid_download_url(String android_download_url) {
        this.android_download_url = android_download_url;
    }

    public void setAndroid_latest_version(String android_latest_version) {
        this.android_latest_version = android_latest_version;
    }

    public void setAndroid_must_update(String android_must_update) {
        this.android_must_update = android_must_update;
    }

    public void setApi_base_url(String api_base_url) {
        this.api_base_url = api_base_url;
    }

    public void setChat_hellos(String[] chat_hellos) {
        this.chat_hellos = chat_hellos;
    }

    public void setChat_others_like_id(String chat_others_like_id) {
        this.chat_others_like_id = chat_others_like_id;
    }

    public void setKefus(List<CSUser> kefus) {
        this.kefus = kefus;
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    public void setService_agreement_url(String service_agreement_url) {
        this.service_agreement_url = service_agreement_url;
    }

    public void setSystem_user(List<SystemUser> system_user) {
        this.system_user = system_user;
    }

    public void setTelephone_400(String telephone_400) {
        this.telephone_400 = telephone_400;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public void setUpdate_title(String update_title) {
        this.update_title = update_title;
    }

    /**
     * Returns 0, which tells Android the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel data has no keys, so
     * changing the order or a type in one method and not the other shifts every later field. For
     * example, moving the readInt one line earlier would read ad_url's string slot as the int.
     * This is the only declared constructor, so the class has no no-argument constructor.
     */
    public SysInit(Parcel in) {
        api_base_url = in.readString();
        android_latest_version = in.readString();
        android_must_update = in.readString();
        android_download_url = in.readString();
        update_title = in.readString();
        update_content = in.readString();
        privacy_policy_url = in.readString();
        service_agreement_url = in.readString();
        telephone_400 = in.readString();
        ad_url = in.readString();
        ad_stay_time = in.readInt();
        ad_jump_type = in.readString();
        ad_jump_url = in.readString();
        // chat_others_like_id is the last value read. A new parcelled field must go at the same
        // position in both this constructor and writeToParcel.
        chat_others_like_id = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild a SysInit from a Parcel.
     * createFromParcel hands the Parcel to the constructor above.
     */
    public static final Creator<SysInit> CREATOR = new Creator<SysInit>() {
        @Override
        public SysInit createFromParcel(Parcel in) {
            return new SysInit(in);
        }

        @Override
        public SysInit[] newArray(int size) {
            return new SysInit[size];
        }
    };

    /**
     * flags is not used. A null String field is written as null and read back as null, so unset
     * fields survive the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(api_base_url);
        dest.writeString(android_latest_version);
        dest.writeString(android_must_update);
        dest.writeString(android_download_url);
        dest.writeString(update_title);
        dest.writeString(update_content);
        dest.writeString(privacy_policy_url);
        dest.writeString(service_agreement_url);
        dest.writeString(telephone_400);
        dest.writeString(ad_url);
        dest.writeInt(ad_stay_time);
        dest.writeString(ad_jump_type);
        dest.writeString(ad_jump_url);
        dest.writeString(chat_others_like_id);
    }
}
