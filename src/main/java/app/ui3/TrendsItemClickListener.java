/*
 * Handles taps inside the trends list, where kind selects the action and the view tag carries the
 * data. Kind 0 opens a trend's detail, 1 toggles a like, 2 greets or messages the poster, 3 opens
 * the poster's home page, and any other kind asks to confirm deletion. Network actions build a
 * Retrofit call and hand it with a TrendsRequestCallback to the fragment's getDataFromServer, and
 * the callback's kind decides how the response is handled. Some branches leave state on the
 * fragment (cityName, topTrends, lastTrends) for later steps to read.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.ui.click.CommonDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.util.AppDataCache;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import retrofit2.Call;

public final class TrendsItemClickListener implements View.OnClickListener {
    public final TrendsListFragment fragment;
    public final int kind;

    public TrendsItemClickListener(TrendsListFragment fragment, int kind) {
        this.kind=kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                final TrendsListFragment fragment = this.fragment;
                final Trends trends = (Trends) view.getTag();
                Intent intent = new Intent(fragment.getActivity(),
                        TrendsDetailActivity.class);
                intent.putExtra("id", trends.getTrend_id());
                fragment.startActivity(intent);
                return;
            case 1:
                final TrendsListFragment fragment_1 = this.fragment;

                //动态点赞、取消点赞
                Trends trends_1 = (Trends) view.getTag();
                // The like request carries the session token stored in MMKV under "token"; it is
                // paired with callback kind 3, which TrendsRequestCallback ignores on success.
                MMKV mmkv = MMKV.defaultMMKV();
                String token = mmkv.decodeString("token");
                Call call = ApiClient.getInstance()
                        .getService()
                        .likeTrends(token, trends_1.getTrend_id());
                TrendsRequestCallback callback = new TrendsRequestCallback(fragment_1,3);
                fragment_1.getDataFromServer(call, callback);

                // The local like state flips right after the request is queued, without waiting
                // for the server. "0" becomes "1", the count rises and the animation plays; any
                // other value becomes "0" and the count falls.
                if ("0".equals(trends_1.getIs_like())) {
                    trends_1.setIs_like("1");
                    trends_1.add_Like_count();
                    ((LottieAnimationView) fragment_1.binding.first).setVisibility(View.VISIBLE);
                    ((LottieAnimationView) fragment_1.binding.first).playAnimation();
                } else {
                    trends_1.setIs_like("0");
                    trends_1.del_Like_count();
                }

                // notifyDataSetChanged redraws the whole list so that the changed count and like
                // state appear.
                fragment_1.adapter.notifyDataSetChanged();
                return;
            case 2:
                final TrendsListFragment fragment_2 = this.fragment;

                // The plain tag here is an id string, used as the greeting target and as the
                // private conversation id, and the keyed tag holds the related Trends; the adapter
                // must set both.
                String cityName = (String) view.getTag();
                fragment_2.topTrends = (Trends)view.getTag(2131298223);
                Button b = ((Button)view);
                // The button text decides the branch: text equal to say1 starts a greeting, and
                // any other text opens the private conversation directly.
                String say1 = "打招呼";

                //打招呼或私信
                if (say1.equals(b.getText().toString())) {
                    // cityName is stored on the fragment because the paid path's callback (kind 2)
                    // reads it back after the response arrives.
                    fragment_2.cityName = cityName;
                    MMKV mmkv_2 = MMKV.defaultMMKV();
                    //有剩余免费次数或无需付费时直接打招呼
                    if (mmkv_2.decodeInt("remaining_count_" + fragment_2.getCurrentUser().getUser_id()) > 0 || fragment_2.topTrends.getMessage_price() <= 0) {
                        // The greeting is sent without a request when the counter keyed by the
                        // current user's id is above zero or the trend's message price is zero or
                        // less. MMKV decodes a missing int key as 0, so without that key only the
                        // price can allow it.
                        AppDataCache.getInstance().markSeen(cityName);
                        CallbackDispatcher.getInstance().postToSubjects("", "event_refresh_say_hello");
                        fragment_2.getMyApplication().sayHello(cityName, true);
                    }else{
                        // Otherwise a send-chat request goes out first, and TrendsRequestCallback
                        // kind 2 completes the greeting with the returned coins and message id.
                        Call call_2 = ApiClient.getInstance()
                                .getService()
                                .requestSendChat(fragment_2.cityName, null, "1");
                        TrendsRequestCallback callback_2 = new TrendsRequestCallback(fragment_2, 2);
                        fragment_2.getDataFromServer(call_2, callback_2);

                    }

                }else{
                    RouteUtils.routeToConversationActivity(
                            fragment_2.getActivity(), Conversation.ConversationType.PRIVATE, cityName);
                }
                return;
            case 3:
                final TrendsListFragment fragment_3 = this.fragment;

                Trends trends_2 = (Trends) view.getTag();
                HomePageActivity.startHomePage(fragment_3.getActivity(), trends_2.getUser_id());
                return;
            default:
                final TrendsListFragment fragment_4 = this.fragment;

                // lastTrends holds the tapped trend while the confirmation dialog is open; the
                // dialog receives the fragment's locationDoneTask as its action.
                fragment_4.lastTrends = (Trends) view.getTag();
                new CommonDialog(fragment_4.getActivity(), "确定要删除这条动态吗？",
                        null, "再想想", "确定",
                        0xff8a8a8a, 0xffff4c4c,
                        fragment_4.locationDoneTask).show();
        }

    }
}
