/* Stand-in for Alipay's device report result (security service RPC; can't be had here). */
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String token;
    public String currentTime;
    public String version;
    public String vkeySwitch;
    public String bugTrackSwitch;
    public String appListVer;
    public Map<String, String> dynamicKey;
    /* The answer's named values (apdid, apdidToken, dynamicKey, timeInterval, webrtcUrl, drmSwitch, ...). */
    public Map<String, String> resultData;
}
