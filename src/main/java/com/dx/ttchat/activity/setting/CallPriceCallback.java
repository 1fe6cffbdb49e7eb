/*
 * Receives the price picked in the pickers that `CallPriceClickListener` opens and shows it on the
 * call-settings screen. `kind` selects the label: 0 voice, 1 video, anything else video date. The
 * chosen item is logged and then displayed with a per-minute suffix; the `which` index is ignored.
 */
package com.dx.ttchat.activity.setting;

import android.widget.TextView;

import picker.ChoiceCallback;

public final class CallPriceCallback implements ChoiceCallback {
    public final int kind;

    public final CallSettingActivity activity;

    public CallPriceCallback(CallSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChoice(int which, Object object) {
        CallSettingActivity outer = activity;
        switch (kind) {
            case 0: {
                // `object` must be a String, or the cast throws. For a pick of 20 the label
                // becomes 20/分钟, which means 20 per minute.
                String audioPrice = (String) object;
                String msg = io.rong.imlib.m_2.n(" item =", audioPrice);
                int defaultState = CallSettingActivity.NO_FLAG;
                outer.log_w(msg);
                ((TextView) outer.binding.valueA).setText((audioPrice + "/分钟"));
                return;
            }
            case 1: {
                String videoPrice = (String) object;
                String msg = io.rong.imlib.m_2.n(" item =", videoPrice);
                int defaultState = CallSettingActivity.NO_FLAG;
                outer.log_w(msg);
                ((TextView) outer.binding.valueB).setText((videoPrice + "/分钟"));
                return;
            }
            // Every kind other than 0 and 1 lands here, so an unexpected kind updates the
            // video-date label.
            default: {
                String videoMeetPrice = (String) object;
                String msg = io.rong.imlib.m_2.n(" item =", videoMeetPrice);
                int defaultState = CallSettingActivity.NO_FLAG;
                outer.log_w(msg);
                ((TextView) outer.binding.valueC).setText((videoMeetPrice + ("/分钟")));
                return;
            }
        }
    }
}
