/*
 * The gesture listener of the app's drag helper (com.dx.ttchat.util.TouchHelper, in the shape of
 * ItemTouchHelper's): a long press on a row that may be dragged lifts it, while a is set (cleared
 * when the helper leaves its list).
 */
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dx.ttchat.util.TouchHelper;

public final class g0_2 extends GestureDetector.SimpleOnGestureListener {
    public final TouchHelper helper;
    /** Whether a long press still lifts a row. */
    public boolean a = true;

    public g0_2(TouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        RecyclerView list = helper.recyclerView;
        if (!a || list == null) {
            return;
        }
        View child = list.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return;
        }
        z1_2 holder = list.getChildViewHolder(child);
        if (holder != null && helper.callback.canDrag(list, holder)) {
            helper.initialX = e.getX();
            helper.initialY = e.getY();
            helper.select(holder);
        }
    }
}
