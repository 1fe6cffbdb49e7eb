package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dx.ttchat.R;
import com.valmeza.etas.activity.GestureLockActivity;
import com.valmeza.etas.activity.PinAuthActivity;
import com.valmeza.etas.activity.PinSettingActivity;
import com.valmeza.etas.views.GestureLockViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The lock screens: a PIN set and then checked, a gesture drawn twice to set it and then checked. */
public class LockScreenTest extends ProfileApp {

    @Test
    public void pinSetThenAcceptedWhenRightAndRefusedWhenWrong() {
        PinSettingActivity setting = open(PinSettingActivity.class, pin(PinSettingActivity.class));
        type(setting, R.id.provided_password, "123456");
        type(setting, R.id.enrolled_password, "123456");
        assertTrue(setting.isFinishing());

        PinAuthActivity wrong = open(PinAuthActivity.class, pin(PinAuthActivity.class));
        type(wrong, R.id.verify_password, "654321");
        assertFalse(wrong.isFinishing());
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.wrong_password_prompt).getVisibility());
        type(wrong, R.id.verify_password, "123456");
        assertTrue(wrong.isFinishing());
    }

    @Test
    public void gestureSetThenAcceptedWhenRightAndRefusedWhenWrong() {
        Intent enroll = gesture();
        enroll.putExtra("IFAA_IS_REGISTER_VIEW", true);
        GestureLockActivity setting = open(GestureLockActivity.class, enroll);
        draw(setting, 0, 1, 2, 5, 8);
        assertFalse(setting.isFinishing());
        draw(setting, 0, 1, 2, 5, 8);
        assertTrue(setting.isFinishing());

        GestureLockActivity check = open(GestureLockActivity.class, gesture());
        draw(check, 0, 3, 6, 7, 8);
        assertFalse(check.isFinishing());
        draw(check, 0, 1, 2, 5, 8);
        assertTrue(check.isFinishing());
    }

    private static Intent pin(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("PIN_USER_ID", "u1");
        intent.putExtra("PIN_KEY_TRANSACTION_TYPE", "login");
        return intent;
    }

    private static Intent gesture() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GestureLockActivity.class);
        intent.putExtra("IFAA_USER_ID", "u1");
        intent.putExtra("IFAA_TRANSACTION_TYPE", "login");
        return intent;
    }

    private static void type(android.app.Activity screen, int field, String digits) {
        ((EditText) screen.findViewById(field)).setText(digits);
        idle(1);
    }

    /** Draws the pattern through the points (0..8, row by row) with one finger. */
    private static void draw(GestureLockActivity screen, int... points) {
        GestureLockViewGroup pad = screen.lockViewGroup;
        float cell = Math.min(pad.getWidth() - pad.getPaddingLeft() - pad.getPaddingRight(),
                pad.getHeight() - pad.getPaddingTop() - pad.getPaddingBottom()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            float x = pad.getPaddingLeft() + cell * (points[i] % 3 + 0.5f);
            float y = pad.getPaddingTop() + cell * (points[i] / 3 + 0.5f);
            MotionEvent e = MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0);
            pad.dispatchTouchEvent(e);
            if (i == points.length - 1) {
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle(1);
    }
}
