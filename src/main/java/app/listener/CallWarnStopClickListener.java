/*
 * Closes the call warning screen on click. Mode 0 only finishes it, and every other mode finishes
 * it and then opens the feedback screen.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.CallWarnStopActivity;
import com.dx.ttchat.activity.setting.FeedBackActivity;

public final class CallWarnStopClickListener implements View.OnClickListener {
    public final int mode;
    public final CallWarnStopActivity activity;

    public CallWarnStopClickListener(CallWarnStopActivity activity, int index){
        this.mode = index;
        this.activity =activity;

    }
    @Override
    public final void onClick(View v) {
        CallWarnStopActivity cActivity=activity;
        switch (mode){
            case 0:
                cActivity.finish();
                break;
            default:
                cActivity.finish();
                // The feedback screen is started after finish() has been requested, with
                // getActivity supplying the context.
                Intent intent = new Intent(CallWarnStopActivity.getActivityContext(cActivity), FeedBackActivity.class);
                cActivity.startActivity(intent);
                break;
        }
    }



}
