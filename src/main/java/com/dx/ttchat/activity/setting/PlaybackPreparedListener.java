/*
 * Starts streamed playback once asynchronous preparation completes, then starts the play animation
 * and schedules playTimer to first run one second later. It creates the activity's handler if none
 * exists, so posting always has a handler to use.
 */
package com.dx.ttchat.activity.setting;

import android.media.MediaPlayer;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoiceSignatureActivity activity;

    public PlaybackPreparedListener(VoiceSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.player.start();
        ((LottieAnimationView) activity.binding.playAnimationView).playAnimation();
        if (activity.handler == null)
            activity.handler = new Handler();
        activity.handler.postDelayed(activity.playTimer, 1000);
    }
}
