/*
 * Runnables posted by MainActivity, with actionId picking the job. The jobs are measuring the
 * layout once it has sizes, running delayed checks and retries, showing the charge pack dialog,
 * driving a countdown that reposts itself, and requesting config with MainApiCallback id 10.
 * Branches 4 and 6 share one rule: the dialog is shown only while the activity is resumed, and
 * otherwise pendingRemindCheck is set instead.
 */
package app.listener;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.util.DensityUtil;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import retrofit2.Call;

public final class MainActivityTask implements Runnable {
    public final int actionId;
    public final MainActivity activity;

    public MainActivityTask(MainActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override
    public final void run() {
        MainActivity owner = this.activity;
        int realHeight;
        switch (actionId) {
            case 0:
                // Must run after layout so that both heights are non-zero. fullscreen_height
                // stores their sum, and bottomlay_height stores the bottom bar alone.
                int screenHeight = ((FrameLayout) owner.binding.frameContainer).getHeight();
                int screenSize = ((FrameLayout) owner.binding.appBar).getHeight();
                MMKV kv = MMKV.defaultMMKV();
                kv.encode("fullscreen_height", screenHeight + screenSize);
                kv.encode("bottomlay_height", screenHeight);
                int resourceId = owner.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = resourceId > 0 ? owner.getResources().getDimensionPixelSize(resourceId) : 0;
                // When the platform status bar dimen is missing or resolves to zero, 30dp is used
                // instead.
                if (statusBarHeight == 0) {
                    realHeight = DensityUtil.dp2px(MainActivity.contextOf(owner), 30.0f);
                } else {
                    realHeight = statusBarHeight;
                }
                int iconHeight = DensityUtil.dp2px(MainActivity.contextOf(owner), 60.0f);
                // Example: a content height of 2000px, a status bar of 80px and the 60dp icon at
                // 3x density (180px) give maxBottomMargin 1740. The 120dp icon (360px) gives
                // maxBigBottomMargin 1560.
                owner.maxBottomMargin = (screenSize - realHeight) - iconHeight;
                int bigIconHeight = DensityUtil.dp2px(MainActivity.contextOf(owner), 120.0f);
                owner.maxBigBottomMargin = (screenSize - realHeight) - bigIconHeight;
                Log.w(owner.TAG, "maxBottomMargin=" + owner.maxBottomMargin);
                int[] location = new int[2];
                ((RadioButton) owner.binding.otherRadio).getLocationOnScreen(location);
                owner.tabLeft = location[0];
                owner.tabWidth = ((RadioButton) owner.binding.otherRadio).getWidth();
                owner.applyBottomMargin(owner.bottomMargin);
                return;
            case 1:
                owner.runDelayedCheck();
                return;
            case 2:
                owner.getApplicationContext().calcPingjiaDialog();
                return;
            case 3:
                // Incremented before connectRongIM runs, so the count includes the current attempt.
                owner.connectRetryCount++;
                owner.connectRongIM();
                return;
            case 4:
                if (owner.isResumed) {
                    owner.showNextRemind();
                    return;
                } else {
                    owner.pendingRemindCheck = true;
                    return;
                }
            case 5:
                // Remaining time until packEndTime. Once it turns negative, nothing is drawn
                // and the runnable is not reposted, which ends the countdown.
                long countDownMs = owner.packEndTime - System.currentTimeMillis();
                if (countDownMs >= 0) {
                    // Example: 3725400 ms left gives 3725 seconds, which splits into hours 1,
                    // minutes 2 and seconds 5.
                    int totalSeconds = (int) (countDownMs / 1000);
                    int hours = totalSeconds / 3600;
                    int minutes = (totalSeconds % 3600) / 60;
                    int seconds = totalSeconds % 60;
                    // More than 72 hours left shows zero in all three fields and returns without
                    // reposting.
                    if (hours > 72) {
                        owner.binding.titleView.setText(MainActivity.formatTwoDigits(0));
                        ((TextView) owner.binding.headerView).setText(MainActivity.formatTwoDigits(0));
                        ((TextView) owner.binding.subtitleView).setText(MainActivity.formatTwoDigits(0));
                        return;
                    }
                    owner.binding.titleView.setText(MainActivity.formatTwoDigits(hours));
                    ((TextView) owner.binding.headerView).setText(MainActivity.formatTwoDigits(minutes));
                    ((TextView) owner.binding.subtitleView).setText(MainActivity.formatTwoDigits(seconds));
                    // Reposts every 500 ms for as long as time remains and stays within 72 hours.
                    owner.handler.postDelayed(owner.showBarRunnable, 500L);
                    return;
                }
                return;
            case 6:
                owner.log_w("mlp  prepareChargePackDialog");
                // Clears isChargeLoading, then applies the same resumed-or-pending rule as
                // branch 4.
                owner.isChargeLoading = false;
                if (owner.isResumed) {
                    owner.showNextRemind();
                    return;
                } else {
                    owner.pendingRemindCheck = true;
                    return;
                }
            default:
                owner.getDataFromServer((Call) ApiClient.getInstance().getApi().getConfig(null), new MainCallback(owner, 10));
                return;
        }
    }
}
