/*
 * An event of the video player passed to the post screens: which event (2 prepared, 7 completed,
 * as the player numbers them), the video's duration and the position, in milliseconds.
 */
package com.dx.ttchat.model;

public class VideoEvent {
    public int event;
    public int duration;
    public int position;

    public VideoEvent() {
    }

    public VideoEvent(int event, int duration, int position) {
        this.event = event;
        this.duration = duration;
        this.position = position;
    }
}
