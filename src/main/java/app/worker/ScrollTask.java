/*
 * Drives a scroll frame by frame: each run moves the pinner's view to the scroller's current
 * offset and posts itself again until the scroll is finished.
 */
package app.worker;

import android.os.Handler;
import android.widget.Scroller;

import scroll.ScrollPinner;

public class ScrollTask implements Runnable {
    public final Object scroller;
    public final Object pinner;

    public ScrollTask(Scroller scroller, ScrollPinner pinner) {
        this.scroller = scroller;
        this.pinner = pinner;
    }

    @Override
    public void run() {
        Scroller s = (Scroller) scroller;
        ScrollPinner p = (ScrollPinner) pinner;
        if (s.computeScrollOffset()) {
            p.view.scrollTo(s.getCurrX(), s.getCurrY());
            ((Handler) p.handler).post(this);
        }
    }
}
