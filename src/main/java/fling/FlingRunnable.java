/*
 * The state of a fling of a zoomable view: the scroller that computes it, the listener told of the
 * gesture state (0 idle), the gesture detector whose long press is turned back on at the end, and
 * the dispatcher that receives a move event for each step. app.ui3.TaskDispatcher kind 21 runs
 * the steps.
 */
package fling;

import android.view.GestureDetector;
import android.widget.Scroller;

import touch.TouchEvent;

public class FlingRunnable {
    public Scroller scroller;
    public StateListener stateListener;
    public GestureDetector gestureDetector;
    public Dispatcher dispatcher;

    public interface StateListener {
        void onStateChanged(int state);
    }

    /** Receives the fling's move events; layoutDispatcher.target is the touch.ViewContainer they are laid out on. */
    public abstract static class Dispatcher {
        public final LayoutDispatcher layoutDispatcher = new LayoutDispatcher();

        public abstract void dispatch(TouchEvent event);
    }

    public static final class LayoutDispatcher {
        public Object target;
    }
}
