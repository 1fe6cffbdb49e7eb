/*
 * The call settings screen's price pickers (CallSettingActivity): kind 0 takes the picked voice
 * price, kind 1 the video price, kind 2 the video dating price, and shows it per minute in that
 * price's label. The labels are what onPause reads back (less "/分钟") and uploads.
 */
package com.dx.ttchat.activity.setting;

import android.widget.TextView;

import picker.ChoiceCallback;

public final class AudioDeviceCallback2 implements ChoiceCallback {
    public final CallSettingActivity activity;
    public final int kind;

    public AudioDeviceCallback2(CallSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChoice(int index, Object item) {
        if (item == null || activity.binding == null) {
            return;
        }
        Object label;
        switch (kind) {
            case 0:
                label = activity.binding.valueA;
                break;
            case 1:
                label = activity.binding.valueB;
                break;
            default:
                label = activity.binding.valueC;
                break;
        }
        ((TextView) label).setText(item + "/分钟");
    }
}
