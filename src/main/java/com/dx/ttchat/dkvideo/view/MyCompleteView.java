/*
 * The layer a video shows when it has played to the end: MyVideoController inflates the replay
 * button and the exit-full-screen icon into it and wires them (CompleteViewClickListener: 0
 * replays, 1 leaves full screen). It appears only in the completed state, and the icon only in
 * full screen.
 */
package com.dx.ttchat.dkvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class MyCompleteView extends FrameLayout implements IControlComponent {
    public ControlWrapper controlWrapper;
    /** The exit-full-screen icon, shown in full screen only. */
    public ImageView iconView;

    public MyCompleteView(@NonNull Context context) {
        super(context);
    }

    public MyCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            if (iconView != null) {
                iconView.setVisibility(controlWrapper != null && controlWrapper.isFullScreen() ? VISIBLE : GONE);
            }
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (iconView != null) {
            iconView.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
