/*
 * Click handler for GiveCardDialogActivity. One mode just closes the dialog. The other closes it
 * and brings the user to MainActivity's first page, either by notifying a running MainActivity or
 * by starting a new one. In both cases it then closes all activities except the main one.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.callback.CallbackDispatcher;
import app.util6.AppUtils;

import com.dx.ttchat.activity.GiveCardDialogActivity;
import com.dx.ttchat.activity.MainActivity;

/**
 * Clicks of GiveCardDialogActivity: mode 0 closes it, any other mode closes it and returns to
 * the first page of MainActivity.
 */
public final class GiveCardClickListener implements View.OnClickListener {

    public final int mode;
    public final GiveCardDialogActivity activity;

    public GiveCardClickListener(final GiveCardDialogActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            case 0: {
                this.activity.finish();
                break;
            }
            default: {
                GiveCardDialogActivity act = this.activity;
                // The dialog finishes first in both paths; the navigation below no longer depends
                // on it staying open.
                act.finish();
                // With a MainActivity found, it is told by event to show its first page, and the
                // stack is cleared down to it. Otherwise a new MainActivity is started first and
                // then the others are cleared.
                if (AppUtils.findActivity(MainActivity.class) != null) {
                    CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                    AppUtils.finishAllExceptMain();
                } else {
                    Intent intent = new Intent(GiveCardDialogActivity.contextOf(act), MainActivity.class);
                    act.startActivity(intent);
                    AppUtils.finishAllExceptMain();
                }
                break;
            }
        }
    }
}
