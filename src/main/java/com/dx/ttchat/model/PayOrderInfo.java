/*
 * Maps a payment order response to the fields a payment client needs: order ID, prepay ID, partner
 * ID, nonce, timestamp, package, app ID and signature. The class has only getters, so its private
 * fields get values solely from reflective deserialization through the @SerializedName keys.
 * Otherwise they stay null.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class PayOrderInfo {
    @SerializedName("order_id")
    private String order_string;
    @SerializedName("prepayid")
    private String prepayid;
    @SerializedName("partnerid")
    private String partid;
    @SerializedName("nonceStr")
    private String noncestr;
    @SerializedName("timeStamp")
    private String timestamp;
    /**
     * package is a Java keyword, so the value under that key is read into packageName.
     */
    @SerializedName("package")
    private String packageName;
    @SerializedName("appId")
    private String appid;
    @SerializedName("sign")
    private String sign;


    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrder_string() {
        return order_string;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPartid() {
        return partid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
