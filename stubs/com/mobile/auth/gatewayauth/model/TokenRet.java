/* Stand-in for Aliyun one-tap login's TokenRet: a result parsed from the SDK's JSON. */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;
    private String vendorName;
    private int requestCode;

    public static TokenRet fromJson(String json) {
        TokenRet r = new TokenRet();
        if (json == null) return r;
        try {
            JSONObject o = new JSONObject(json);
            r.code = o.optString("code", null);
            r.msg = o.optString("msg", null);
            r.token = o.optString("token", null);
            r.vendorName = o.optString("vendorName", null);
            r.requestCode = o.optInt("requestCode");
        } catch (JSONException e) {
            r.msg = json;
        }
        return r;
    }

    public String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code).put("msg", msg).put("token", token).put("vendorName", vendorName).put("requestCode", requestCode);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }
    public int getRequestCode() { return requestCode; }
}
