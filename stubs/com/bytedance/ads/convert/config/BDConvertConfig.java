/* Stand-in for Bytedance ad-attribution's BDConvertConfig: its settings. */
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

public class BDConvertConfig {
    private boolean enableLog;
    private boolean enableOAID = true;
    private CustomOaidCallback customOaidCallback;
    private CustomAndroidIDCallback customAndroidIDCallback;

    public boolean getEnableLog() { return enableLog; }
    public void setEnableLog(boolean enableLog) { this.enableLog = enableLog; }
    public boolean getEnableOAID() { return enableOAID; }
    public void setEnableOAID(boolean enableOAID) { this.enableOAID = enableOAID; }
    public CustomOaidCallback getCustomOaidCallback() { return customOaidCallback; }
    public void setCustomOaidCallback(CustomOaidCallback callback) { this.customOaidCallback = callback; }
    public CustomAndroidIDCallback getCustomAndroidIDCallback() { return customAndroidIDCallback; }
    public void setCustomAndroidIDCallback(CustomAndroidIDCallback callback) { this.customAndroidIDCallback = callback; }
}
