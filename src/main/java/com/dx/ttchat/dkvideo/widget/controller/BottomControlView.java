/*
 * The bottom bar of a video in the feed: the played and total time around a seek bar, with a thin
 * progress line at the very bottom while the bar is hidden. MyVideoController inflates the views
 * (getLayoutId) and fills the fields; dragging the seek bar holds the progress updates and seeks
 * when let go. With isImax (the full-screen feed) the thin line stays while the video plays.
 */
package com.dx.ttchat.dkvideo.widget.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx.ttchat.R;

import java.util.Locale;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class BottomControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {
    public ControlWrapper controlWrapper;
    public boolean isImax;
    public String className = "BottomControlView";
    public LinearLayout bottomContainer;
    public SeekBar seekBar;
    public TextView totalTimeView;
    public TextView currentTimeView;
    public ProgressBar bottomProgress;
    /** The seek bar's thumb size while dragging and at rest, in pixels. */
    public int sizeLarge;
    public int sizeSmall;
    public boolean isDragging;

    public BottomControlView(@NonNull Context context) {
        super(context);
    }

    public BottomControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLayoutId() {
        return R.layout.layout_my_video_controller;
    }

    public static String formatTime(int millis) {
        int total = Math.max(0, millis / 1000);
        int h = total / 3600;
        int m = total % 3600 / 60;
        int s = total % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%02d:%02d", m, s);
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
        if (bottomContainer != null) {
            bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        }
        if (bottomProgress != null) {
            bottomProgress.setVisibility(isVisible && !isImax ? GONE : VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                if (bottomProgress != null) {
                    bottomProgress.setProgress(0);
                    bottomProgress.setSecondaryProgress(0);
                }
                if (seekBar != null) {
                    seekBar.setProgress(0);
                    seekBar.setSecondaryProgress(0);
                }
                break;
            case VideoView.STATE_ERROR:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                setVisibility(VISIBLE);
                if (controlWrapper != null) {
                    controlWrapper.startProgress();
                }
                break;
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Log.d(className, "player state " + playerState);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (isDragging) {
            return;
        }
        if (seekBar != null && duration > 0) {
            seekBar.setEnabled(true);
            int pos = (int) (position * 1.0 / duration * seekBar.getMax());
            seekBar.setProgress(pos);
            if (bottomProgress != null) {
                bottomProgress.setProgress(pos);
            }
        } else if (seekBar != null) {
            seekBar.setEnabled(false);
        }
        if (controlWrapper != null && seekBar != null) {
            int percent = controlWrapper.getBufferedPercentage();
            int secondary = percent >= 95 ? seekBar.getMax() : percent * 10;
            seekBar.setSecondaryProgress(secondary);
            if (bottomProgress != null) {
                bottomProgress.setSecondaryProgress(secondary);
            }
        }
        if (totalTimeView != null) {
            totalTimeView.setText(formatTime(duration));
        }
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime(position));
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (!fromUser || controlWrapper == null) {
            return;
        }
        long duration = controlWrapper.getDuration();
        long newPosition = duration * progress / Math.max(1, bar.getMax());
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        isDragging = true;
        bar.setScaleY(sizeSmall > 0 ? (float) sizeLarge / sizeSmall : 1f);
        if (controlWrapper != null) {
            controlWrapper.stopProgress();
            controlWrapper.stopFadeOut();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        bar.setScaleY(1f);
        if (controlWrapper != null) {
            long duration = controlWrapper.getDuration();
            long newPosition = duration * bar.getProgress() / Math.max(1, bar.getMax());
            controlWrapper.seekTo(newPosition);
            controlWrapper.startProgress();
            controlWrapper.startFadeOut();
        }
        isDragging = false;
    }
}
