/*
 * The item touch listener of the app's drag helper (com.dx.ttchat.util.TouchHelper, in the shape
 * of ItemTouchHelper's own listener): it feeds the helper's gesture detector (whose long press
 * lifts a row), takes over the gesture while a row is lifted, moves that row with the finger and
 * puts it down when the finger is lifted.
 */
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.dx.ttchat.util.TouchHelper;

public final class c0_2 implements RecyclerView.OnItemTouchListener {
    public final TouchHelper helper;

    public c0_2(TouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            helper.initialX = e.getX();
            helper.initialY = e.getY();
            if (helper.velocityTracker != null) {
                helper.velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
        }
        if (helper.gestureDetector != null) {
            helper.gestureDetector.onTouchEvent(e);
        }
        if (helper.velocityTracker != null) {
            helper.velocityTracker.addMovement(e);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            helper.select(null);
            release();
        }
        return helper.activeItem != null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (helper.gestureDetector != null) {
            helper.gestureDetector.onTouchEvent(e);
        }
        if (helper.velocityTracker != null) {
            helper.velocityTracker.addMovement(e);
        }
        if (helper.activeItem == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                helper.dragTo(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                helper.select(null);
                release();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            helper.select(null);
        }
    }

    private void release() {
        if (helper.velocityTracker != null) {
            helper.velocityTracker.recycle();
            helper.velocityTracker = null;
        }
    }
}
