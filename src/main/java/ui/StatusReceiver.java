/*
 * The face prompt's status receiver: a broadcast of the face check's status (int extra "status":
 * 0 matched, any other value not matched) reaches the prompt it was made for. A match shows the
 * success view and closes the prompt; a miss counts a failure and offers the fallback.
 */
package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmeza.etas.activity.FaceAuthActivity;

public final class StatusReceiver extends BroadcastReceiver {
    public final Context context;
    public final FaceAuthActivity activity;

    public StatusReceiver(Context context, FaceAuthActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.isFinishing()) {
            return;
        }
        if (intent.getIntExtra("status", -1) == 0) {
            activity.successView.setVisibility(View.VISIBLE);
            activity.finish();
        } else {
            activity.failCount++;
            activity.fallbackLayout.setVisibility(View.VISIBLE);
        }
    }
}
