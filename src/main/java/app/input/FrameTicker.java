/*
 * Runnable that steps a DanmuTicker's frame animation. Each run shows the frame at the current
 * index from the ticker's int array of image resources, then advances the index and wraps it to 0
 * after lastFrame. Mode 0 updates the index itself and reposts the ticker's own runnable on the
 * image view with no delay. Any other mode hands the next index to setFrame.
 */
package app.input;

import android.widget.ImageView;

import imaging.DanmuTicker;

public final class FrameTicker implements Runnable {
    public final int mode;
    public final DanmuTicker animator;

    public FrameTicker(DanmuTicker danmuTicker, int i) {
        this.mode = i;
        this.animator = danmuTicker;
    }

    @Override
    public final void run() {
        // Shows the current frame, then moves on and wraps to the first frame after the last one
        switch (this.mode) {
            case 0:
                DanmuTicker danmuTicker = this.animator;
                int shown = danmuTicker.frameIndex;
                ((ImageView) danmuTicker.imageView).setImageResource(((int[]) danmuTicker.frames)[shown]);
                int current = danmuTicker.frameIndex;
                // With lastFrame 3 the frames shown run 0, 1, 2, 3, 0. lastFrame has to be a valid
                // index into frames, or the array read in the next run throws.
                if (current == danmuTicker.lastFrame) {
                    danmuTicker.frameIndex = 0;
                    ((ImageView) danmuTicker.imageView).postDelayed((FrameTicker) danmuTicker.ticker, 0);
                    return;
                } else {
                    danmuTicker.frameIndex = current + 1;
                    ((ImageView) danmuTicker.imageView).postDelayed((FrameTicker) danmuTicker.ticker, 0);
                    return;
                }
            // Every mode other than 0 lands here.
            default:
                DanmuTicker ticker = this.animator;
                int shownFrame = ticker.frameIndex;
                ((ImageView) ticker.imageView).setImageResource(((int[]) ticker.frames)[shownFrame]);
                int currentFrame = ticker.frameIndex;
                if (currentFrame == ticker.lastFrame) {
                    ticker.setFrame(0);
                    return;
                } else {
                    ticker.setFrame(currentFrame + 1);
                    return;
                }
        }
    }
}
