/*
 * One ApiCallback class serves several requests of a ImageLoader, and mode picks the
 * behaviour. Mode 1 applies a trends list page, 2 a greeting send result and 3 a trend deletion.
 * Mode 7 opens a gift dialog, and any unlisted mode sends a gift over IM and plays its animation.
 * Modes 1, 7 and the unlisted ones spin the owner's ProgressView around the request. Results
 * change owner state directly (trendsList, hasMore, loading, requestPage, giftInfo, sendTask), and
 * the list modes end by rebuilding the owner's adapter or view.
 */
package app.ui3;

import com.dx.ttchat.activity.ShowGiftActivity;
import com.dx.ttchat.model.GiftChatMsg;
import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.model.GiftResult;
import com.dx.ttchat.model.SendChatInfo;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.rong.provider.GiftMessage;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.SoundPoolUtil;
import com.dx.ttchat.view.ProgressView;
import com.google.gson.Gson;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.content.Intent;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import app.dialog.GiftDialog;
import retrofit2.Call;
import okhttp3.FormBody;

public final class ChatCallback extends ApiCallback {

    public final int mode;
    public final ImageLoader owner;

    public ChatCallback(ImageLoader owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Only the first SendChatInfo is used, so an empty list would throw. The same pendingText is
     * marked seen and then passed on with the coin count as a string and the message id.
     */
    private void onSuccess1(Call<List<SendChatInfo>> call, List<SendChatInfo> data) {
        SendChatInfo sendChatInfo = data.get(0);
        AppDataCache.getInstance().markSeen(owner.gotoUserId);
        CallbackDispatcher.getInstance().postToSubjects("", "event_refresh_say_hello");
        String message_id = sendChatInfo.getMessage_id();
        owner.getMyApplication().sayHelloWithExpansion(owner.gotoUserId, String.valueOf(sendChatInfo.getCoins()), message_id);
    }

    //删除动态
    private void onSuccess2(Call call, List data) {
        // The id is read from the request that was sent, not from the response list, which this
        // method otherwise ignores.
        String trend_id = ((FormBody) call.request().body()).value(0);
        // Removes only the first trend with a matching id; the explicit Iterator allows removal
        // while looping.
        for (Iterator<Trends> iterator = owner.trendsList.iterator(); iterator.hasNext(); ) {
            Trends trends = iterator.next();
            if (trends.getTrend_id().equals(trend_id)) {
                iterator.remove();
                break;
            }
        }
        owner.setupAdapter();

        // With no trends left, the activity is finished only when userId is non-empty; with trends
        // remaining, a HideRunnable runs on the pager 100 ms later.
        if (owner.trendsList.size() == 0) {
            if (!owner.isStringEmpty(owner.userId)) owner.getActivity().finish();
        } else {
            owner.viewPager.postDelayed(new HideRunnable(this, 1), 100L);
        }
        // The deletion event carrying the id is broadcast in both branches.
        CallbackDispatcher.getInstance().postToSubjects(trend_id, "event_trends_del");

    }

    //动态列表
    private void onSuccess3(Call<List<Trends>> call, List<Trends> data) {
        // The description parameter of the request tells a refresh apart from other loads.
        String desc = call.request().header("description");

        // An empty first page bumps requestPage to 2 and reloads with "refresh", returning before
        // any list or flag changes. An empty later page falls through, so a refresh clears the
        // list and paging stops.
        if (!owner.isListEmpty(data)) {
            data.size();
        } else if (owner.requestPage == 1) {
            ++owner.requestPage;
            owner.loadTrends("refresh");
            return;
        }

        // A refresh empties the list, creating it if it is null; other descriptions append to the
        // current list.
        if ("refresh".equals(desc)) {
            if (owner.trendsList == null) {
                owner.trendsList = new ArrayList<>();
            } else {
                owner.trendsList.clear();
            }
        } else {
            "loadmore".equals(desc);
        }

        if (data != null && data.size() > 0) {
            owner.trendsList.addAll(data);
        }

        // Only a full page keeps paging: if pageSize were 20, 20 items set hasMore true, while 19
        // items or a null list set it false.
        if (data == null || data.size() < owner.pageSize) {
            owner.hasMore = false;
        } else {
            owner.hasMore = true;
        }

        // The first load builds the view while no pager exists yet. Later loads only rebuild the
        // adapter, and a refresh also schedules a HideRunnable 100 ms later.
        if (owner.viewPager == null) {
            owner.initView();
        } else {
            owner.setupAdapter();
            if ("refresh".equals(desc)) {
                owner.viewPager.postDelayed(new HideRunnable(this, 0), 100L);
            }
        }
        // loading is also cleared in both mode 1 failure paths, so every outcome of a list request
        // resets it.
        owner.loading = false;
    }

    @Override
    public final void onBefore() {
        // Only modes 1, 7 and unlisted modes start the rotation; modes 0 and 2 to 6 show no
        // progress.
        switch (mode) {
            case 0:
                return;
            case 1:
                ((ProgressView)owner.binding.second).startRotation();
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            case 7:
                ((ProgressView)owner.binding.second).startRotation();
                return;
            default:
                ((ProgressView)owner.binding.second).startRotation();
                return;
        }
    }

    @Override
    public final void onAfter() {
        // Mirrors onBefore, so rotation stops for exactly the modes that started it.
        switch (mode) {
            case 0:
                return;
            case 1:
                ((ProgressView)owner.binding.second).stopRotation();
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            case 7:
                ((ProgressView)owner.binding.second).stopRotation();
                return;
            default:
                ((ProgressView)owner.binding.second).stopRotation();
                return;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        // Only mode 4 returns true; mode 1 also resets loading before returning false.
        switch (mode) {
            case 0:
                return false;
            case 1:
            {   //动态列表
                owner.loading = false;
            }
                return false;
            case 2:
                return false;
            case 3:
                //删除动态
                return false;
            case 4:
                return true;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onNetFailure(Call call) {
        // For mode 1 a network failure resets loading and returns false; other modes keep the base
        // handling.
        switch (mode) {
            case 1:
                //动态列表
                owner.loading = false;
                return false;
            default:   return super.onNetFailure(call);
        }
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (mode) {
            case 0:
                return;
            case 1:
                onSuccess3(call, list);
                return;
            case 2:
                onSuccess1(call, list);
                return;
            case 3:
                onSuccess2(call, list);
                return;
            case 4:
            case 5:
            case 6:
                return;
            case 7:
                // The first GiftInfo is stored on the owner and handed to a new GiftDialog kept as
                // sendTask. The dialog gets noDim, the owner's more-click listener and a
                // GiftPanelListener, then is shown as a child fragment.
                GiftInfo giftInfo = (GiftInfo) list.get(0);
                owner.giftInfo = giftInfo;
                GiftDialog giftDialog = new GiftDialog();
                owner.sendTask = giftDialog;
                owner.sendTask.giftInfo = owner.giftInfo;
                owner.sendTask.noDim = true;
                owner.sendTask.setMoreClickListener(owner.viewCallback);
                owner.sendTask.giftCallback = new GiftPanelListener(owner);
                owner.sendTask.show(owner.getChildFragmentManager(), "GiftSelDialogFragment");
                return;
            default: {
                // The first GiftResult is copied field by field into a GiftChatMsg and serialised
                // with Gson. It is sent as a private IM message to owner.selectedTitle, with "[礼物]" as
                // both text arguments.
                GiftResult gift = (GiftResult) list.get(0);
                GiftChatMsg msg = new GiftChatMsg();
                msg.setNickname(gift.getName());
                msg.setAvatar(gift.getAvatar());
                msg.setQuantity(gift.getQuantity());
                msg.setAnimation(gift.getAnimation());
                msg.setId(gift.getId());
                msg.setPrice(gift.getPrice());
                msg.setCoins(gift.getCoins());
                msg.setKey(gift.getKey());
                GiftMessage message = GiftMessage.obtain(new Gson().toJson(msg));
                Message imMessage = Message.obtain(owner.selectedTitle, Conversation.ConversationType.PRIVATE, message);
                IMCenter.getInstance().sendMessage(imMessage, "[礼物]", "[礼物]", null);
                SoundPoolUtil.getInstance().playClickSound();
                String giftAnimationFile = owner.getMyApplication().getGiftAnimationFile(gift.getAnimation());
                // With no local animation file, the application downloads it instead of showing
                // anything now; otherwise ShowGiftActivity gets the path and the show time is
                // recorded.
                if (giftAnimationFile == null) {
                    owner.getMyApplication().downGiftAnimation(gift.getAnimation(), gift.getKey(), "video");
                } else {
                    Intent intent = new Intent(owner.getActivity(), ShowGiftActivity.class);
                    intent.putExtra("path", giftAnimationFile);
                    owner.startActivity(intent);
                    owner.getMyApplication().setShow_gift_time(System.currentTimeMillis());
                }
                // The gift count stat is saved whichever branch ran.
                owner.reportEvent("video_give_gift_count", owner.currentTrendId);
                return;
            }
        }
    }

}
