/*
 * Handles two settings-screen clicks: kind 0 closes the screen, and any other kind opens the
 * call-switch settings through `SettingActivity.openCallSwitchSetting`.
 */
package com.dx.ttchat.activity.setting;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int defaultState = SettingActivity.DEFAULT_STATE;
                activity.finish();
                return;
            default:
                SettingActivity.openCallSwitchSetting(activity);
        }
    }
}
