/*
 * Holds one account record, with every field a String behind plain accessors. Gson's
 * SerializedName reads the JSON key golds_desc into coins and subject into title. Renaming those
 * Java fields keeps the mapping, but changing the annotations breaks it.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class AccountRecord {
    private String coin_desc;
    /**
     * coins takes the text under golds_desc and is separate from coin_desc, which keeps its own
     * key.
     */
    @SerializedName("golds_desc")
    private String coins;
    private String coins_status;
    private String id;
    private String share_status;
    private String status_desc;
    /**
     * Kept as the received text; nothing here parses it.
     */
    private String time;
    @SerializedName("subject")
    private String title;
    private String withdraw_status;

    public String getCoin_desc() {
        return coin_desc;
    }

    public String getCoins() {
        return coins;
    }

    public String getCoins_status() {
        return coins_status;
    }

    public String getId() {
        return id;
    }

    public String getShare_status() {
        return share_status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getWithdraw_status() {
        return withdraw_status;
    }

    public void setCoin_desc(String coin_desc) {
        this.coin_desc = coin_desc;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCoins_status(String coins_status) {
        this.coins_status = coins_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShare_status(String share_status) {
        this.share_status = share_status;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithdraw_status(String withdraw_status) {
        this.withdraw_status = withdraw_status;
    }
}
