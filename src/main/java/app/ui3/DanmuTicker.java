/*
 * A frame animation on one ImageView: frames[i] is shown for durations[i] milliseconds, then the
 * next, looping back to the first after the last. start(index) runs it from that frame (restarting
 * when already running), stop halts it on the frame shown. Frames without a duration use the last
 * duration given.
 */
package app.ui3;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public final class DanmuTicker implements Runnable {
    public final ImageView view;
    public final int[] frames;
    public final int[] durations;
    public int index;
    public boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DanmuTicker(ImageView view, int[] frames, int[] durations) {
        this.view = view;
        this.frames = frames == null ? new int[0] : frames;
        this.durations = durations == null ? new int[0] : durations;
    }

    public void start(int from) {
        handler.removeCallbacks(this);
        if (frames.length == 0) {
            running = false;
            return;
        }
        index = Math.floorMod(from, frames.length);
        running = true;
        run();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    private int durationOf(int i) {
        if (durations.length == 0) {
            return 60;
        }
        return durations[Math.min(i, durations.length - 1)];
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        view.setImageResource(frames[index]);
        int shown = index;
        index = (index + 1) % frames.length;
        handler.postDelayed(this, Math.max(16, durationOf(shown)));
    }
}
