/*
 * One touch listener for several screens (kind). 0: the call screen's video area: records when a
 * touch started and whether it moved (videoTouchDownTime, videoTouchMoved) and lets the zoom layout
 * handle it; a short touch without movement counts as a click on the area. 1: the zoom test screen:
 * passes touches on to the zoom layout. 2 and 5: panels laid over other content (the danmaku
 * bottom panel, the photo picker's preview bar): they take the touch so nothing below reacts.
 * 3: the first page's shadow view: isTouched is true while a finger is down.
 */
package com.dx.ttchat.callplus;

import android.view.MotionEvent;
import android.view.View;

import app.ui3.FirstPageFragment2;

public class DanmakuTouchListener implements View.OnTouchListener {
    private static final long TAP_MS = 300;
    private final Object host;
    private final int kind;
    private float downX;
    private float downY;
    private long downTime;
    private boolean moved;

    public DanmakuTouchListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                return onVideoTouch(v, event);
            case 2:
            case 5:
                return true;
            case 3:
                int action = event.getActionMasked();
                ((FirstPageFragment2) host).isTouched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
                return false;
            default:
                return false;
        }
    }

    private boolean onVideoTouch(View v, MotionEvent event) {
        int slop = (int) (8 * v.getResources().getDisplayMetrics().density);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                moved = false;
                downX = event.getX();
                downY = event.getY();
                ((CallMainActivity) host).videoTouchDownTime = downTime;
                ((CallMainActivity) host).videoTouchMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    moved = true;
                    ((CallMainActivity) host).videoTouchMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && System.currentTimeMillis() - downTime < TAP_MS) v.performClick();
                break;
            default:
                break;
        }
        return false;
    }
}
