/*
 * A VideoView with its own pause branch; the constructors forward to VideoView, and the
 * four-argument one passes 0 for both style arguments.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

public class MyVideoView extends VideoView {

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void pause() {
        // When b() and a.l0() both hold, the superclass pause runs; otherwise a.n0() is called,
        // the state is set to STATE_PAUSED, and keep-screen-on is turned off through d.
        if (mMediaPlayer == null) return;
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            super.pause();
        } else {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            mPlayerContainer.setKeepScreenOn(false);
        }
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, 0);
    }

}
