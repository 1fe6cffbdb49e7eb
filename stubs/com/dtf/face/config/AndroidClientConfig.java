/* Stand-in for AndroidClientConfig (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the client settings the service sends with a verification. */
package com.dtf.face.config;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class AndroidClientConfig {
    public String token;
    public HashMap<String, String> suitable = new HashMap<>();
    public JSONObject clientExtParams;
    public String clientExtParamStr;
    public JSONObject simpleFlags;
    public ArrayList<SDKAction> sdkActionList = new ArrayList<>();
    public NavigatePage navi;

    public ArrayList<SDKAction> getSdkActionList() { return sdkActionList; }
    public JSONObject getSimpleFlags() { return simpleFlags; }
    public NavigatePage getNavi() { return navi; }
}
