/*
 * Lets the user drag the floating call view around the screen and tap it to reopen the call. A
 * press records the finger's raw position, the window's start position and the time in shared
 * MyApplication fields. Each move then places the window at the start position plus the finger's
 * offset. A quick release opens the call screen and removes the float.
 */
package com.dx.ttchat;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class FloatViewTouchListener implements View.OnTouchListener {
    public final MyApplication application;

    public FloatViewTouchListener(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is a press; saving the start point lets later moves work with offsets instead
        // of absolute coordinates.
        if (motionEvent.getAction() == 0) {
            MyApplication myApplication = this.application;
            myApplication.touchDownX = motionEvent.getRawX();
            myApplication.touchDownY = motionEvent.getRawY();
            myApplication.floatStartX = myApplication.floatLayoutParams.x;
            myApplication.floatStartY = myApplication.floatLayoutParams.y;
            myApplication.touchDownTime = System.currentTimeMillis();
            return true;
        } else if (motionEvent.getAction() == 2) {
            MyApplication application = this.application;
            float rawX = motionEvent.getRawX() - application.touchDownX;
            float rawY = motionEvent.getRawY() - application.touchDownY;
            int i = ((int) rawX) + application.floatStartX;
            int i2 = ((int) rawY) + application.floatStartY;
            // Keeps the window inside 0 to floatViewX and 0 to floatViewY: starting at x 100 and
            // dragging 150 left gives -50, which is clamped to 0.
            if (i < 0) {
                i = 0;
            } else if (i > application.floatViewX) {
                i = application.floatViewX;
            }

            if (i2 < 0) {
                i2 = 0;
            } else if (i2 > application.floatViewY) {
                i2 = application.floatViewY;
            }

            application.floatLayoutParams.x = i;
            application.floatLayoutParams.y = i2;
            // Pushes the new layout params to the window manager so the float follows the finger.
            application.windowManager.updateViewLayout(application.callFloatLayout, application.floatLayoutParams);
            return true;
        } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            motionEvent.getRawX();
            motionEvent.getRawY();
            long currentTimeMillis = System.currentTimeMillis() - this.application.touchDownTime;
            // A short press counts as a tap on the floating view
            if (motionEvent.getAction() == 1 && currentTimeMillis < 150) {
                MyApplication myApplication2 = this.application;
                // Clears the float's inner container before the call screen starts, then removes
                // the float window.
                ViewGroup viewGroup = (ViewGroup) myApplication2.callFloatLayout.findViewById(2131297262);
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                MyApplication.startCallMainActivity(myApplication2);
                MyApplication.removeCallFloatView(myApplication2);
                return true;
            }
            return true;
        } else {
            // Every event returns true, handled or not, so the float view keeps receiving the
            // whole gesture.
            return true;
        }
    }
}
