package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Debug;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valmeza.etas.R;
import com.valmeza.etas.activity.FaceAuthActivity;
import com.valmeza.etas.activity.FingerPrintAuthActivity;

import ok.LayoutUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The fingerprint and face lock screens: a sensor's miss keeps the screen up with word of it,
 * a match closes it; the face lock's cancel, fallback and back key close it and tell the IFAA
 * session that the face check was cancelled. Their onCreate stops method tracing, which Robolectric (unlike a device)
 * refuses unless tracing was started, so each test starts it first.
 */
public class BiometricLockTest extends ProfileApp {

    @Test
    public void fingerprintMissShowsMessageAndMatchCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FingerPrintAuthActivity.class);
        intent.putExtra("reasionTitle", "Unlock TTChat");
        Debug.startMethodTracing();
        FingerPrintAuthActivity screen = open(FingerPrintAuthActivity.class, intent);
        assertEquals("Unlock TTChat", screen.titleView.getText().toString());

        status(screen, "com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_ACTION", 1, "Not recognised");
        assertFalse(screen.isFinishing());
        assertEquals("Not recognised", screen.titleView.getText().toString());

        status(screen, "com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_ACTION", 0, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void faceMissOffersFallbackAndMatchShowsSuccessAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceAuthActivity.class);
        intent.putExtra("reasonTitle", "Look at the phone");
        Debug.startMethodTracing();
        FaceAuthActivity screen = open(FaceAuthActivity.class, intent);
        assertEquals("Look at the phone", ((TextView) screen.findViewById(R.id.tv_reasion_title)).getText().toString());
        assertEquals(View.GONE, screen.fallbackLayout.getVisibility());

        status(screen, "com.valmeza.etas.activity.FaceAuthActivity_status_action", 1, null);
        assertFalse(screen.isFinishing());
        assertEquals(1, screen.failCount);
        assertEquals(View.VISIBLE, screen.fallbackLayout.getVisibility());

        status(screen, "com.valmeza.etas.activity.FaceAuthActivity_status_action", 0, null);
        assertEquals(View.VISIBLE, screen.successView.getVisibility());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void faceCancelFallbackAndBackCloseAndReportTheCancel() {
        FaceAuthActivity cancelled = face();
        assertTrue(click(cancelled, "取消"));
        assertTrue(cancelled.isFinishing());
        assertEquals(1, cancels());

        FaceAuthActivity missedOnce = face();
        status(missedOnce, "com.valmeza.etas.activity.FaceAuthActivity_status_action", 1, null);
        assertTrue(click(missedOnce, "其他方式验证"));
        assertTrue(missedOnce.isFinishing());
        assertEquals(2, cancels());

        FaceAuthActivity missedTwice = face();
        status(missedTwice, "com.valmeza.etas.activity.FaceAuthActivity_status_action", 1, null);
        status(missedTwice, "com.valmeza.etas.activity.FaceAuthActivity_status_action", 1, null);
        assertTrue(click(missedTwice, "其他方式验证"));
        assertTrue(missedTwice.isFinishing());
        assertEquals(3, cancels());

        FaceAuthActivity back = face();
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());
        assertEquals(4, cancels());
    }

    private static FaceAuthActivity face() {
        Debug.startMethodTracing();
        return open(FaceAuthActivity.class, new Intent(RuntimeEnvironment.getApplication(), FaceAuthActivity.class));
    }

    /** How many times a face check's cancel (type 3) was broadcast to the waiting IFAA session. */
    private static long cancels() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> LayoutUtils.ACTION_IFAA_CANCEL.equals(i.getAction()) && i.getIntExtra("authType", 0) == 3)
                .count();
    }

    /** Broadcasts the sensor's status as the IFAA service does. */
    private static void status(android.app.Activity screen, String action, int status, String message) {
        Intent intent = new Intent(action).putExtra("status", status);
        if (message != null) {
            intent.putExtra("message", message);
        }
        screen.sendBroadcast(intent);
        idle(1);
    }
}
