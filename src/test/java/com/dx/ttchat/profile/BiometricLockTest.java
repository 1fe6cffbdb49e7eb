package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Debug;
import android.view.View;
import android.widget.TextView;

import com.valmeza.etas.R;
import com.valmeza.etas.activity.FaceAuthActivity;
import com.valmeza.etas.activity.FingerPrintAuthActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The fingerprint and face lock screens: a sensor's miss keeps the screen up with word of it,
 * a match closes it. Their onCreate stops method tracing, which Robolectric (unlike a device)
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
