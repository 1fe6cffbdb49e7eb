/*
 * Drag-to-reorder for a RecyclerView's rows, in the shape of AndroidX's ItemTouchHelper under the
 * name the app's code uses (EditInfoActivity attaches it to the photo grid by hand, field by field:
 * as item decoration, item touch listener and child attach listener). A long press on a row lifts
 * it (gestureListener, while its flag a is set); moving the finger moves the row, and when the
 * row's centre passes over another row of the list the two places change: the adapter's item list
 * is reordered and notifyItemMoved tells the list. Lifting the finger (or the row leaving the
 * list) puts the row down again (callback.e). The owner is what the screen handed over (the
 * screen's callback adapter); the callback works on the adapter's own item list, so the screen's
 * list, which the adapter shares, is reordered with it.
 */
package com.dx.ttchat.util;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.z1_2;

import app.ui.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    /** What the screen built this helper with. */
    public final Object owner;
    public final Callback callback;
    /** The list the helper is attached to, null before attaching. */
    public RecyclerView recyclerView;
    /** The item touch listener the list is given; made once, with the helper. */
    public final c0_2 touchListener;
    /** Rows still on their way back to their place (d0_2 each); rows here go back at once. */
    public final ArrayList pendingItems = new ArrayList();
    /** The row being dragged, or null. */
    public z1_2 activeItem;
    public VelocityTracker velocityTracker;
    public g0_2 gestureListener;
    public GestureDetectorCompat gestureDetector;
    public float swipeEscapeVelocity;
    public float maxSwipeVelocity;
    public int touchSlop;
    /** Where the finger would be with the dragged row at rest. */
    public float initialX;
    public float initialY;

    public TouchHelper(Object owner) {
        this.owner = owner;
        this.callback = new Callback();
        this.touchListener = new c0_2(this);
    }

    /** Lifts holder (null: puts the current row down). */
    public void select(z1_2 holder) {
        if (holder == activeItem) {
            return;
        }
        z1_2 previous = activeItem;
        activeItem = holder;
        if (previous != null) {
            callback.e(previous);
        }
        if (holder != null) {
            callback.onSelected(holder);
            if (recyclerView != null && recyclerView.getParent() != null) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }

    /** Moves the dragged row under the finger and changes places with the row its centre is over. */
    public void dragTo(float x, float y) {
        z1_2 active = activeItem;
        if (active == null || recyclerView == null) {
            return;
        }
        View view = active.itemView;
        view.setTranslationX(x - initialX);
        view.setTranslationY(y - initialY);
        float centreX = view.getLeft() + view.getTranslationX() + view.getWidth() / 2f;
        float centreY = view.getTop() + view.getTranslationY() + view.getHeight() / 2f;
        View under = null;
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = recyclerView.getChildAt(i);
            if (child != view && centreX >= child.getLeft() && centreX < child.getRight()
                    && centreY >= child.getTop() && centreY < child.getBottom()) {
                under = child;
                break;
            }
        }
        if (under == null) {
            return;
        }
        z1_2 target = recyclerView.getChildViewHolder(under);
        if (target == null || !callback.canDrag(recyclerView, target)) {
            return;
        }
        int from = active.getAbsoluteAdapterPosition();
        int to = target.getAbsoluteAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || from == to) {
            return;
        }
        if (callback.onMove(recyclerView, from, to)) {
            // The dragged row takes the other row's place at the next layout: keep it under the
            // finger from there.
            initialX += under.getLeft() - view.getLeft();
            initialY += under.getTop() - view.getTop();
            view.setTranslationX(x - initialX);
            view.setTranslationY(y - initialY);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (activeItem != null && activeItem.itemView == view) {
            select(null);
        }
    }

    /** What may be dragged and how a move changes the adapter (ItemTouchHelper.Callback's part). */
    public static class Callback {
        /** The adapter's own item list, when it is one the app's adapters keep. */
        static List items(RecyclerView list) {
            RecyclerView.Adapter adapter = list.getAdapter();
            return adapter instanceof MultiTypeAdapter ? ((MultiTypeAdapter) adapter).items : null;
        }

        /** Rows of the adapter's list can be dragged; trailing rows outside it (an add tile) not. */
        public boolean canDrag(RecyclerView list, z1_2 holder) {
            List items = items(list);
            int position = holder.getAbsoluteAdapterPosition();
            return items != null && position >= 0 && position < items.size();
        }

        /** Moves the item at from to to in the adapter's list and tells the list. */
        @SuppressWarnings("unchecked")
        public boolean onMove(RecyclerView list, int from, int to) {
            List items = items(list);
            if (items == null || from >= items.size() || to >= items.size()) {
                return false;
            }
            items.add(to, items.remove(from));
            list.getAdapter().notifyItemMoved(from, to);
            return true;
        }

        /** The lifted row is drawn a little larger. */
        public void onSelected(z1_2 holder) {
            holder.itemView.setScaleX(1.05f);
            holder.itemView.setScaleY(1.05f);
        }

        /** Puts a row down where it belongs (clearView). */
        public void e(z1_2 holder) {
            View view = holder.itemView;
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
