/*
 * Intercepts touches on settings switches before they toggle. Kind 0 guards the background-call
 * switch: on a touch-down while it is off and the overlay permission is missing, it requests the
 * permission through XXPermissions and consumes the event. `SettingCallback` then turns the switch
 * on after a full grant. Other kinds log the touch phases and, on a touch-down by a user whose VIP
 * level is 0, show an upgrade dialog and consume the event.
 */
package com.dx.ttchat.activity.setting;

import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import com.dx.ttchat.MyApplication;
import com.hjq.permissions.XXPermissions;

import app.ui.click.CommonDialog;

public final class SettingTouchListener implements View.OnTouchListener {
    public final int kind;

    public final SettingActivity activity;

    public SettingTouchListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the touch so the switch never sees it; false lets the normal
        // toggle happen.
        boolean handled = false;

        switch (kind) {
            case 0:
                // Action 0 is ACTION_DOWN, so only the first touch is checked; later move and up
                // events pass through.
                if (event.getAction() == 0) {
                    SettingActivity settingActivity = activity;
                    // Ask for the overlay permission before the switch can be turned on
                    if (!((Switch) settingActivity.binding.bgCallSwitch).isChecked()
                            && !Settings.canDrawOverlays(MyApplication.getmAppContext())) {
                        // This listener is passed as the owner, so `SettingCallback` kind 3
                        // reaches the activity through its `activity` field.
                        XXPermissions.with(SettingActivity.getContext2(settingActivity))
                                .permission("android.permission.SYSTEM_ALERT_WINDOW")
                                .request(new SettingCallback(this, 3));
                        handled = true;
                    }
                }
                return handled;
            default: {
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            Log.d("Switch", "Touch move");
                        }
                    } else {
                        Log.d("Switch", "Touch up");
                    }
                } else {
                    Log.d("Switch", "Touch down");
                    int defaultState = SettingActivity.DEFAULT_STATE;
                    // A VIP level of 0 blocks the switch and shows the upgrade dialog, whose
                    // button listener is the activity's `vipDialogListener`; any other level lets
                    // the touch through.
                    SettingActivity settingActivity = activity;
                    // Only VIP users may turn on the invisible mode
                    if (settingActivity.getApplicationContext().getMyInfo().getVip_level() == 0) {
                        new CommonDialog(settingActivity, "开启一键隐身",
                                "不出现在应用内附近/同城列表，上线不提醒他人，成为VIP可开启一键隐身",
                                "取消", "升级VIP", -7697782, -46004, settingActivity.backClickListener).show();
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }
}
