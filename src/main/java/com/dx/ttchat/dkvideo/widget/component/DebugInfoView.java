/*
 * A small text in the corner of a video that shows the player's state, the video size and the
 * speed of the stream, for checking playback while developing. It stays hidden unless the build is
 * debuggable.
 */
package com.dx.ttchat.dkvideo.widget.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class DebugInfoView extends TextView implements IControlComponent {
    public ControlWrapper controlWrapper;

    public DebugInfoView(Context context) {
        this(context, null);
    }

    public DebugInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x66000000);
        setTextSize(10);
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        setVisibility(debuggable ? VISIBLE : GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        lp.topMargin = 120;
        setLayoutParams(lp);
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

    public static String playStateName(int state) {
        switch (state) {
            case VideoView.STATE_ERROR: return "error";
            case VideoView.STATE_IDLE: return "idle";
            case VideoView.STATE_PREPARING: return "preparing";
            case VideoView.STATE_PREPARED: return "prepared";
            case VideoView.STATE_PLAYING: return "playing";
            case VideoView.STATE_PAUSED: return "paused";
            case VideoView.STATE_PLAYBACK_COMPLETED: return "completed";
            case VideoView.STATE_BUFFERING: return "buffering";
            case VideoView.STATE_BUFFERED: return "buffered";
            case VideoView.STATE_START_ABORT: return "start abort";
            default: return String.valueOf(state);
        }
    }

    private void show(String state) {
        StringBuilder sb = new StringBuilder("state: ").append(state);
        if (controlWrapper != null) {
            int[] size = controlWrapper.getVideoSize();
            if (size != null && size.length >= 2) {
                sb.append("\nsize: ").append(size[0]).append('x').append(size[1]);
            }
            sb.append("\nspeed: ").append(controlWrapper.getTcpSpeed() / 1024).append(" KB/s");
        }
        setText(sb);
        bringToFront();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        show(playStateName(playState));
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        show(playerState == VideoView.PLAYER_FULL_SCREEN ? "full screen" : playerState == VideoView.PLAYER_TINY_SCREEN ? "tiny screen" : "normal");
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
