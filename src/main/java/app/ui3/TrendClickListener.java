/*
 * Handles every tappable view in a ImageLoader item: the view id picks the action and the
 * view's tag supplies the Trends it applies to. Actions cover liking the author, toggling a like,
 * sharing, calling, chatting, confirming deletion, showing an info dialog and checking chat
 * status. Server requests go through host.getDataFromServer with a ChatCallback whose int selects
 * how the response is handled. Most actions also record themselves through host.reportEvent and
 * host.reportClick.
 */
package app.ui3;

import android.view.View;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.UserLike;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.dialog.ShareDialogWxFragment;
import app.ui.click.CommonDialog;
import com.dx.ttchat.util.AppDataCache;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class TrendClickListener implements View.OnClickListener {

    public final ImageLoader host;

    public TrendClickListener(ImageLoader host) {
        this.host = host;
    }


    public void onClick(View view) {
        int id = view.getId();
        // The cast runs before the switch for every id, including title_back, so any tag that is
        // not a Trends (other than null) throws ClassCastException.
        Trends trend = (Trends) view.getTag();
        ImageLoader host = this.host;
        switch (id) {
            case 2131298329: {
                // Liking the author is one-way: an author already marked 1 is ignored.
                if (trend.getIs_like_user() == 1) {
                    break;
                }
                host.reportEvent("video_like_user", trend.getTrend_id());
                host.reportClick("like");
                host.getDataFromServer(ApiClient.getInstance().getApiService().likeUser(null, trend.getUser_id()), new ChatCallback(host, 6));
                // This updates the local state right away instead of waiting for the response.
                // Here the value is not 1, so 0 becomes 1 and any other value becomes 0.
                if (trend.getIs_like_user() == 0) {
                    trend.setIs_like_user(1);
                } else {
                    trend.setIs_like_user(0);
                }
                UserLike userLike = new UserLike(trend.getUser_id(), trend.getIs_like_user());
                // Subscribers to "event_refresh_like_user" receive the author id and the new like
                // state.
                CallbackDispatcher.getInstance().postToSubjects(userLike, "event_refresh_like_user");
                return;
            }
            case 2131298546:
            case 2131298651: {
                // is_like is a string; "0" means not yet liked, so "event_video_love" is posted
                // only when this tap adds a like, before toggleLike runs.
                if ("0".equals(trend.getIs_like())) {
                    CallbackDispatcher.getInstance().postToSubjects("event_video_love", "event_video_love");
                }
                ImageLoader.toggleLike(host, trend);
                host.reportEvent("video_zan_click", trend.getTrend_id());
                host.reportClick("zan");
                return;
            }
            case R.id.title_back: {
                host.getActivity().finish();
                return;
            }
            case 2131298093:
            case 2131298540: {
                BaseDialogFragment fragment = new ShareDialogWxFragment();
                // trendsCache is set before the dialog is shown. The share request goes out as
                // soon as the dialog opens, not after a share completes.
                AppDataCache.getInstance().trendsCache = trend;
                fragment.show(host.getChildFragmentManager(), "ShareDialogWxFragment");
                host.getDataFromServer(ApiClient.getInstance().getApiService().shareTrend(trend.getTrend_id()), new ChatCallback(host, 5));
                host.reportEvent("video_share_click", trend.getTrend_id());
                host.reportClick("share");
                return;
            }
            case 2131296608: {
                // video_status 1 starts a video call, and any other value starts an audio call.
                if (trend.getVideo_status() == 1) {
                    ((BaseActivity) host.getActivity()).callPlusVideo(trend.getUser_id(), 0, "video");
                } else {
                    ((BaseActivity) host.getActivity()).callPlusAudio(trend.getUser_id(), 0, "video");
                }
                return;

            }
            case 2131296590: {
                // A call needs user_rong_status "0", and video wins over voice. For example,
                // status "0" with video 0 and voice 1 gives an audio call; any other status opens
                // a private conversation instead. After a call, cachedText holds the trend id.
                boolean isRegUser = "0".equals(trend.getUser_rong_status());
                if (isRegUser && trend.getVideo_status() == 1) {
                    ((BaseActivity) host.getActivity()).callPlusVideo(trend.getUser_id(), 0, "video");
                    host.reportEvent("video_video_click", trend.getTrend_id());
                    host.reportClick("video");
                    ImageLoader.reportInteract(host, "video");
                    AppDataCache.getInstance().cachedText = trend.getTrend_id();
                } else if (isRegUser && trend.getVoice_status() == 1) {
                    ((BaseActivity) host.getActivity()).callPlusAudio(trend.getUser_id(), 0, "video");
                    host.reportEvent("video_audio_click", trend.getTrend_id());
                    host.reportClick("video");
                    ImageLoader.reportInteract(host, "video");
                    AppDataCache.getInstance().cachedText = trend.getTrend_id();
                } else {
                    RouteUtils.routeToConversationActivity(host.getActivity(), Conversation.ConversationType.PRIVATE, trend.getUser_id());
                    host.reportEvent("video_msg_click", trend.getTrend_id());
                    host.reportClick("chat");
                    ImageLoader.reportInteract(host, "chat");
                }
                return;
            }
            case 2131297959: {
                // The trend is stored on the host before the confirmation dialog opens; the dialog
                // is given host.commentListener.
                host.currentTrend = trend;
                CommonDialog dialog = new CommonDialog(host.getActivity(), "确定要删除这条视频吗？", null, "再想想", "确定", -7697782, -46004, host.commentListener);
                dialog.show();
                return;
            }
            case 2131298516: {
                RouteUtils.routeToConversationActivity(host.getActivity(), Conversation.ConversationType.PRIVATE, trend.getUser_id());
                return;
            }
            case 2131297605: {
                BaseDialogFragment fragment = new TrendDialogFragment();
                // Same hand-off as sharing: the trend goes into trendsCache before the dialog is
                // shown.
                AppDataCache.getInstance().trendsCache = trend;
                fragment.show(host.getChildFragmentManager(), "VideoInfoDialogFragment2");
                return;
            }
            case 2131298528: {
                // The author and trend ids are saved on the host before the chat-status request,
                // so the selector-7 ChatCallback can use them when the response arrives.
                host.selectedTitle = trend.getUser_id();
                host.selectedSubtitle = trend.getTrend_id();
                host.getDataFromServer(ApiClient.getInstance().getApiService().checkChatStatus(null), new ChatCallback(host, 7));
                return;
            }
            default: {
                return;
            }
        }
    }
}
