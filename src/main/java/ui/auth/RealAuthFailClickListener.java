/*
 * Handles taps on the auth failure screen by closing the activity.
 */
package ui.auth;

import android.view.View;

import com.dx.ttchat.activity.auth.RealAuthFailActivity;

public final class RealAuthFailClickListener implements View.OnClickListener {
    public final RealAuthFailActivity activity;
    // selects which of the activity's click handlers runs
    public final int index;

    public RealAuthFailClickListener(RealAuthFailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both branches call finish, so the index value has no effect here.
        switch (index) {
            case 0 -> {
                activity.finish();
            }

            default -> {
                activity.finish();
            }
        }
    }
}
