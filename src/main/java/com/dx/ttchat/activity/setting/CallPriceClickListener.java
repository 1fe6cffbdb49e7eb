/*
 * Routes clicks on the call-settings screen. Kinds 0 to 2 open the price picker for voice, video
 * and video-date prices, each wired to its own listener held by the activity. Any other kind opens
 * the date-topic editor through the activity's result launcher.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;
import android.view.View;

public final class CallPriceClickListener implements View.OnClickListener {
    public final int kind;

    public final CallSettingActivity activity;

    public CallPriceClickListener(CallSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CallSettingActivity.showPricePicker(activity, ("语音价格设置"), activity.audioPriceListener);
                return;
            case 1:
                CallSettingActivity.showPricePicker(activity, ("视频价格设置"), activity.videoPriceListener);
                return;
            case 2:
                CallSettingActivity.showPricePicker(activity, ("视频约会价格设置"), activity.videoMeetPriceListener);
                return;
            default:
                // The result launcher is used instead of `startActivity` so that the `edit_info`
                // extra set by `SubjectEditClickListener` comes back to this activity.
                Intent intent = new Intent(CallSettingActivity.getHostContext(activity), DateSubjectEditActivity.class);
                activity.resultLauncher.launch(intent);
                return;
        }
    }
}
