/*
 * The fingerprint prompt's status receiver: a broadcast of the sensor's status (int extra
 * "status": 0 matched, any other value not matched, with an optional "message") reaches the prompt
 * through a WeakReference (b), so the receiver never keeps a destroyed prompt alive. A match closes
 * the prompt; a miss shows the message in its title.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmeza.etas.activity.FingerPrintAuthActivity;

import java.lang.ref.WeakReference;

public final class z_2 extends BroadcastReceiver {
    public WeakReference b;

    @Override
    public void onReceive(Context context, Intent intent) {
        FingerPrintAuthActivity activity = b == null ? null : (FingerPrintAuthActivity) b.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int status = intent.getIntExtra("status", -1);
        if (status == 0) {
            activity.finish();
        } else {
            String message = intent.getStringExtra("message");
            if (message != null) {
                activity.titleView.setText(message);
            }
        }
    }
}
