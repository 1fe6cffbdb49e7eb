/*
 * Collects four lists from one JSON response: Banner entries, IntimacyUser entries and two
 * LikeUser lists. The two LikeUser lists share a type, so only the field, like_others_list or
 * others_like_list, tells which direction a row belongs to.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatRelationUsers {
    /**
     * Bound to advertisement_list in the JSON, while the getter and setter use the shorter Java
     * name.
     */
    @SerializedName(value = "advertisement_list")
    private List<Banner> advertisements;
    private List<IntimacyUser> intimacy_list;
    private List<LikeUser> like_others_list;
    private List<LikeUser> others_like_list;

    public List<Banner> getAdvertisements() {
        return advertisements;
    }

    public List<IntimacyUser> getIntimacy_list() {
        return intimacy_list;
    }

    public List<LikeUser> getLike_others_list() {
        return like_others_list;
    }

    public List<LikeUser> getOthers_like_list() {
        return others_like_list;
    }

    public void setAdvertisements(List<Banner> advertisements) {
        this.advertisements = advertisements;
    }

    public void setIntimacy_list(List<IntimacyUser> intimacy_list) {
        this.intimacy_list = intimacy_list;
    }

    public void setLike_others_list(List<LikeUser> like_others_list) {
        this.like_others_list = like_others_list;
    }

    public void setOthers_like_list(List<LikeUser> others_like_list) {
        this.others_like_list = others_like_list;
    }
}
