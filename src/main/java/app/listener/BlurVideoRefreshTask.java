/*
 * Runs when the blurred video is revealed. It turns off long press, stamps the touch time,
 * schedules the controls to hide after a second, swaps the blur cover for the controls and
 * countdown, and starts playback. It then writes expansion values onto the IM message, both
 * locally and through RongIMClient. RefreshMessageCallback refreshes the message once that update
 * succeeds.
 */
package app.listener;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.activity.BlurVideoActivity;
import com.tencent.mmkv.MMKV;

import io.rong.imlib.RongIMClient;

import java.util.HashMap;

public final class BlurVideoRefreshTask implements Runnable {
    public final BlurVideoActivity activity;

    public BlurVideoRefreshTask(BlurVideoActivity owner) {
        this.activity = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.longPressEnabled = false;
        this.activity.lastTouchTime = System.currentTimeMillis();
        this.activity.handler.postDelayed(this.activity.hideControlsRunnable, 1000L);
        this.activity.binding.blurCover.setVisibility(View.GONE);
        ((ConstraintLayout) this.activity.binding.controlLayout).setVisibility(View.VISIBLE);
        this.activity.binding.countdownLayout.setVisibility(View.VISIBLE);
        BlurVideoActivity.playVideo(this.activity, this.activity.videoUrl);
        // Mark the message as destroyed for the current user
        String userId = MMKV.defaultMMKV().decodeString("userId");
        HashMap<String, String> expansionValue = new HashMap<>();
        expansionValue.put("is_destroy_" + userId, "1");
        expansionValue.put("is_exchange", "1");
        // The local message gets the values before the server call, so the in-memory copy carries
        // them whatever the update's outcome.
        this.activity.uiMessage.setExpansion(expansionValue);
        RongIMClient.getInstance().updateMessageExpansion(expansionValue, this.activity.uiMessage.getUId(), new RefreshMessageCallback(this));
    }
}
