/*
 * Handles server responses for the trend detail screen, with mode naming the request. Mode 0
 * follows a like, 1 a new comment, 2 a reply, 3 ends with a delete confirmation, 4 reloads the
 * trend, and any other value, such as the 5 used for the paid greeting check, lands in the default
 * handling. onBefore and onAfter show and hide the loading view for modes 1, 2 and 4, and
 * onFailure only logs. onSuccess updates the trend model and views, then posts events through
 * CallbackDispatcher.
 */
package app.listener;

import android.view.View;

import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.model.SendChatInfo;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.TrendsComment;
import com.dx.ttchat.model.XtomResult;

import java.util.List;

import retrofit2.Call;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import com.dx.ttchat.util.AppDataCache;
import toast.ToastUtil;

public final class TrendsDetailRequestCallback extends ApiCallback {
    public final int mode;
    public final TrendsDetailActivity activity;
    public TrendsDetailRequestCallback(TrendsDetailActivity activity,int mode ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onBefore() {
        // Modes 0, 3 and anything above 4 show no loading view. onAfter hides it only for 1, 2 and
        // 4, so showing and hiding stay paired.
        switch (mode){
            case 0:
            case 3:
                return;
            case 1:
                activity.binding.progressView.startRotation();
                return;
            case 2:
                activity.binding.progressView.startRotation();
                return;
            case 4:
                activity.binding.progressView.startRotation();
        }
    }

    @Override
    public final void onAfter() {
        switch (mode){

            case 3:
                return;
            case 1:
                activity.binding.progressView.stopRotation();
                return;
            case 2:
            case 4:
                activity.binding.progressView.stopRotation();
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        // Every mode logs and returns false, and nothing here undoes the like toggle made on
        // click.
        switch (mode){
            case 0:
                this.activity.log_w("onFailure");
                return false;
            case 1:

                this.activity.log_w("onFailure");
                return false;
            case 2:
                this.activity.log_w("onFailure");
                return false;
            case 3:

                this.activity.log_w("onFailure");
                return false;
        }
        this.activity.log_w("onFailure");
        return false;
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (mode){
            case 0:
                CallbackDispatcher.getInstance().postToSubjects("event_trends_zan_refresh", "event_trends_zan_refresh");
                return;
            case 1:
                activity.binding.editText.setText("");
                activity.binding.editText.clearFocus();
                TrendsDetailActivity.getInputMethodManager(activity).hideSoftInputFromWindow(activity.binding.editText.getWindowToken(), 0);
                // The new comment is element 0 of the list, so an empty list throws
                // IndexOutOfBoundsException.
                TrendsComment comment = (TrendsComment) list.get(0);
                CallbackDispatcher.getInstance().postToSubjects(comment, "event_trends_add_comment");
                // The count is incremented locally, so 4 becomes 5, shown as "5" and as the tab
                // title "评论 5".
                int commentCount = activity.trend.getComment_count() + 1;
                activity.trend.setComment_count(commentCount);
                activity.binding.textView4.setText(String.valueOf(commentCount));
                activity.binding.textView5.setText("评论 " + commentCount);
                return;
            case 2:

                // The replied-to comment is posted before replyComment is cleared, since clearing
                // it first would post null.
                CallbackDispatcher.getInstance().postToSubjects(activity.replyComment, "event_trends_refresh_comment");
                int comment2 = activity.trend.getComment_count() + 1;
                activity.trend.setComment_count(comment2);
                activity.binding.textView4.setText(String.valueOf(comment2));
                activity.binding.textView5.setText("评论 " + comment2);
                activity.replyComment = null;
                activity.binding.editText.setText("");
                activity.binding.editText.clearFocus();
                TrendsDetailActivity.getSoftInputManager(activity).hideSoftInputFromWindow(activity.binding.editText.getWindowToken(), 0);
                return;
            case 3:
                ToastUtil.show("删除成功");

                CallbackDispatcher.getInstance().postToSubjects(activity.trend.getTrend_id(), "event_trends_del");
                activity.finish();
                return;
            case 4:

                // The server's copy replaces the local trend before bindTrendDetails redraws the
                // screen from it.
                activity.trend = (Trends) list.get(0);
                TrendsDetailActivity.bindTrendDetails(activity);
                return;
        }
        // In the default case the server returns SendChatInfo, whose coins, as a string, and
        // message id go to sayHelloWithExpansion. The button is then restyled the same way as in
        // the free greeting path.
        SendChatInfo sendChatInfo = (SendChatInfo) list.get(0);
        AppDataCache.getInstance().markSeen(activity.trend.getUser_id());
        String message_id = sendChatInfo.getMessage_id();
        activity.getApplicationContext().sayHelloWithExpansion(activity.trend.getUser_id(), String.valueOf(sendChatInfo.getCoins()), message_id);
        activity.binding.button.setText("聊一聊");
        activity.binding.button.setTextColor(0xff8a8a8a);
        activity.binding.button.setBackgroundResource(2131230962);
        activity.binding.button.setVisibility(View.VISIBLE);
        CallbackDispatcher.getInstance().postToSubjects("", "event_refresh_say_hello");
    }
}
