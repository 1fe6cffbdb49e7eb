/*
 * Handles every clickable control on the trend detail screen, with the int mode fixed at
 * construction selecting which behaviour runs. Depending on mode it greets or opens a chat with
 * the trend's author, switches between the comment and like tabs, toggles the like, or sends a
 * comment. Network calls go through activity.getDataFromServer with a TrendsDetailRequestCallback,
 * whose own mode picks the matching response handling. Sending a comment first runs a
 * sensitive-word check through TrendsDetailSupplier and TrendsDetailCommentAction pairs built with
 * matching modes.
 */
package app.listener;

import android.view.View;
import android.widget.Button;

import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.util.AppDataCache;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.ui3.CommentStore;
import app.ui3.TrendDetailFragment;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import retrofit2.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class TrendsDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final TrendsDetailActivity activity;
    public TrendsDetailClickListener(TrendsDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TrendsDetailActivity activity = this.activity;
        // Any mode outside 0 to 7 opens the video. Mode 1 closes the screen, and modes 5 and 6
        // hand the reply-target reset and the comment-input toggle to static helpers on the
        // activity.
        switch (mode) {
            default:
                TrendsDetailActivity.openVideo(activity);
                return;
            case 0:
                // The button's current label decides the action: the greeting label greets, and
                // any other label opens the private conversation. The cast requires the clicked
                // view to be a Button.
                String buttonText = ((Button) view).getText().toString();
                if ("打招呼".equals(buttonText)) {
                    // The remaining quota is stored in MMKV per user, under "remaining_count_"
                    // plus the id from getUser_2.
                    int remaining_count = MMKV.defaultMMKV().decodeInt("remaining_count_" + activity.getUser_2().getUser_id());
                    // Greeting is free while quota remains or the target charges nothing; otherwise ask the server first
                    if (remaining_count > 0 || activity.trend.getMessage_price() <= 0) {
                        // On the free path it marks the author seen and greets locally. It then
                        // relabels and restyles the button, so the next click takes the
                        // conversation branch, and posts event_refresh_say_hello for other
                        // listeners.
                        AppDataCache.getInstance().markSeen(activity.trend.getUser_id());
                        activity.getApplicationContext().sayHello(activity.trend.getUser_id(), true);
                        activity.binding.button.setText("聊一聊");
                        activity.binding.button.setTextColor(0xff8a8a8a);
                        activity.binding.button.setBackgroundResource(2131230962);
                        activity.binding.button.setVisibility(View.VISIBLE);
                        CallbackDispatcher.getInstance().postToSubjects("", "event_refresh_say_hello");
                    } else {
                        // On the paid path the button changes only when the callback's default
                        // branch receives the server's SendChatInfo. On failure the label stays,
                        // so a later click asks the server again.
                        activity.getDataFromServer((Call) ApiClient.getInstance().getService().checkSayHello(activity.trend.getUser_id(), "0", "1"), new TrendsDetailRequestCallback(activity, 5));
                    }
                } else {
                    RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE, activity.trend.getUser_id());
                }
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                // The comment tab darkens its own label, shows its indicator and greys the like
                // tab, and the comment bar is shown only here. Case 3 mirrors this and sets the
                // bar GONE so it takes no layout space.
                activity.binding.textView5.setTextColor(0xff333333);
                activity.binding.view.setVisibility(View.VISIBLE);
                activity.binding.textView7.setTextColor(0xff8a8a8a);
                activity.binding.view4.setVisibility(View.INVISIBLE);
                activity.showFragment(CommentStore.class);
                activity.binding.linearLayout.setVisibility(View.VISIBLE);
                return;
            case 3:
                activity.binding.textView5.setTextColor(0xff8a8a8a);
                activity.binding.view.setVisibility(View.INVISIBLE);
                activity.binding.textView7.setTextColor(0xff333333);
                activity.binding.view4.setVisibility(View.VISIBLE);
                activity.showFragment(TrendDetailFragment.class);
                activity.binding.linearLayout.setVisibility(View.GONE);
                return;
            case 4:
                String token = MMKV.defaultMMKV().decodeString("token");
                // The request is sent before the local state changes. The view flips at once
                // without waiting for the response; callback mode 0 only posts a refresh event on
                // success.
                activity.getDataFromServer((Call) ApiClient.getInstance().getService().likeTrends(token, activity.trend.getTrend_id()), new TrendsDetailRequestCallback(activity, 0));
                String liked = activity.trend.getIs_like();
                // Any value other than "0", including null, counts as liked and gets unliked. For
                // example, is_like "0" with 7 likes becomes "1" with 8, and a second click returns
                // it to "0" with 7.
                if ("0".equals(liked)) {
                    activity.trend.setIs_like("1");
                    activity.trend.add_Like_count();
                } else {
                    activity.trend.setIs_like("0");
                    activity.trend.del_Like_count();
                }
                String currentLiked = activity.trend.getIs_like();
                if ("1".equals(currentLiked)) {
                    // The like animation is made visible and played only when the new state is
                    // liked.
                    activity.binding.imageView9.setImageResource(2131232647);
                    activity.binding.textView6.setTextColor(0xff191919);
                    activity.binding.lottieAnimationView.setVisibility(View.VISIBLE);
                    activity.binding.lottieAnimationView.playAnimation();
                } else {
                    activity.binding.imageView9.setImageResource(2131232646);
                    activity.binding.textView6.setTextColor(0xffb6b6b6);
                }
                // The count label and the like tab title are both rebuilt from the updated count,
                // for example "赞 8".
                activity.binding.textView6.setText(String.valueOf(activity.trend.getLike_count()));
                activity.binding.textView7.setText("赞 " + activity.trend.getLike_count());
                return;
            case 5:
                TrendsDetailActivity.resetReplyTarget(activity);
                return;
            case 6:
                TrendsDetailActivity.toggleCommentInput(activity);
                return;
            case 7:
                // With no reply target, supplier and action mode 1 post a top-level comment; with
                // a target, mode 0 posts a reply. TrendsCommentAction mode 0 dereferences
                // replyComment, so the modes must stay paired this way.
                if (activity.replyComment == null) {
                    activity.log_w("filterBannedKey --");
                    // Validation runs on the computation scheduler, and the result is delivered on
                    // the main thread, where the action reads the input field and may show a toast
                    // or dialog. The Subscription is kept in activity.subscriptions.
                    Subscription r = Observable.defer(new TrendsDetailSupplier(activity,1))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TrendsCommentAction(activity,1));
                    activity.subscriptions.add(r);
                    return;
                } else {
                    activity.log_w("filterBannedKey --");
                    Subscription ai = (Observable.defer(new TrendsDetailSupplier(activity,0))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TrendsCommentAction(activity,0)));
                    activity.subscriptions.add(ai);
                    return;
                }
        }
    }
}
