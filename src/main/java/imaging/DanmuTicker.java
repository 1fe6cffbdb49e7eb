/*
 * A frame animation on an image view: frames are drawable resources shown in turn, each for its
 * duration, looping after lastFrame. The step runnable (ticker, an app.input.FrameTicker) shows the
 * current frame and hands the next index to setFrame, which schedules the following step.
 */
package imaging;

import android.widget.ImageView;

import app.input.FrameTicker;

public final class DanmuTicker {
    public final Object imageView;
    public final Object frames;
    public final int[] durations;
    public final int lastFrame;
    public final Object ticker;
    public int frameIndex;

    public DanmuTicker(ImageView imageView, int[] frames, int[] durations) {
        this.imageView = imageView;
        this.frames = frames;
        this.durations = durations;
        this.lastFrame = frames.length - 1;
        this.ticker = new FrameTicker(this, 1);
    }

    /** Shows from the first frame on. */
    public void start() {
        frameIndex = 0;
        ((ImageView) imageView).post((Runnable) ticker);
    }

    /** Stops after the frame on show. */
    public void stop() {
        ((ImageView) imageView).removeCallbacks((Runnable) ticker);
    }

    /** Makes index the next frame, shown after the current frame's duration. */
    public void setFrame(int index) {
        int shown = frameIndex;
        frameIndex = index;
        int delay = durations != null && shown < durations.length ? durations[shown] : 0;
        ((ImageView) imageView).postDelayed((Runnable) ticker, delay);
    }
}
