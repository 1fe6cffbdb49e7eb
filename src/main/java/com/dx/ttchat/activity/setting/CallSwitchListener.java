/*
 * Handles toggles of the two call switches and of the background-call switch. It acts only on
 * changes the user makes by pressing the button. For kinds 0 and 1 the host must be a
 * `CallSwitchSettingActivity`; for any other kind it must be a `SettingActivity`.
 */
package com.dx.ttchat.activity.setting;

import android.widget.CompoundButton;

import com.dx.ttchat.BaseActivity;
import com.tencent.mmkv.MMKV;

public final class CallSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final BaseActivity host;

    public CallSwitchListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                // `isPressed` filters out programmatic `setChecked` calls, so restoring saved
                // state does not send an update.
                if (button.isPressed()) {
                    CallSwitchSettingActivity activity = (CallSwitchSettingActivity) host;
                    // The state is inverted: checked sends 0 and unchecked sends 1. Kind 0 passes
                    // 1 as the first argument, while kind 1 passes 0.
                    if (isChecked) {
                        CallSwitchSettingActivity.updateSwitchStatus(activity, 1, 0);
                    } else {
                        CallSwitchSettingActivity.updateSwitchStatus(activity, 1, 1);
                    }
                }
                return;
            case 1:
                if (button.isPressed()) {
                    CallSwitchSettingActivity switchActivity = (CallSwitchSettingActivity) host;
                    if (isChecked) {
                        CallSwitchSettingActivity.updateSwitchStatus(switchActivity, 0, 0);
                    } else {
                        CallSwitchSettingActivity.updateSwitchStatus(switchActivity, 0, 1);
                    }
                }
                return;
            default:
                // The choice is stored in MMKV under `bg_call_auto_` plus the user id, the key
                // that `SettingCallback` also sets after an overlay grant. A switch turned on that
                // way is not pressed, so it is not written twice.
                if (button.isPressed()) {
                    SettingActivity settingActivity = (SettingActivity) host;
                    String key = "bg_call_auto_" + settingActivity.getCurrentUser().getUser_id();
                    MMKV.defaultMMKV().encode(key, isChecked);
                }
                return;
        }
    }
}
