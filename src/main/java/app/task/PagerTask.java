/*
 * Runs once a pager has laid out its pages: kind 8 plays the video of page index in an image
 * viewer (ImageLoader.playVideoAt).
 */
package app.task;

import android.util.Log;

import app.ui3.ImageLoader;

public class PagerTask implements Runnable {
    public final int index;
    public final int kind;
    public final Object target;

    public PagerTask(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ImageLoader.playVideoAt((ImageLoader) target, index);
            return;
        }
        Log.d("PagerTask", "kind " + kind + " page " + index);
    }
}
