/*
 * Resets the voice signature screen when a clip finishes playing. It clears the playing flag,
 * restores the play icon, stops the animation, and releases the finished player. It also nulls the
 * activity's player reference so the next tap builds a new one, and shows the total duration
 * again. Mode 0 is used for local recordings and mode 1 for remote attachments, and both branches
 * do the same work. Unlike stopPlayback, it does not remove playTimer from the handler.
 */
package com.dx.ttchat.activity.setting;

import android.media.MediaPlayer;

import com.airbnb.lottie.LottieAnimationView;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final VoiceSignatureActivity activity;

    public PlaybackCompletionListener(VoiceSignatureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (mode) {
            case 0: {
                activity.playing = false;
                activity.binding.playImage.setImageResource(2131232609);

                ((LottieAnimationView) activity.binding.playAnimationView).cancelAnimation();
                mp.release();
                activity.player = null;
                activity.binding.durationText.setText(activity.duration + "s");
            }
            break;
            default: {
                activity.playing = false;
                activity.binding.playImage.setImageResource(2131232609);
                ((LottieAnimationView) activity.binding.playAnimationView).cancelAnimation();
                mp.release();
                activity.player = null;
                activity.binding.durationText.setText(activity.duration + "s");
            }
            break;
        }

    }
}
