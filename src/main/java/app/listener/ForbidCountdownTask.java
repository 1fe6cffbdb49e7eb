/*
 * The countdown of ForbidDialogActivity, by kind: 0 shows that the ban is permanent, 1 shows the
 * time left once, and 2 is the ticking task: each second it takes one second off, shows the time
 * left and runs again, until the ban has run out (ForbidDialogActivity.onForbidExpired).
 */
package app.listener;

import android.widget.TextView;

import com.dx.ttchat.activity.ForbidDialogActivity;

public final class ForbidCountdownTask implements Runnable {
    public final ForbidDialogActivity activity;
    public final int kind;

    public ForbidCountdownTask(ForbidDialogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ForbidDialogActivity a = this.activity;
        switch (kind) {
            case 0:
                ((TextView) a.binding.countdownText).setText("永久封禁");
                return;
            case 1:
                ForbidDialogActivity.updateCountdown(a);
                return;
            default:
                if (a.isFinishing()) {
                    return;
                }
                a.remainingSeconds--;
                if (a.remainingSeconds <= 0) {
                    a.remainingSeconds = 0;
                    ForbidDialogActivity.updateCountdown(a);
                    ForbidDialogActivity.onForbidExpired(a);
                    return;
                }
                ForbidDialogActivity.updateCountdown(a);
                if (a.handler != null) {
                    a.handler.postDelayed(this, 1000L);
                }
        }
    }
}
