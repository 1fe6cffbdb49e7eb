/*
 * Lets the call screen's small video window be dragged: it follows the finger inside its parent,
 * and on release it snaps to the nearer side, 10 dp from the edge. A short touch that hardly moved
 * is a click on the window (which swaps the big and small videos).
 */
package com.dx.ttchat.callplus;

import android.view.MotionEvent;
import android.view.View;

public final class FloatWindowTouchListener implements View.OnTouchListener {
    private static final long TAP_MS = 300;
    public final Object host;
    private float downRawX;
    private float downRawY;
    private float startTx;
    private float startTy;
    private long downTime;
    private boolean moved;

    public FloatWindowTouchListener(Object host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        float density = v.getResources().getDisplayMetrics().density;
        View parent = v.getParent() instanceof View ? (View) v.getParent() : null;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = e.getRawX();
                downRawY = e.getRawY();
                startTx = v.getTranslationX();
                startTy = v.getTranslationY();
                downTime = System.currentTimeMillis();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getRawX() - downRawX;
                float dy = e.getRawY() - downRawY;
                if (Math.abs(dx) > 8 * density || Math.abs(dy) > 8 * density) moved = true;
                float tx = startTx + dx;
                float ty = startTy + dy;
                if (parent != null) {
                    tx = clamp(tx, -v.getLeft(), parent.getWidth() - v.getRight());
                    ty = clamp(ty, -v.getTop(), parent.getHeight() - v.getBottom());
                }
                v.setTranslationX(tx);
                v.setTranslationY(ty);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!moved && System.currentTimeMillis() - downTime < TAP_MS) {
                    v.performClick();
                } else if (parent != null) {
                    float margin = 10 * density;
                    float centre = v.getLeft() + v.getTranslationX() + v.getWidth() / 2f;
                    float left = margin - v.getLeft();
                    float right = parent.getWidth() - margin - v.getRight();
                    v.animate().translationX(centre < parent.getWidth() / 2f ? left : right).setDuration(150).start();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return false;
        }
    }

    private static float clamp(float v, float min, float max) {
        if (max < min) return min;
        return Math.max(min, Math.min(max, v));
    }
}
