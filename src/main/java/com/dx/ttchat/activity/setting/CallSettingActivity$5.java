/*
 * Captures SettingInfo as a generic type token for Gson deserialization.
 */
package com.dx.ttchat.activity.setting;

import com.dx.ttchat.model.SettingInfo;
import com.google.gson.reflect.TypeToken;

class CallSettingActivity$5 extends TypeToken<SettingInfo> {
    public CallSettingActivity$5() {}
}
