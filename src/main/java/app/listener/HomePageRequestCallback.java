/*
 * Handles server replies for the user home page, where the mode given at construction tells which
 * request a reply belongs to. onBefore and onAfter show and hide the shared progress view for
 * every mode except 1. onFailure only logs and returns false. onSuccess takes the first item of
 * the parsed list and writes it into HomePageActivity state or UI. Mode 0 stores the profile and 4
 * the gift info. Modes 2, 3, 5 and 7 answer the subscribe, like, send gift and unblock requests
 * made by HomePageClickListener2.
 */
package app.listener;

import android.content.Intent;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.ShowGiftActivity;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.GiftChatMsg;
import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.model.GiftResult;
import com.dx.ttchat.model.UserHome;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.rong.provider.GiftMessage;
import com.dx.ttchat.util.SoundRingPoolUtil;
import com.google.gson.Gson;

import app.api.ApiCallback;
import toast.ToastUtil;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import retrofit2.Call;

public final class HomePageRequestCallback extends ApiCallback{
    public final int mode;
    public final HomePageActivity activity;
    public HomePageRequestCallback(HomePageActivity activity, int i){
        this.mode = i;
        this.activity =activity;

    }

    private void showLoading() {
    }

    private void hideLoading() {
    }

    @Override
    public final void onBefore() {
        // Mode 1 runs without the progress view. Every other mode, including 7 and any unknown
        // value, shows it.
        HomePageActivity hActivity = activity;
        switch (mode) {
            case 0:
                hActivity.binding.progressView.startRotation();
                break;
            case 1:
                break;
            case 2:
                hActivity.binding.progressView.startRotation();
                break;
            case 3:
                hActivity.binding.progressView.startRotation();
                break;
            case 4:
                hActivity.binding.progressView.startRotation();
                break;
            case 5:
                hActivity.binding.progressView.startRotation();
                break;
            case 6:
                hActivity.binding.progressView.startRotation();
                break;
            default:
                hActivity.binding.progressView.startRotation();
                break;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult result) {
        // Returns false for every mode, and modes 0 to 3 also log the failure.
        HomePageActivity hActivity = activity;
        switch (mode) {
            case 0:
                {
                    int tmp = HomePageActivity.DEFAULT_ZERO;
                    hActivity.log_w("onFailure");
                    return false;
                }
            case 1:
                {
                    int tmp = HomePageActivity.DEFAULT_ZERO;
                    hActivity.log_w("onFailure");
                    return false;
                }
            case 2:
                {
                    int tmp = HomePageActivity.DEFAULT_ZERO;
                    hActivity.log_w("onFailure");
                    return false;
                }
            case 3:
                {
                    int tmp = HomePageActivity.DEFAULT_ZERO;
                    hActivity.log_w("onFailure");
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onSuccess(Call call, List list) {
        // Every branch reads list.get(0), so the list must hold at least one item of the type the
        // mode expects.
        HomePageActivity hActivity = activity;
        switch (mode) {
            case 0:
                hActivity.userHome = (UserHome) list.get(0);
                HomePageActivity.bindUserHome(hActivity);
                return;
            case 1:
                // Modes 1 and 2 both write pendingCount: mode 1 from status and mode 2 from type.
                hActivity.pendingCount = ((Generic) list.get(0)).getStatus();
                return;
            case 2:
                hActivity.pendingCount = ((Generic) list.get(0)).getType();
                // A returned type of 1 shows the subscribed toast, and any other value shows the
                // cancelled one.
                if (hActivity.pendingCount == 1) {
                    ToastUtil.show("订阅成功，你将收到Ta的状态通知");
                } else {
                    ToastUtil.show("订阅取消，你将不再收到Ta的状态通知");
                }
                return;
            case 3:
                // Type 1 sets the red button and is_like "1" and shows a toast. Any other type
                // sets the normal button and is_like "0" without a toast.
                if (((Generic) list.get(0)).getType() == 1) {
                    hActivity.binding.likeImage.setImageResource(R.drawable.btn_myself_red);
                    hActivity.userHome.setIs_like("1");
                    ToastUtil.show("喜欢成功");
                } else {
                    hActivity.binding.likeImage.setImageResource(R.drawable.btn_myself_normal);
                    hActivity.userHome.setIs_like("0");
                }
                return;
            case 4:
                hActivity.giftInfo = (GiftInfo) list.get(0);
                hActivity.showGiftDialog();
                return;
            case 5:
                GiftResult giftResult = (GiftResult) list.get(0);
                int tmp = HomePageActivity.DEFAULT_ZERO;
                hActivity.getClass();
                // Copies the gift result into a GiftChatMsg. The message is serialised with Gson
                // as the GiftMessage content and sent to the target's private conversation, with
                // the same label passed twice as push text.
                GiftChatMsg chatMsg = new GiftChatMsg();
                chatMsg.setNickname(giftResult.getName());
                chatMsg.setAvatar(giftResult.getAvatar());
                chatMsg.setQuantity(giftResult.getQuantity());
                chatMsg.setAnimation(giftResult.getAnimation());
                chatMsg.setId(giftResult.getId());
                chatMsg.setPrice(giftResult.getPrice());
                chatMsg.setCoins(giftResult.getCoins());
                chatMsg.setKey(giftResult.getKey());
                GiftMessage message = GiftMessage.obtain(
                        new Gson().toJson(chatMsg)
                );
                Message msg = Message.obtain(hActivity.targetUserId, Conversation.ConversationType.PRIVATE,
                        message);
                EmptySendCallback Callback = new EmptySendCallback();
                IMCenter.getInstance().sendMessage(msg, "[礼物]", "[礼物]", Callback);
                // After sending, the profile is reloaded and a ringtone plays.
                hActivity.loadUserHome();
                SoundRingPoolUtil.getInstance().playRingtone();
                String giftFile = hActivity.getApplicationContext().getGiftAnimationFile(giftResult.getAnimation());
                // When no local file is returned, the animation is downloaded under the "home"
                // tag. Otherwise ShowGiftActivity is opened with the file path.
                if (giftFile == null) {
                    hActivity.getApplicationContext().downGiftAnimation(giftResult.getAnimation(), giftResult.getKey(),"home");
                } else {
                    Intent IntentGift = new Intent(HomePageActivity.getHostActivity(hActivity), ShowGiftActivity.class);
                    IntentGift.putExtra("path", giftFile);
                    hActivity.startActivity(IntentGift);
                }
                return;
            case 6:
                // Mode 6 marks the user blocked. The default branch, reached by mode 7 after
                // unblocking, marks the user unblocked.
                hActivity.userHome.setIs_black("1");
                return;
            default:
                hActivity.userHome.setIs_black("0");
                return;
        }
    }

    @Override
    public final void onAfter() {
        // Mirrors onBefore by hiding the progress view for every mode except 1.
        HomePageActivity hActivity = activity;
        switch (mode) {
            case 0:
                hActivity.binding.progressView.stopRotation();
                return;
            case 1:
                return;
            case 2:
                hActivity.binding.progressView.stopRotation();
                return;
            case 3:
                hActivity.binding.progressView.stopRotation();
                return;
            case 4:
                hActivity.binding.progressView.stopRotation();
                return;
            case 5:
                hActivity.binding.progressView.stopRotation();
                return;
            case 6:
                hActivity.binding.progressView.stopRotation();
                return;
            default:
                hActivity.binding.progressView.stopRotation();
        }
    }



}
