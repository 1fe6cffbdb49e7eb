/*
 * Holds the result of a successful call request: the call and target user details, the caller's
 * coins, vouchers and cards, how many minutes the call may last, and an error code. It implements
 * Parcelable so it can be passed between Android components, and it writes and reads every field
 * in one fixed order. my_coins is read from the my_golds key through @SerializedName, while the
 * other fields match their keys by name.
 */
package com.dx.ttchat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 请求呼叫成功时返回
 *
 */
public class RequestCall implements Parcelable {
    /**
     * CREATOR is the factory Android looks up by name when it rebuilds the object from a Parcel.
     * It must stay public static final and delegate to the Parcel constructor.
     */
    public static final Creator<RequestCall> CREATOR = new Creator<RequestCall>() {
        @Override
        public RequestCall createFromParcel(Parcel in) {
            return new RequestCall(in);
        }

        @Override
        public RequestCall[] newArray(int size) {
            return new RequestCall[size];
        }
    };
    private String call_id;         //呼叫ID
    private String target_price;    //呼叫价格
    private String target_name;     //被呼叫用户名
    private String target_id;       //被呼叫用户ID
    @SerializedName("my_golds")
    private String my_coins;         //我的金币
    private String my_vouchers;     //我的代金券
    private String good_count;      //好评次数
    private String my_cards;         //我的奶油卡
    /**
     * This value is an int while my_cards is a String, so any calculation that combines them must
     * parse my_cards first.
     */
    private int card_golds;      //每张奶油卡能抵扣的金币数量
    private int cards_can_pay_today;//今日还能通话几分钟
    private int minutes;            //可通话多少分钟
    private String released_at;     //呼叫消息发出时间
    private int error;              //呼叫错误ＩＤ：1余额不足
    private String target_avatar;   //头像

    public String getTarget_version() {
        return target_version;
    }

    public void setTarget_version(String target_version) {
        this.target_version = target_version;
    }

    /**
     * target_version is declared after its accessors but is still part of the parcel, where it is
     * written and read last.
     */
    private String target_version;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: strings from call_id
     * through my_cards, then three ints, then released_at, error and target_version. Parcel
     * carries no field names, so any mismatch in order or type shifts every later value. A new
     * field must be appended at the same position in both methods.
     */
    public RequestCall(Parcel in) {
        call_id = in.readString();
        target_id = in.readString();
        target_avatar = in.readString();
        target_name = in.readString();
        target_price = in.readString();
        my_coins = in.readString();
        my_vouchers = in.readString();
        good_count = in.readString();
        my_cards = in.readString();
        card_golds = in.readInt();
        cards_can_pay_today = in.readInt();
        minutes = in.readInt();
        released_at = in.readString();
        error = in.readInt();
        target_version = in.readString();
    }

    public String getCall_id() {
        return call_id;
    }

    public int getCard_golds() {
        return card_golds;
    }

    public int getCards_can_pay_today() {
        return cards_can_pay_today;
    }

    public int getError() {
        return error;
    }

    public String getGood_count() {
        return good_count;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getMy_cards() {
        return my_cards;
    }

    public String getMy_coins() {
        return my_coins;
    }

    public String getMy_vouchers() {
        return my_vouchers;
    }

    public String getReleased_at() {
        return released_at;
    }

    public String getTarget_avatar() {
        return target_avatar;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public String getTarget_price() {
        return target_price;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    public void setCard_golds(int card_golds) {
        this.card_golds = card_golds;
    }

    public void setCards_can_pay_today(int cards_can_pay_today) {
        this.cards_can_pay_today = cards_can_pay_today;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setGood_count(String good_count) {
        this.good_count = good_count;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setMy_cards(String my_cards) {
        this.my_cards = my_cards;
    }

    public void setMy_coins(String my_coins) {
        this.my_coins = my_coins;
    }

    public void setMy_vouchers(String my_vouchers) {
        this.my_vouchers = my_vouchers;
    }

    public void setReleased_at(String released_at) {
        this.released_at = released_at;
    }

    public void setTarget_avatar(String target_avatar) {
        this.target_avatar = target_avatar;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public void setTarget_price(String target_price) {
        this.target_price = target_price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes every field, including target_avatar and target_version, in the order the Parcel
     * constructor reads them, and ignores flags. Any String field may be null, which
     * Parcel.writeString accepts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(call_id);
        dest.writeString(target_id);
        dest.writeString(target_avatar);
        dest.writeString(target_name);
        dest.writeString(target_price);
        dest.writeString(my_coins);
        dest.writeString(my_vouchers);
        dest.writeString(good_count);
        dest.writeString(my_cards);
        dest.writeInt(card_golds);
        dest.writeInt(cards_can_pay_today);
        dest.writeInt(minutes);
        dest.writeString(released_at);
        // error is written after released_at rather than beside the other ints, so the constructor
        // must read it at this exact position.
        dest.writeInt(error);
        dest.writeString(target_version);
    }
}
