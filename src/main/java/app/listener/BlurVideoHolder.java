/*
 * Ties a BlurVideoActivity to the VideoStateListener interface; it only holds the activity and
 * adds no behaviour of its own.
 */
package app.listener;

import com.dx.ttchat.activity.BlurVideoActivity;

import app.video.VideoStateListener;

public final class BlurVideoHolder implements VideoStateListener {
    public final BlurVideoActivity activity;

    public BlurVideoHolder(BlurVideoActivity owner) {
        this.activity = owner;
    }
}
