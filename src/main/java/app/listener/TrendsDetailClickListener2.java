/*
 * Dispatches clicks on the trend detail screen by mode. Mode 0 opens the trend author's home page,
 * mode 1 retries failed calls and posts a comment-refresh event, and any other mode asks for
 * confirmation before deleting.
 */
package app.listener;

import android.view.View;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;

import app.callback.CallbackDispatcher;
import app.ui.click.CommonDialog;

public final class TrendsDetailClickListener2 implements View.OnClickListener {
    public final int mode;
    public final TrendsDetailActivity activity;

    public TrendsDetailClickListener2(TrendsDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrendsDetailActivity trendsDetailActivity = this.activity;
        switch(this.mode) {
            case 0: {
                HomePageActivity.startHomePage(TrendsDetailActivity.getActivityContext(trendsDetailActivity), trendsDetailActivity.trend.getUser_id());
                return;
            }
            case 1: {
                TrendsDetailActivity.getBaseCall(trendsDetailActivity).retryFailedCalls();
                // The event is posted with an empty payload under the event_trends_refresh_comment
                // subject, after the retries have been started.
                CallbackDispatcher.getInstance().postToSubjects("", "event_trends_refresh_comment");
                return;
            }
            default: {
                // The confirm action is the activity's sendClickListener. These are the same
                // colours that HomeTrendsClickListener2 writes as negative ints.
                new CommonDialog(trendsDetailActivity, "确定要删除这条动态吗？", null, "再想想", "确定", 0xFF8A8A8A, 0xFFFF4C4C, trendsDetailActivity.sendClickListener).show();
            }
        }
    }
}
