/*
 * Serves two MeetActivity controls with one class: action 0 forwards the clicked view to
 * MeetActivity.onItemClick, and any other action closes the activity.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

public final class MeetClickListener implements View.OnClickListener {
    public final MeetActivity activity;
    public final int action;
    public MeetClickListener(MeetActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                MeetActivity.onItemClick(activity, v);
                break;
            default:
                activity.finish();
                break;
        }
    }
}
