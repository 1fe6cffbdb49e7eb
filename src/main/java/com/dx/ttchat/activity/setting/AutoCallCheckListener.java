/*
 * The two switches of CallSwitchSettingActivity (0 video calls, 1 voice calls). A switch that is
 * on means that kind of call is turned off, as the screen draws them; any change sends both
 * statuses to the server (1 for on, 0 for off).
 */
package com.dx.ttchat.activity.setting;

import android.widget.CompoundButton;
import android.widget.Switch;

public final class AutoCallCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CallSwitchSettingActivity activity;
    public final int kind;

    public AutoCallCheckListener(CallSwitchSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int audio = ((Switch) activity.binding.first).isChecked() ? 0 : 1;
        int video = ((Switch) activity.binding.fourth).isChecked() ? 0 : 1;
        CallSwitchSettingActivity.updateSwitchStatus(activity, audio, video);
    }
}
