/*
 * Runs a one-to-one chat screen on top of the RongCloud IM conversation fragment and adds paid
 * messaging, gifts, calls, media sending and a customer-service mode. In a normal chat a message
 * is not sent straight away. insertMsg2 stores it locally as outgoing and queues it in
 * wait_send_messages. before_send_msg asks the app server to approve it, and on approval
 * after_send_msg attaches any coin expansion and sends it through RongCoreClient. Successful sends
 * are kept briefly in sended_messages so that a later "event_msg_blocked" bus event can mark them
 * failed. When cs_flag is set, messages skip this gate and go directly through IMCenter or the
 * send managers. Fields such as boy, free_msg and message_status are shared by every send path to
 * decide hints and the price check.
 */
package com.dx.ttchat.rong.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.api.ApiCallback;
import app.api.ApiClient;

import app.util5.BaseValue;

import cn.fly.tools.utils.k_2;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dx.ttchat.BaseCallManager;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.ForbidDialogActivity;
import com.dx.ttchat.activity.GiftNumInputActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.dx.ttchat.model.CSAutoQA;
import com.dx.ttchat.model.CSAutoReply;
import com.dx.ttchat.model.ChatUserInfo;
import com.dx.ttchat.model.CodeResult;
import com.dx.ttchat.model.Content;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.GiftChatMsg;
import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.model.GiftResult;
import com.dx.ttchat.model.HYHelloMsg;
import com.dx.ttchat.model.MsgExtra;
import com.dx.ttchat.model.MyCard;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.SendChatInfo;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.WebInit;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.rong.activity.ChatActivity;
import com.dx.ttchat.rong.provider.GiftMessage;
import com.dx.ttchat.rong.provider.HYHelloMessage;
import com.dx.ttchat.rong.provider.HYQAMessage;
import com.dx.ttchat.rong.util.SendImageManager;
import com.dx.ttchat.rong.util.SendMediaManager;
import com.dx.ttchat.rong.weight.MyExtension;
import com.dx.ttchat.rong.weight.MyExtensionViewModel;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.DismissListener;
import com.dx.ttchat.util.GiftGiveListener;
import com.dx.ttchat.util.SoundRingPoolUtil;
import com.dx.ttchat.view.ProgressView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import common.AppUtils;

import app.ui.click.CommonDialog;
import app.ui.click.DialogChoiceListener;

import app.dialog.CallTypeDialog;
import app.dialog.CouponDialog;
import app.dialog.GiftDialog;
import app.dialog.RechargeDialog;
import app.dialog.ShareDialogWxFragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.manager.MessageProviderPermissionHandler;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.ChannelClient;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import naming.FileNames;

import retrofit2.Call;

import rx.functions.Action1;

import rxevent.ClickHandler;

import session.UserSession;

import storage.StorageUtil;

import toast.ToastUtil;

import okhttp3.FormBody;

/**
 * The type parameter T is used only to cast the untyped API calls to Call<T> so they fit
 * getDataFromServer; nothing else in the fragment depends on it.
 */
public class MyConversationFragment<T> extends ConversationExFragment {

    private ProgressView progrssView;
    private Gift selGift;
    private GiftInfo initInteract;
    private UserInfo myUserInfo;
    private View overView;
    private View rootView;
    /**
     * Set once in onActivityCreated, true when the stored user JSON has gender 1. It enables
     * free-message counting and the price check, and turns off the repeated-text check and the
     * profile tips in checkGirlMsg, which apply only when it is false.
     */
    private boolean boy;
    /**
     * Set in onStop when the fragment stops within 5 seconds of a share click. onResume reads it,
     * together with share_error, to decide whether to claim the share reward.
     */
    private boolean share_to_weixin;
    private ShareDialogWxFragment shareDialogWxFragment;
    /**
     * Content held back while the price dialog is up. priceDialogInterface.sel_button_2 later
     * passes it to insertMsg2, and wait_price_from_edit tells that handler whether the input box
     * still holds the text and must be cleared.
     */
    private MessageContent wait_price_messageContent;
    private boolean wait_price_from_edit;
    /**
     * Messages already inserted locally as SENDING that still wait for the server's approval from
     * before_send_msg, kept in insertion order. The approval callbacks remove each entry once it
     * is either sent or marked failed.
     */
    private List<Message> wait_send_messages = new ArrayList<>();
    /**
     * Messages that RongCoreClient reported as sent. Each new success prunes entries older than
     * two minutes (media) or thirty seconds (other types). The "event_msg_blocked" handler
     * searches this list by UId, so only recent sends can be flagged afterwards.
     */
    private List<Message> sended_messages = new ArrayList<>();

    /**
     * Runs every server request of this fragment. onCodeProcess routes the result codes 201 to 205
     * to the matching handler on MyApplication and ignores any other code here.
     */
    protected BaseCallManager baseCall = new BaseCallManager(getLogTag()) {
        @Override
        public void onCallFailedSuc() {

        }

        public void srartGetOAuthToken(boolean isSendMobile) {

        }

        @Override
        public boolean onCallFailed(String mErrMessage) {
            return false;
        }

        @Override
        public void onCodeProcess(int mCode, XtomResult xtomResult) {
            if (mCode == 201) {
                MyApplication.getInstance().onTokenExpire();
            } else if (mCode == 202) {
                MyApplication.getInstance().onNeedGender();
            } else if (mCode == 203) {
                MyApplication.getInstance().onNoMoney();
            } else if (mCode == 204) {
                MyApplication.getInstance().onUserForbidden(xtomResult);
            } else if (mCode == 205) {
                MyApplication.getInstance().onUnsubscribe();
            }
        }
    };
    /**
     * Wall-clock time of the last click inside the share dialog. onStop compares it with the stop
     * time; at 0 it never falls inside the 5-second window.
     */
    private long share_time;
    private int myBottom_index = -1;
    /**
     * Gift dialog callbacks. A VIP-exclusive gift picked by a user whose vip_level is 0 gets the
     * VIP dialog instead of being given. onGive sends the gift at once with the chosen number.
     * onMore stores selGift and opens the number input, and the number that arrives through
     * "event_gift_num" is then given for that stored gift.
     */
    private GiftGiveListener onGiftGiveListener = new GiftGiveListener() {
        @Override
        public void onGive(Gift gift, String num) {
            if (gift.getVip_exclusive() == 1 && ((MyApplication) getActivity().getApplicationContext()).getMyInfo().getVip_level() == 0) {
                showVipGiftDialog();
            } else {
                selGift = gift;
                give_gift(gift.getGoods_id(), num);
            }
        }

        @Override
        public void onMore(Gift gift) {
            if (gift.getVip_exclusive() == 1 && ((MyApplication) getActivity().getApplicationContext()).getMyInfo().getVip_level() == 0) {
                showVipGiftDialog();
            } else {
                if (giftSelDialogFragment != null) {
                    giftSelDialogFragment.dismiss();
                    selGift = gift;
                    showGiftNumDialog();
                }
            }

        }
    };


    private View.OnClickListener clickListener = this::onMainClick;

    /**
     * Buttons of the flash-photo intro dialog. For a VIP, the second button stores
     * "used_light_pic" in MMKV, so toLightPic skips the intro next time, then sets lightPic and
     * opens the image picker. Non-VIP users are sent to the VIP page instead.
     */
    private DialogChoiceListener lightDialogInterface = new DialogChoiceListener() {
        @Override
        public void sel_button_1() {

        }

        @Override
        public void sel_button_2() {
            if (((MyApplication) getActivity().getApplicationContext()).getMyInfo().getVip_level() == 0) {
                VipActivity.start(getActivity());
            } else {
                MMKV.defaultMMKV().encode("used_light_pic", true);
                lightPic = true;
                selImage();
            }
        }
    };

    private DialogChoiceListener vipDialogInterface = new DialogChoiceListener() {
        @Override
        public void sel_button_1() {

        }

        @Override
        public void sel_button_2() {
            VipActivity.start(getActivity());
        }
    };

    /**
     * Buttons of the message price dialog. The second button records for this target that the
     * dialog was shown, so the send paths' price check no longer fires for it. It then inserts the
     * held content as SENDING and clears the input box only when that content came from the edit
     * field.
     */
    private DialogChoiceListener priceDialogInterface = new DialogChoiceListener() {

        @Override
        public void sel_button_1() {
            showShareGetQuanDialog();
        }

        @Override
        public void sel_button_2() {
            String targetId = mMessageViewModel.getCurTargetId();
            ((MyApplication) getActivity().getApplicationContext()).setChat_price_dialog_showed(targetId);
            insertMsg2(wait_price_messageContent, Message.SentStatus.SENDING);
            if (wait_price_from_edit) {
                MyExtensionViewModel mRongExtensionViewModel = MyConversationFragment.this.mRongExtensionViewModel;
                if (mRongExtensionViewModel != null) {
                    mRongExtensionViewModel.getEditTextWidget().setText("");
                }
            }
        }
    };

    private DialogChoiceListener realNameDialogInterface = new DialogChoiceListener() {

        @Override
        public void sel_button_1() {

        }

        @Override
        public void sel_button_2() {
            Intent intent = new Intent(getActivity(), RealAuthInputActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Reset by shareClick and set when the share platform reports an error or a cancel. While
     * true, onResume does not claim the share reward.
     */
    private boolean share_error = false;
    private View.OnClickListener mOnGiftNumClick = this::onGiftSelClick;
    private View.OnClickListener mOnCallTypeClick = this::onCallTypeClick;
    /** MyConversationClickListener's kinds 0, 1 and other: the main, gift-dialog and call-type clicks. */
    static void onFirstViewClick(MyConversationFragment fragment, View v) { fragment.onMainClick(v); }
    static void onSecondViewClick(MyConversationFragment fragment, View v) { fragment.onGiftSelClick(v); }
    static void onOtherViewClick(MyConversationFragment fragment, View v) { fragment.onCallTypeClick(v); }

    protected ClickHandler mRxManager = null;
    private Handler handler;
    private Button test;
    private ConstraintLayout constraintLayout;
    private MyExtension my_extension;
    /**
     * When true, after_send_msg tags outgoing images with "is_shine". It stays set for later
     * images until toSendImage resets it.
     */
    private boolean lightPic = false;
    /**
     * Takes the oldest pending message, removes it from the queue, marks it FAILED in the local
     * store and, once that succeeds, tells IMCenter's listeners with SendEvent type 2 so the list
     * redraws it as failed. The queue must not be empty when this runs.
     */
    private Runnable sendMsgRunnable = new Runnable() {
        @Override
        public void run() {
            final Message message = wait_send_messages.get(0);
            wait_send_messages.remove(0);
            Log.w("mlp", "sendMsgRunnable run ");
            message.setSentStatus(Message.SentStatus.FAILED);
            RongCoreClient.getInstance().setMessageSentStatus(message, new IRongCoreCallback.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    Log.w("mlp", "setMessageSentStatus onSuccess: aBoolean: " + aBoolean);
                    List<MessageEventListener> messageEventListeners = getMessageEventListeners();
                    if (messageEventListeners != null) {
                        for (MessageEventListener listener : messageEventListeners) {
                            listener.onSendMessage(new SendEvent(2, message));
                        }
                    }
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    Log.w("mlp", "setMessageSentStatus onError: " + coreErrorCode);
                }
            });
        }
    };
    /**
     * Free messages left, summed from type-0 cards by getFreeMsgFromServer. insertMsg2 decreases
     * it for boys when message_status is "1", and a value of 0 is what arms the price check in
     * every send path.
     */
    private int free_msg = 0;
    /**
     * Supplied from outside through setMessage_status. Only the value "1" turns on the
     * free-message hint, the counting in insertMsg2 and the price check.
     */
    private String message_status;
    private CallTypeDialog callTypeDialogFragment;
    private GiftDialog giftSelDialogFragment;

    /**
     * Buttons of the microphone permission prompt. The second button requests RECORD_AUDIO through
     * XXPermissions and shows a failure toast both on denial and on a partial grant, where all is
     * false.
     */
    private DialogChoiceListener delDialogInterface = new DialogChoiceListener() {

        @Override
        public void sel_button_1() {

        }

        @Override
        public void sel_button_2() {
            k_2.e("为了录音，需要您授权使用设备麦克风的权限",
                    XXPermissions.with(getContext())
                            .permission(Permission.RECORD_AUDIO)).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean all) {
                    ToastUtil.show("获取权限失败，无法录音");
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (!all) {
                        ToastUtil.show("获取权限失败，无法录音");
                    }
                }
            });
        }
    };

    /**
     * Loads the customer-service auto reply. The first reply text is inserted as an incoming
     * welcome message, followed by a question card (HYQAMessage) built from the popular questions.
     * Both lists are expected to hold at least one entry.
     */
    private void getCSAutoReply() {
        getDataFromServer((Call<T>) ApiClient.getInstance().getService().getCsAutoReply(null), new ApiCallback() {
            @Override
            public void onBefore() {

            }

            @Override
            public void onSuccess(Call call, List dataList) {
                CSAutoReply reply = (CSAutoReply) dataList.get(0);
                List<Content> replys = reply.getReplys();
                Content content = replys.get(0);
                String welcome = content.getContent();

                insertCsWelcomeMsg(welcome);

                List<CSAutoQA> qa = reply.getPopular_questions();

                insertCsQAMsg(qa);
            }

            @Override
            public boolean onFailure(Call call, XtomResult xtomResult) {
                return false;
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Rebuilds free_msg from the card list. Only cards with type 0 count, each adding
     * deduction_number × count; for example, cards (5, 2) and (1, 3) give 10 + 3 = 13. An empty or
     * null list sets the count to 0. The hint is updated only if the result is positive and
     * message_status is already "1"; otherwise setMessage_status shows it later.
     */
    private void getFreeMsgFromServer() {
        getDataFromServer((Call<T>) ApiClient.getInstance().getService().getFreeMsgCards(null), new ApiCallback() {
            @Override
            public void onBefore() {

            }

            @Override
            public void onSuccess(Call call, List dataList) {

                int num = 0;
                if (dataList != null && dataList.size() > 0) {
                    for (MyCard card : (List<MyCard>) dataList) {
                        if (card.getType() == 0) {
                            num = num + card.getDeduction_number() * card.getCount();
                        }
                    }
                }

                MyConversationFragment.this.free_msg = num;
                if (free_msg > 0 && "1".equals(message_status)) {
                    setFreeMsgHint("你还可以免费聊天" + free_msg + "次");
                }
            }

            @Override
            public boolean onFailure(Call call, XtomResult xtomResult) {
                return false;
            }

            @Override
            public void onAfter() {

            }
        });
    }

    private String getLogTag() {
        return getClass().getSimpleName();
    }

    // IMCenter keeps its event listeners private, so they are read by reflection
    private List<MessageEventListener> getMessageEventListeners() {
        try {
            Field field = IMCenter.class.getDeclaredField("mMessageEventListeners");
            field.setAccessible(true);
            return (List<MessageEventListener>) field.get(IMCenter.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Claims the share reward while the progress spinner turns. The dialog shows the number of
     * returned cards and the first card's expiry with "-" replaced by ".", so a-b-c becomes a.b.c.
     * The free count is then reloaded, and a per-user flag keyed by "share_reward_get_" + userId +
     * UserSession.getKeyPart() records the claim.
     */
    private void getShareReward() {
        getDataFromServer((Call<T>) ApiClient.getInstance().getService().getShareReward(null), new ApiCallback() {
            @Override
            public void onBefore() {
                progrssView.startRotation();
            }

            @Override
            public void onSuccess(Call call, List dataList) {
                if (dataList != null && dataList.size() > 0) {
                    int size = dataList.size();
                    MyCard myCard = (MyCard) dataList.get(0);
                    String time = myCard.getExpiration_time();
                    time = time.replace("-", ".");
                    showShareSuccessDialog(size, time);
                    getFreeMsgFromServer();
                    MMKV mmkv = MMKV.defaultMMKV();
                    final String userId = mmkv.decodeString("userId");
                    mmkv.encode("share_reward_get_" + userId + UserSession.getKeyPart(), true);
                }
            }

            @Override
            public boolean onFailure(Call call, XtomResult xtomResult) {
                return false;
            }

            @Override
            public void onAfter() {
                progrssView.stopRotation();
            }
        });
    }

    /**
     * Builds the share link from the share base address in the stored WebInit, appending the
     * current user id and share=third as query parameters.
     */
    private String getShareUrl() {
        MMKV mmkv = MMKV.defaultMMKV();
        final String userId = mmkv.decodeString("userId");
        WebInit webUrl = mmkv.decodeParcelable("webInit", WebInit.class);
        String share_url = webUrl.getWeb_share_after() + "?id=" + userId + "&share=third";
        return share_url;
    }

    /**
     * Derives the recipient from the conversation target id by dropping the "-"-separated parts
     * equal to the own userId and joining the rest. For example, target "12-34" with userId "12"
     * becomes "34".
     */
    private void give_gift(String goodsId, String num) {
        MMKV mmkv = MMKV.defaultMMKV();
        final String token = mmkv.decodeString("token");
        final String userId = mmkv.decodeString("userId");
        final String chatId1 = mMessageViewModel.getCurTargetId();
        StringBuilder text = new StringBuilder();
        for (String part : chatId1.split("-")) {
            if (!part.equals(userId)) {
                text.append(part);
            }
        }
        final String chatId = text.toString();
        getDataFromServer((Call<T>) ApiClient.getInstance().getService().giveGift(token, chatId, goodsId, num, "0"), new ApiCallback() {
            @Override
            public void onBefore() {
                progrssView.startRotation();
            }

            // After a gift is given, the gift message is sent and the cached GiftInfo is cleared
            // so that the next gift dialog shows fresh data. If MyApplication has no local copy of
            // the gift animation, it is downloaded; otherwise it plays at once in ChatActivity.
            @Override
            public void onSuccess(Call call, List dataList) {
                GiftResult giftResult = (GiftResult) dataList.get(0);
                sendGiftMessage(giftResult);

                if (mRongExtensionViewModel != null) {
                    mRongExtensionViewModel.getInitInteract().setValue(null);
                }

                SoundRingPoolUtil.getInstance().playRingtone();
                MyApplication myApplication = (MyApplication) MyConversationFragment.this.getActivity().getApplicationContext();
                String animationPath = myApplication.getGiftAnimationFile(giftResult.getAnimation());
                if (animationPath == null) {
                    myApplication.downGiftAnimation(giftResult.getAnimation(), giftResult.getKey(), "chat");
                } else {
                    showGiftAnimationDialog(animationPath);
                }
            }

            @Override
            public boolean onFailure(Call call, XtomResult xtomResult) {
                return false;
            }

            @Override
            public void onAfter() {
                progrssView.stopRotation();
            }
        });
    }

    /**
     * Preloads the gift panel data for non-CS chats into initInteract and the extension view
     * model, where showRealGiftSelDialog reads it.
     */
    private void init_interact() {
        getDataFromServer((Call<T>) ApiClient.getInstance().getService().getInitInteract(""), new ApiCallback() {
            @Override
            public void onBefore() {

            }

            @Override
            public void onSuccess(Call call, List dataList) {

                initInteract = (GiftInfo) dataList.get(0);
                if (mRongExtensionViewModel != null) {
                    mRongExtensionViewModel.getInitInteract().setValue(initInteract);
                }
            }

            @Override
            public boolean onFailure(Call call, XtomResult xtomResult) {
                return false;
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Adds the canned answer to the local store as an incoming message from the target. Nothing is
     * sent over the network.
     */
    private void insertCsQAAnswer(String answer) {
        String replyId = mMessageViewModel.getCurTargetId();
        TextMessage textMessage = TextMessage.obtain(answer);
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                replyId,
                replyId,
                new Message.ReceivedStatus(1),
                textMessage,
                null);
    }

    /**
     * Adds the list of popular questions as a single incoming HYQAMessage card. Picking a question
     * posts "event_chat_qa_sel", which inserts the question and the answer locally.
     */
    private void insertCsQAMsg(List<CSAutoQA> qa) {
        String replyId = mMessageViewModel.getCurTargetId();
        HYQAMessage message = HYQAMessage.obtain(qa);
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                replyId,
                replyId,
                new Message.ReceivedStatus(1),
                message,
                null);
    }

    /**
     * Adds the chosen question as an already SENT outgoing text, stored locally only, so it
     * appears as the user's own line before the inserted answer.
     */
    private void insertCsQAQuestion(String question) {
        String replyId = mMessageViewModel.getCurTargetId();
        TextMessage textMessage = TextMessage.obtain(question);
        Message.SentStatus status = Message.SentStatus.SENT;
        IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                replyId,
                status,
                textMessage,
                null);
    }

    private void insertCsWelcomeMsg(String welcome) {
        String replyId = mMessageViewModel.getCurTargetId();
        TextMessage textMessage = TextMessage.obtain(welcome);
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                replyId,
                replyId,
                new Message.ReceivedStatus(1),
                textMessage,
                null);
    }

    /**
     * Marks a message FAILED in the local store and, once that succeeds, tells every IMCenter
     * listener with SendEvent type 2 so the bubble shows the failed state. The send callbacks in
     * after_send_msg use type 1 for success and type 2 for errors in the same way.
     */
    private void insertFailMsg(Message message) {
        message.setSentStatus(Message.SentStatus.FAILED);
        RongCoreClient.getInstance().setMessageSentStatus(message, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Log.w("mlp", "setMessageSentStatus onSuccess: aBoolean: " + aBoolean);
                List<MessageEventListener> messageEventListeners = getMessageEventListeners();
                if (messageEventListeners != null) {
                    for (MessageEventListener listener : messageEventListeners) {
                        listener.onSendMessage(new SendEvent(2, message));
                    }
                }


            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                Log.w("mlp", "setMessageSentStatus onError: " + coreErrorCode);
            }
        });
    }

    /**
     * Inserts system notices and similar content as SENT outgoing messages with the current time,
     * in private conversations only; other conversation types are ignored. The content is stored
     * and shown locally but never sent.
     */
    private void insertMsg(MessageContent messageContent) {
        if (mMessageViewModel.getCurConversationType() == Conversation.ConversationType.PRIVATE) {
            Message.SentStatus sentStatus = Message.SentStatus.SENT;
            long timestamp = System.currentTimeMillis();
            IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                    mMessageViewModel.getCurTargetId(),
                    sentStatus,
                    messageContent,
                    timestamp,
                    null);
        }
    }

    /**
     * Shared entry point for user-originated content outside CS mode. It stops with a dialog for
     * gender 2 without real-name auth. It shows the rules notice once per key part, user and
     * target. It consumes a free message, and it stores the message locally, shows it and queues
     * it for server approval.
     */
    private void insertMsg2(MessageContent messageContent, Message.SentStatus sentStatus) {
        MyInfo myInfo = ((MyApplication) MyConversationFragment.this.getActivity().getApplicationContext()).getMyInfo();
        if (myInfo.getGender() == 2 && myInfo.getAuth_real_name() == 0) {
            new CommonDialog(
                    getActivity(),
                    "为了营造良好的社交环境、保护用户隐私、遵守相应政策法规要求，未实名认证用户暂时无法使用这个功能。",
                    null,
                    "我知道了",
                    "去实名认证",
                    -7697782,
                    -46004,
                    realNameDialogInterface).show();
            return;
        }

        MMKV mmkv = MMKV.defaultMMKV();
        final String userId = mmkv.decodeString("userId");

        // One key per session key part, user and target, so the rules notice appears once in each
        // conversation and again for another account on the same device.
        final String MSG_RULE_SHOWED = UserSession.getKeyPart() + "-" + userId + "-" + mMessageViewModel.getCurTargetId();

        if (!mmkv.decodeBool(MSG_RULE_SHOWED, false)) {
            InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage("平台倡导绿色聊天，严禁聊天内容涉及黄赌毒等违规话题，严禁以处对象、约会、聊色为由骗取礼物，严禁诱导用户到其他平台等行为，一经发现将按照平台规则严厉处理！");
            insertMsg(informationNotificationMessage);
            mmkv.encode(MSG_RULE_SHOWED, true);
        }
        // The count never goes below 0. Starting from 3, a send leaves 2 and the hint reads the
        // remaining number; the send that reaches 0 restores the plain input hint.
        if (boy && "1".equals(message_status)) {
            if (free_msg > 0) {
                free_msg--;
            }
            if (free_msg > 0) {
                setFreeMsgHint("你还可以免费聊天" + free_msg + "次");
            } else {
                setFreeMsgHint("输入新消息");
            }

        }
        // For users with limited == 1 the content is only shown locally as SENT, and it skips both
        // the approval request and the queue.
        if (myInfo.getLimited() == 1) {
            insertMsg3(messageContent);
            return;
        }

        long timestamp = System.currentTimeMillis();
        // Inserting first gives the message a local messageId and a bubble in SENDING state. The
        // InsertEvent lets IMCenter's listeners add it to the list, and the id is what
        // before_send_msg sends to the server and later uses to find the message in the queue.
        ChannelClient.getInstance().insertOutgoingMessage(mMessageViewModel.getCurConversationType(), mMessageViewModel.getCurTargetId(), "", true, sentStatus, messageContent, timestamp, new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                for (MessageEventListener listener : getMessageEventListeners()) {
                    listener.onInsertMessage(new InsertEvent(message));
                }

                wait_send_messages.add(message);
                before_send_msg(message.getMessageId());
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                Log.w("mlp", "insertOutgoingMessage onError: errorCode=" + coreErrorCode);
            }
        });
    }

    /**
     * Stores and shows the content as SENT without queuing it or sending it. It serves limited
     * users and repeated texts caught by checkGirlSameMsg.
     */
    private void insertMsg3(MessageContent messageContent) {
        long timestamp = System.currentTimeMillis();
        ChannelClient.getInstance().insertOutgoingMessage(mMessageViewModel.getCurConversationType(), mMessageViewModel.getCurTargetId(), "", true, Message.SentStatus.SENT, messageContent, timestamp, new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                for (MessageEventListener listener : getMessageEventListeners()) {
                    listener.onInsertMessage(new InsertEvent(message));
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                Log.w("mlp", "insertOutgoingMessage onError: errorCode=" + coreErrorCode);
            }
        });
    }

    /**
     * Click handler of the call type dialog. It acts only when ChatActivity has chat user info and
     * the chosen mode's status is not "0". It passes fromtype true so that the call carries the
     * target's is_free value.
     */
    private void onCallTypeClick(View v) {
        ChatUserInfo chatUserInfo = ((ChatActivity) MyConversationFragment.this.getActivity()).getChatUserInfo();
        if (chatUserInfo != null) {
            switch (v.getId()) {
                case R.id.video_lay:
                    if (callTypeDialogFragment != null && !chatUserInfo.getVideo_status().equals("0")) {
                        callTypeDialogFragment.dismiss();
                        Log.w("mlp", "R.id.video_lay");
                        callPlusVideo(true);
                    }
                    break;

                case R.id.voice_lay:
                    if (callTypeDialogFragment != null && !chatUserInfo.getVoice_status().equals("0")) {
                        callTypeDialogFragment.dismiss();
                        Log.w("mlp", "R.id.voice_lay");
                        callPlusAudio(true);
                    }
                    break;
            }
        }
    }

    /**
     * Click handler for links inside the gift dialog. The number button reads the Gift from the
     * clicked view's tag before it opens the number input.
     */
    private void onGiftSelClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                if (giftSelDialogFragment != null) {
                    giftSelDialogFragment.dismiss();
                    showRechargeDialog();
                }
                break;

            case R.id.sel_gift_num:
                if (giftSelDialogFragment != null) {
                    giftSelDialogFragment.dismiss();
                    selGift = (Gift) v.getTag();
                    showGiftNumDialog();
                }
                break;
        }
    }

    /**
     * Shared click handler for the overlay, the extension panel entries and the greeting chips.
     * The add_* entries pass the codes "2" to "7" to sendMyInfo.
     */
    private void onMainClick(View v) {
        switch (v.getId()) {
            case R.id.overView:
                overView.setVisibility(View.GONE);
                getRongExtension().overViewClick();
                break;

            case R.id.add_wx:
                sendMyInfo("2");
                break;

            case R.id.add_fp:
                sendMyInfo("3");
                break;

            case R.id.add_phone:
                sendMyInfo("4");
                break;

            case R.id.add_photo:
                sendMyInfo("5");
                break;

            case R.id.add_qq:
                sendMyInfo("6");
                break;

            case R.id.add_pandora:
                sendMyInfo("7");
                break;

            case R.id.photo_view:
                selImage();
                break;

            case R.id.video_view:
                selVideo();
                break;

            // Greeting chips carry their text in the view tag. The text is wrapped as an
            // HYHelloMessage and goes through the same price check as the send button before
            // insertMsg2 queues it.
            case io.rong.imkit.R.id.content:
            case R.id.tv_message:
                String text = (String) v.getTag();
                HYHelloMessage message = HYHelloMessage.obtain(text);

                if (boy && free_msg == 0 && "1".equals(message_status) && !((MyApplication) getActivity().getApplicationContext()).isChat_price_dialog_showed(mMessageViewModel.getCurTargetId())) {
                    if (showMsgPriceDialog()) {
                        wait_price_messageContent = message;
                        wait_price_from_edit = false;
                        return;
                    }
                }
                insertMsg2(message, Message.SentStatus.SENDING);
                break;

            case R.id.add_friend:
                add_friend();
                break;

            case R.id.chat_rule_text_right:
                showRechargeDialog();
                break;

            case R.id.sel_gift_num:
                showGiftNumDialog();
                break;
        }
    }

    private void sendMyInfo(String myType) {
    }

    private void add_friend() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).add_friend();
        }
    }

    /**
     * Copies the server's GiftResult into a GiftChatMsg and sends it as JSON inside a GiftMessage.
     * It is sent directly through IMCenter with the fixed gift label as push content, so it skips
     * the approval queue and the free count.
     */
    private void sendGiftMessage(GiftResult giftResult) {
        GiftChatMsg giftChatMsg = new GiftChatMsg();
        giftChatMsg.setNickname(giftResult.getName());
        giftChatMsg.setAvatar(giftResult.getAvatar());
        giftChatMsg.setQuantity(giftResult.getQuantity());
        giftChatMsg.setAnimation(giftResult.getAnimation());
        giftChatMsg.setId(giftResult.getId());
        giftChatMsg.setPrice(giftResult.getPrice());
        giftChatMsg.setCoins(giftResult.getCoins());
        giftChatMsg.setKey(giftResult.getKey());
        GiftMessage giftMessage = GiftMessage.obtain(new Gson().toJson(giftChatMsg));
        sendMessage("[礼物]", "[礼物]", Message.obtain(mMessageViewModel.getCurTargetId(), mMessageViewModel.getCurConversationType(), giftMessage));
    }

    /**
     * Sends through IMCenter with the given push content and data and ignores every callback, so
     * failures are handled only by IMCenter's own status updates.
     */
    private void sendMessage(String pushContent, String pushData, io.rong.imlib.model.Message message) {
        IMCenter.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void sendTextMessage(String text) {
        sendMessage(text, text, Message.obtain(mMessageViewModel.getCurTargetId(), mMessageViewModel.getCurConversationType(), TextMessage.obtain(text)));
    }

    /**
     * Opens the share dialog with fixed title, text, icon and link, and resets both share flags
     * first. A click records share_time, which onStop uses to tell that the user left for the
     * share target. An error or cancel from the platform sets share_error so that no reward is
     * claimed on return.
     */
    private void shareClick() {
        share_error = false;
        share_to_weixin = false;
        shareDialogWxFragment = new ShareDialogWxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "遇见美好，从甜聊开始");
        bundle.putString("content", "高颜值单身人士聚集地，线上视频聊天约会交友平台");
        bundle.putString("img_url", "https://assets.example/resource/icon/app_icon_144.png");

        bundle.putString("url", getShareUrl());
        bundle.putInt("type", 1);

        shareDialogWxFragment.setArguments(bundle);
        shareDialogWxFragment.shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_time = System.currentTimeMillis();
            }
        };
        shareDialogWxFragment.callback = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.w("mlp", "ShareDialogWxFragment onComplete ");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                share_error = true;
            }

            @Override
            public void onCancel(Platform platform, int i) {
                share_error = true;
            }
        };
        shareDialogWxFragment.show(getParentFragmentManager(), "ShareDialogWxFragment");
    }

    /**
     * Opens the gift number input screen. The fragment listens for "event_gift_num" to receive the
     * number and gives selGift with it.
     */
    private void showGiftNumDialog() {
        Intent intent = new Intent(getActivity(), GiftNumInputActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(2130772027, 2130772027);
    }

    /**
     * Shows the flash-photo intro. The right button reads "start using" for VIPs and "get VIP"
     * otherwise, and lightDialogInterface decides what that button does.
     */
    private void showLightPicDialog(boolean hasVip) {
        String rightBtTxt = hasVip ? "开始使用" : "办理VIP";
        new CommonDialog(
                getActivity(),
                "闪照介绍",
                "闪照发送后，对方仅可查看10秒，查看后图片将焚毁，对方也无法保存或截图。VIP会员可体验闪照功能。",
                "我知道了",
                rightBtTxt,
                -7697782,
                -46004,
                lightDialogInterface
        ).show();
    }

    private boolean showMsgPriceDialog() {
        return false;
    }

    /**
     * Builds the gift dialog from the GiftInfo cached in the view model and hooks up the
     * number-link and give callbacks. It does nothing when the view model is absent.
     */
    private void showRealGiftSelDialog() {
        if (mRongExtensionViewModel != null) {
            giftSelDialogFragment = new GiftDialog();
            giftSelDialogFragment.giftInfo = mRongExtensionViewModel.getInitInteract().getValue();
            giftSelDialogFragment.setMoreClickListener(mOnGiftNumClick);
            giftSelDialogFragment.giftCallback = onGiftGiveListener;
            giftSelDialogFragment.show(getParentFragmentManager(), "GiftSelDialogFragment");
        }
    }

    private void showVipGiftDialog() {
        new CommonDialog(
                getActivity(),
                "温馨提示",
                "该礼物属于会员专属礼物，去办理VIP送给特别的Ta吧",
                "我知道了",
                "办理VIP",
                -7697782,
                -46004,
                vipDialogInterface
        ).show();
    }

    /**
     * Passes the typed call to baseCall through a raw cast, so every request here shares its code
     * handling and its cancellation in onDestroy.
     */
    public void getDataFromServer(Call<T> call, ApiCallback apiCallback) {
        baseCall.getDataFromServer((Call) call, apiCallback);
    }

    /**
     * Returns empty creation extras, so view models created through the default factory get no
     * arguments or saved state from this fragment.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Current pixel height of the message list; it is 0 before layout.
     */
    public int getListHeight() {
        return mList.getHeight();
    }

    public String getToken() {
        return MMKV.defaultMMKV().decodeString("token");
    }

    /**
     * Depends on onCreateView having set rootView. It builds the sender UserInfo that
     * after_send_msg attaches to outgoing content and registers the event-bus handlers. It then
     * sets the sex flag that drives the send rules and starts the CS or free-count loads.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle arguments = getArguments();
        constraintLayout = rootView.findViewById(R.id.cl_chat_rule_view);
        mRefreshLayout.setEnableLoadMore(false);
        mRxManager = new ClickHandler();
        MyInfo myInfo = ((MyApplication) getActivity().getApplicationContext()).getMyInfo();
        myUserInfo = new UserInfo(myInfo.getId(), myInfo.getNickname(), Uri.parse(myInfo.getAvatar()));

        // Options from the profile panel. "chat" opens the keyboard, "audio" and "video" start
        // calls with fromtype false, so is_free is 0, and "gift" opens the gift dialog. Any other
        // payload is ignored.
        mRxManager.register("event_chat_qinmi_option", new Action1<Object>() {
            @Override
            public void call(Object o) {
                String type = (String) o;
                switch (type) {
                    case "chat":
                        getRongExtension().showSoftInputKeyBoard();
                        break;

                    case "audio":
                        callPlusAudio(false);
                        break;

                    case "video":
                        callPlusVideo(false);
                        break;

                    case "gift":
                        showGiftSelDialog();
                        break;
                }
            }
        });

        // Receives the chosen gift count as a string and gives selGift with it, so selGift must
        // already be set by the gift dialog.
        mRxManager.register("event_gift_num", new Action1<Object>() {
            @Override
            public void call(Object o) {
                String num = (String) o;
                give_gift(selGift.getGoods_id(), num);
            }
        });

        mRxManager.register("event_show_recharge_dialog", new Action1<Object>() {
            @Override
            public void call(Object o) {
                showRechargeDialog();
            }
        });

        // A finished recharge clears the cached GiftInfo so that the next gift dialog shows an
        // up-to-date balance.
        mRxManager.register("event_recharge_ok", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (mRongExtensionViewModel != null) {
                    mRongExtensionViewModel.getInitInteract().setValue(null);
                }
            }
        });

        // Bus-triggered calls go ahead only when the target's status is exactly "1"; any other
        // value shows a toast. The call type dialog instead accepts any status other than "0".
        mRxManager.register("event_call_video", new Action1<Object>() {
            @Override
            public void call(Object o) {
                ChatUserInfo chatUserInfo = ((ChatActivity) MyConversationFragment.this.getActivity()).getChatUserInfo();
                if (chatUserInfo != null) {
                    if (chatUserInfo.getVideo_status().equals("1")) {
                        callPlusVideo(false);
                    } else {
                        ToastUtil.show("对方未开启通话");
                    }
                }
            }
        });

        mRxManager.register("event_call_voice", new Action1<Object>() {
            @Override
            public void call(Object o) {
                ChatUserInfo chatUserInfo = ((ChatActivity) MyConversationFragment.this.getActivity()).getChatUserInfo();
                if (chatUserInfo != null) {
                    if (chatUserInfo.getVoice_status().equals("1")) {
                        callPlusAudio(false);
                    } else {
                        ToastUtil.show("对方未开启通话");
                    }
                }
            }
        });

        // The payload is the UId of a sent message. Only messages still in sended_messages, inside
        // the pruning window, can match. The first match is marked failed locally and followed by
        // the rules notice.
        mRxManager.register("event_msg_blocked", new Action1<Object>() {
            @Override
            public void call(Object uid) {
                String unique_id = (String) uid;
                Iterator<Message> iterator = sended_messages.iterator();
                while (iterator.hasNext()) {
                    Message message = iterator.next();
                    if (unique_id.equals(message.getUId())) {
                        // The notice gets the blocked message's sent time plus 10 ms so it sorts
                        // directly after that message rather than at the end of the chat.
                        long c_time = message.getSentTime() + 10;
                        insertFailMsg(message);
                        InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage("平台倡导绿色聊天，严禁聊天内容涉及黄赌毒等违规话题，严禁以处对象、约会、聊色为由骗取礼物，严禁诱导用户到其他平台等行为，一经发现将按照平台规则严厉处理！");
                        Message.SentStatus sentStatus = Message.SentStatus.SENT;
                        IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                                mMessageViewModel.getCurTargetId(),
                                sentStatus,
                                informationNotificationMessage,
                                c_time,
                                null);
                        break;
                    }
                }
            }
        });

        // A true Boolean payload opens the share-for-coupon flow; a null or false payload does
        // nothing.
        mRxManager.register("event_close_recharge_dialog", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o != null) {
                    boolean isoVer = (boolean) o;
                    if (isoVer) {
                        showShareGetQuanDialog();
                    }
                }
            }
        });

        // Inserts the question first and the answer second, both locally, so the list shows them
        // in that order with no network traffic.
        mRxManager.register("event_chat_qa_sel", new Action1<Object>() {
            @Override
            public void call(Object o) {
                CSAutoQA autoQA = (CSAutoQA) o;
                insertCsQAQuestion(autoQA.getQuestion());
                insertCsQAAnswer(autoQA.getReply());
            }
        });

        mRxManager.register("event_chat_open_gift", new Action1<Object>() {
            @Override
            public void call(Object o) {
                showGiftSelDialog();
            }
        });


        // The user JSON is read from MMKV first and from the "sp" SharedPreferences file when MMKV
        // has none.
        MMKV mmkv = MMKV.defaultMMKV();
        String userJson = mmkv.decodeString("userJson");
        if (TextUtils.isEmpty(userJson)) {
            SharedPreferences sp = getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
            userJson = sp.getString("userJson", null);
        }
        // This local variable shadows the myUserInfo field, so the UserInfo built above stays the
        // one attached to outgoing content.
        User myUserInfo = null;
        if (!TextUtils.isEmpty(userJson)) {
            Type type = new TypeToken<User>() {
            }.getType();
            myUserInfo = new Gson().fromJson(userJson, type);
        }
        if (myUserInfo != null ? myUserInfo.getGender() == 1 : myInfo.getGender() == 1) {
            boy = true;
        } else {
            boy = false;
        }
        // Free-message cards matter only for boys outside CS chats. The CS auto reply loads only
        // when cs_flag is set and cs_me is not.
        if (boy && !cs_flag) {
            getFreeMsgFromServer();
        }
        if (cs_flag && !cs_me) {
            getCSAutoReply();
        }

        if (to_gift) {
            showGiftSelDialog();
        }

    }

    /**
     * Request code 200 comes from selImage and carries the picked Uris plus a "sendOrigin" flag.
     * Code 201 comes from openPhoto, whose file path is kept in the view model. Code 300 comes
     * from selVideo. Anything else, and any result other than OK, goes to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            boolean original = data.getBooleanExtra("sendOrigin", false);
            List<Uri> mPhotosSelected = data.getParcelableArrayListExtra(Intent.EXTRA_RETURN_RESULT);
            dealImages(mPhotosSelected, original);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            dealPhoto();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            List<Uri> mPhotosSelected = data.getParcelableArrayListExtra(Intent.EXTRA_RETURN_RESULT);
            dealVideo(mPhotosSelected);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The base class inflates the layout. The root is kept because onActivityCreated looks up the
     * rule view from it later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        overView = rootView.findViewById(R.id.overView);
        progrssView = rootView.findViewById(R.id.progressView);
        my_extension = rootView.findViewById(R.id.rong_extension);
        overView.setOnClickListener(clickListener);
        return rootView;
    }

    /**
     * Returns false in multi-window mode and true otherwise.
     */
    public boolean useKeyboardHeightProvider() {
        Activity activity = getActivity();
        if (activity != null && activity.isInMultiWindowMode()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Cancels the calls baseCall still has in flight so their callbacks cannot touch views after
     * destruction. It also drops the bus handlers and dialog callbacks and removes pending Handler
     * posts, including the delayed share-reward claim.
     */
    @Override
    public void onDestroy() {
        baseCall.clearCalls();
        if (mRxManager != null) {
            mRxManager.clear();
            mRxManager = null;
        }
        if (giftSelDialogFragment != null) {
            giftSelDialogFragment.setMoreClickListener(null);
            giftSelDialogFragment.giftCallback = null;
            giftSelDialogFragment = null;
        }
        if (callTypeDialogFragment != null) {
            callTypeDialogFragment.dismiss();
            callTypeDialogFragment = null;
        }

        if (shareDialogWxFragment != null) {
            shareDialogWxFragment = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.w("mlp", "conv onPause");
    }

    /**
     * Recreates the ClickHandler when onDestroy had cleared it. Returning from a share that
     * stopped the fragment within 5 seconds and reported no error claims the reward 80 ms later,
     * after dismissing the share dialog. Errors from that dismiss are swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mRxManager == null) {
            mRxManager = new ClickHandler();
        }
        if (share_to_weixin && !share_error) {
            share_to_weixin = false;
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (shareDialogWxFragment != null) {
                                shareDialogWxFragment.dismiss();
                                shareDialogWxFragment = null;
                            }
                        } catch (Exception e) {
                        }
                        getShareReward();
                    }
                }, 80);
            }
        }
        Log.w("mlp", "conv onResume");
    }

    /**
     * Treats a stop shortly after a share click as leaving for the share target. A click at t and
     * a stop at t + 1200 ms gives 1200 < 5000, so the flag is set, while a stop 6 seconds later
     * leaves it unchanged.
     */
    @Override
    public void onStop() {
        super.onStop();
        long time = System.currentTimeMillis() - share_time;
        if (time < 5000) {
            share_to_weixin = true;
        }
        Log.w("mlp", "conv onStop");
    }


    /**
     * Outside CS chats, this loads the gift data and fills the quick-phrase chips, which route
     * through onMainClick. It also installs the send and voice hooks on the extension view model
     * and creates the Handler that onResume uses.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!cs_flag) {
            init_interact();
            List<String> hint_text = new ArrayList<>();
            hint_text.add("在忙吗?");
            hint_text.add("平时都在干嘛呢");
            hint_text.add("哈喽，哪里人啊");
            hint_text.add("喜欢什么类型呀");
            hint_text.add("视频看看你");
            hint_text.add("相互了解下?");
            hint_text.add("出来聊会天呗!");
            hint_text.add("单身吗?");
            hint_text.add("听听你的声音");
            my_extension.setHintTxtAdapter(hint_text, clickListener);
        }

        if (mRongExtensionViewModel != null) {
            mRongExtensionViewModel.setOverView(overView);
            // In CS mode the content is sent directly and the listener returns true. Otherwise it
            // returns false only when the content was held for the price dialog. Repeated texts
            // from non-boys are only shown locally through insertMsg3, and everything else is
            // queued through insertMsg2.
            mRongExtensionViewModel.setOnSendClickListener(new MyExtensionViewModel.OnSendClickListener() {
                @Override
                public boolean onSendClick(MessageContent messageContent) {
                    if (cs_flag) {
                        Message message = Message.obtain(ConversationIdentifier.obtain(mMessageViewModel.getCurConversationType(), mMessageViewModel.getCurTargetId(), ""), messageContent);
                        IMCenter.getInstance().sendMessage(message, null, null, null);
                        return true;
                    } else {
                        boolean do_send = false;
                        boolean dialog_showed = false;
                        if (boy && free_msg == 0 && "1".equals(message_status) && !((MyApplication) getActivity().getApplicationContext()).isChat_price_dialog_showed(mMessageViewModel.getCurTargetId())) {
                            if (showMsgPriceDialog()) {
                                wait_price_messageContent = messageContent;
                                wait_price_from_edit = true;
                                do_send = false;
                                dialog_showed = true;
                            }
                        }
                        if (!dialog_showed) {
                            if (!boy) {
                                if (checkGirlSameMsg(messageContent)) {
                                    do_send = false;
                                    insertMsg3(messageContent);
                                } else {
                                    do_send = true;
                                }
                            } else {
                                do_send = true;
                            }
                            if (do_send) {
                                insertMsg2(messageContent, Message.SentStatus.SENDING);
                            }
                        }
                        return !dialog_showed;
                    }
                }
            });
            mRongExtensionViewModel.setOnSendAudioListener(new MyExtensionViewModel.OnSendAudioListener() {
                @Override
                public void onSendAudio(Uri file, long startTime, int duration) {
                    sendAudioFile(file, startTime, duration);
                }
            });
        }

        handler = new Handler();
        // The extension bar's on-screen y is measured once and stored. A stored 0, which is also
        // what an absent key reads as, triggers the measurement, and the 100 ms delay lets layout
        // finish first.
        int call_extension_y = MMKV.defaultMMKV().decodeInt("call_extension_y");
        if (0 == call_extension_y) {
            my_extension.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    int y;
                    my_extension.getLocationOnScreen(location);
                    y = location[1];
                    MMKV.defaultMMKV().encode("call_extension_y", y);
                }
            }, 100);
        }
    }

    /**
     * Opens the picker for a single image without a camera entry. The result arrives as request
     * 200, and the current lightPic value decides whether the image is sent as a flash photo.
     */
    public void selImage() {
        Intent intent = new Intent(getActivity(), PhotosActivity.class);
        intent.putExtra("maxselnum", 1);
        intent.putExtra("isShowCamera", false);
        intent.putExtra("onlyOne", true);
        startActivityForResult(intent, 200);
        getActivity().overridePendingTransition(2130771989, 2130772027);
    }

    /**
     * Same picker limited to one video; the result arrives as request 300 and goes to dealVideo.
     */
    public void selVideo() {
        Intent intent = new Intent(getActivity(), PhotosActivity.class);
        intent.putExtra("maxselnum", 1);
        intent.putExtra("isShowCamera", false);
        intent.putExtra("onlyOne", true);
        intent.putExtra("onlyVideo", true);
        startActivityForResult(intent, 300);
        getActivity().overridePendingTransition(2130771989, 2130772027);
    }

    /**
     * Sets the input box hint through the extension view model and does nothing when the view
     * model is absent.
     */
    public void setFreeMsgHint(String freeMsgHint) {
        if (mRongExtensionViewModel != null) {
            mRongExtensionViewModel.getEditTextWidget().setHint(freeMsgHint);
        }
    }

    /**
     * Either this call or the free-card load may finish first, and both apply the same rule (count
     * > 0 and status "1"), so the hint appears whichever arrives second.
     */
    public void setMessage_status(String message_status) {
        this.message_status = message_status;
        if (free_msg > 0 && "1".equals(message_status)) {
            setFreeMsgHint("你还可以免费聊天" + free_msg + "次");
        }
    }

    /**
     * Plain image send, so the flash flag set by an earlier flash photo is cleared first.
     */
    public void toSendImage() {
        lightPic = false;
        selImage();
    }

    /**
     * Non-VIPs always see the intro with a VIP button. A VIP sees the intro once, until
     * "used_light_pic" is stored, and afterwards goes straight to the picker with lightPic set.
     */
    public void toLightPic() {
        MyInfo myInfo = ((MyApplication) getActivity().getApplicationContext()).getMyInfo();
        if (myInfo.getVip_level() == 0) {
            showLightPicDialog(false);
        } else {
            if (!MMKV.defaultMMKV().decodeBool("used_light_pic", false)) {
                showLightPicDialog(true);
            } else {
                lightPic = true;
                selImage();
            }
        }
    }

    /**
     * For click type -1, the permission handler may consume the click first. Otherwise the
     * message's bubble is removed from the live list and the message is deleted from the local
     * store, ignoring the delete result. Its content is then queued again through insertMsg2, so
     * it gets a new local id and a new approval request. Other click types go to the base class.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
        if (clickType == -1) {
            if (MessageProviderPermissionHandler.getInstance().handleMessageClickPermission(data, this))
                return;
            MutableLiveData<List<UiMessage>> uiMessages = (MutableLiveData<List<UiMessage>>) mMessageViewModel.getUiMessageLiveData();
            io.rong.imlib.model.Message message = data.getMessage();
            int removePosition = mMessageViewModel.findPositionByMessageId(message.getMessageId());
            if (removePosition >= 0) {
                List<UiMessage> newUiMessages = uiMessages.getValue();
                newUiMessages.remove(removePosition);
                uiMessages.setValue(newUiMessages);
            }
            int[] ids = {message.getMessageId()};
            RongCoreClient.getInstance().deleteMessages(ids, new IRongCoreCallback.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {

                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode e) {

                }
            });
            MessageContent messageContent = message.getContent();
            insertMsg2(messageContent, Message.SentStatus.SENDING);
            return;
        } else {
            super.onViewClick(clickType, data);
        }

    }

    /**
     * Ignores a null Uri and a missing or empty file. The length is the elapsed time since
     * recording started, capped by the reported duration: started at 10,000 ms, now 16,500 ms,
     * gives 6 s, and a duration of 5 turns that into 5.
     */
    private void sendAudioFile(Uri file, long startTime, int duration) {
        if (file != null) {
            File checkFile = new File(file.getPath());
            if (checkFile.exists() && checkFile.length() != 0) {
                int seconds = (int) (SystemClock.elapsedRealtime() - startTime) / 1000;
                seconds = Math.min(seconds, duration);
                HQVoiceMessage audioMessage = HQVoiceMessage.obtain(file, seconds);
                if (cs_flag) {
                    Message message = Message.obtain(ConversationIdentifier.obtain(mMessageViewModel.getCurConversationType(), mMessageViewModel.getCurTargetId(), ""), audioMessage);
                    IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }

                        @Override
                        public void onProgress(Message message, int i) {

                        }

                        @Override
                        public void onCanceled(Message message) {

                        }
                    });
                } else {
                    // Outside CS mode, voice messages pass the same price check and are then
                    // queued through insertMsg2 like text.
                    boolean do_send = false;
                    boolean dialog_showed = false;
                    if (boy && free_msg == 0 && "1".equals(message_status) && !((MyApplication) getActivity().getApplicationContext()).isChat_price_dialog_showed(mMessageViewModel.getCurTargetId())) {
                        if (showMsgPriceDialog()) {
                            wait_price_messageContent = audioMessage;
                            wait_price_from_edit = false;
                            do_send = false;
                            dialog_showed = true;
                        }
                    }
                    if (!dialog_showed) {
                        do_send = true;
                        if (do_send) {
                            insertMsg2(audioMessage, Message.SentStatus.SENDING);
                        }
                    }
                }
            }
        }

    }

    /**
     * Does nothing for a null or empty list. file: Uris give their path directly, and other Uris
     * are resolved to a file path through the MediaStore DATA column. When that path cannot be
     * read, the content is copied through the resolver instead.
     */
    private void dealImages(List<Uri> mPhotosSelected, boolean original) {
        if (mPhotosSelected == null || mPhotosSelected.size() == 0) {
            return;
        }
        for (Uri selectedPhoto : mPhotosSelected) {
            if (selectedPhoto.getScheme().startsWith("file")) {
                addPics(selectedPhoto.getEncodedPath());
            } else {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor actualimagecursor = getActivity().getContentResolver().query(selectedPhoto, proj, null, null, null);
                int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                actualimagecursor.moveToFirst();
                String img_path = actualimagecursor.getString(actual_image_column_index);
                actualimagecursor.close();
                File f1 = new File(img_path);
                if (f1.canRead()) {
                    addPics(img_path);
                } else {
                    addPics(selectedPhoto, img_path);
                }
            }
        }
    }

    /**
     * Sends the camera capture whose path openPhoto stored in the view model before starting the
     * camera.
     */
    private void dealPhoto() {
        if (mRongExtensionViewModel != null) {
            String image_path = mRongExtensionViewModel.getmPhotoPath().getValue();
            addPics(image_path);
        }
    }

    /**
     * Wraps the path as a JPEG LocalMedia. In CS mode SendImageManager sends it directly.
     * Otherwise only the message content is built here, and it goes through the price check and
     * insertMsg2, so after_send_msg sends it once the server approves.
     */
    private void addPics(String localPath) {
        localPath = BaseValue.resolvePath(getActivity(), localPath);
        LocalMedia localMedia = new LocalMedia(localPath, 0, 0, "image/jpeg");
        if (cs_flag) {
            ConversationIdentifier identifier = ConversationIdentifier.obtain(mMessageViewModel.getCurConversationType(), mMessageViewModel.getCurTargetId(), "");
            SendImageManager.getInstance().sendImage(identifier, localMedia, true, false);
        } else {
            MessageContent content = SendImageManager.getInstance().getImageMessageContent(localMedia, true);
            boolean do_send = false;
            boolean dialog_showed = false;
            if (boy && free_msg == 0 && "1".equals(message_status) && !((MyApplication) getActivity().getApplicationContext()).isChat_price_dialog_showed(mMessageViewModel.getCurTargetId())) {
                if (showMsgPriceDialog()) {
                    wait_price_messageContent = content;
                    wait_price_from_edit = false;
                    do_send = false;
                    dialog_showed = true;
                }
            }
            if (!dialog_showed) {
                do_send = true;
                if (do_send) {
                    insertMsg2(content, Message.SentStatus.SENDING);
                }
            }
        }
    }

    /**
     * Copies a picked image that cannot be read by path into the app's files/image folder, then
     * sends the copy through the path overload. Any exception ends the method with nothing sent.
     */
    private void addPics(Uri selectedPhoto, String localPath) {
        String filePath = localPath;
        ContentResolver r = getContext().getContentResolver();
        try {
            String suffix = "";
            // The extension is kept only when a dot appears after the first character and after the
            // last slash. "/a/pic.png" gives ".png", and the copy is named 5 random characters, the
            // current millis, then ".png".
            int pos = filePath.lastIndexOf(".");
            if (pos > 0 && pos > filePath.lastIndexOf("/")) {
                suffix = filePath.substring(pos);
            }
            String destPath = DensityUtil.randomString(5) + System.currentTimeMillis() + suffix;
            File path = new File(getContext().getFilesDir(), "image");
            if (!path.exists()) {
                path.mkdirs();
            }
            File destFile = new File(path, destPath);
            try (InputStream inputStream = r.openInputStream(selectedPhoto); OutputStream f = new FileOutputStream(destFile)) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    f.write(buffer, 0, len);
                }
                f.flush();
            }
            addPics(destFile.getAbsolutePath());
        } catch (Exception e) {
        }
    }

    /**
     * Reads the video length in milliseconds from its metadata and stops, logging only, if that
     * fails. The video then goes straight to SendMediaManager, so it skips the price check, the
     * free count and the approval queue.
     */
    private void dealVideo(List<Uri> mPhotosSelected) {
        Uri videoUri = mPhotosSelected.get(0);
        long duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(getActivity(), videoUri);
            String durationText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mmr.release();
            duration = Long.parseLong(durationText);
        } catch (Exception e) {
            try { mmr.release(); } catch (Exception ignored) {}
            Log.w("mlp", "dealVideo e = " + e);
            return;
        }
        ConversationIdentifier identifier = ConversationIdentifier.obtain(mMessageViewModel.getCurConversationType(), mMessageViewModel.getCurTargetId(), "");
        SendMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), identifier, videoUri, duration, true);
    }

    /**
     * Creates an empty file for the camera to fill and stores its path in the view model so that
     * dealPhoto finds it after result 201. The camera receives a FileProvider Uri for the file and
     * returns as request 201.
     */
    private void openPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = FileNames.create() + ".jpg";
        File imgFile = new File(StorageUtil.getFilesDirPath(getActivity()) + File.separator + fileName);
        if (!imgFile.exists()) {
            try {
                imgFile.createNewFile();
            } catch (IOException e) {
                Log.e("mlp", "e = " + e);
            }
        }
        String img_path = imgFile.getAbsolutePath();
        mRongExtensionViewModel.getmPhotoPath().setValue(img_path);
        Uri imgUri = FileProvider.getUriForFile(getActivity(), "com.dx.ttchat.fileprovider", imgFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, 201);
    }

    /**
     * Asks the server to approve and charge the local message msg_id for the current target. On
     * approval the queued message is handed to after_send_msg; on refusal it is marked failed and,
     * for some codes, a notice or a restriction screen follows.
     */
    private void before_send_msg(int msg_id) {
        String curTargetId = mMessageViewModel.getCurTargetId();
        getDataFromServer((Call<T>) ApiClient.getInstance().getService().sendChat(curTargetId, String.valueOf(msg_id), "0"), new ApiCallback() {
            @Override
            public void onBefore() {

            }

            @Override
            public void onSuccess(Call call, List dataList) {
                SendChatInfo sendChatInfo = (SendChatInfo) dataList.get(0);
                // With several messages pending, the response is matched to its message through
                // the "msg_id" value of this call's request. A missing or unparsable value falls
                // back to 0. With exactly one pending message, that message is used directly.
                if (wait_send_messages.size() > 1) {
                    String msg_id = null;
                    FormBody body = (FormBody) call.request().body();
                    for (int i = 0, size = body.size(); i < size; i++) {
                        if ("msg_id".equals(body.name(i))) {
                            msg_id = body.value(i);
                            break;
                        }
                    }
                    int id;
                    try {
                        id = Integer.parseInt(msg_id);
                    } catch (Exception e) {
                        id = 0;
                    }
                    Iterator<io.rong.imlib.model.Message> iterator = wait_send_messages.iterator();
                    while (iterator.hasNext()) {
                        io.rong.imlib.model.Message message = iterator.next();
                        if (message.getMessageId() == id) {
                            after_send_msg(message, sendChatInfo);
                            iterator.remove();
                            break;
                        }
                    }
                } else if (wait_send_messages.size() == 1) {
                    io.rong.imlib.model.Message message = wait_send_messages.get(0);
                    wait_send_messages.remove(0);
                    after_send_msg(message, sendChatInfo);
                }

            }

            @Override
            public boolean onFailure(Call call, XtomResult xtomResult) {
                // Failures find their message the same way as successes, then mark it failed and
                // drop it from the queue before the notices below.
                if (wait_send_messages.size() > 1) {
                    String msg_id = null;
                    FormBody body = (FormBody) call.request().body();
                    for (int i = 0, size = body.size(); i < size; i++) {
                        if ("msg_id".equals(body.name(i))) {
                            msg_id = body.value(i);
                            break;
                        }
                    }
                    int id;
                    try {
                        id = Integer.parseInt(msg_id);
                    } catch (Exception e) {
                        id = 0;
                    }
                    Iterator<io.rong.imlib.model.Message> iterator = wait_send_messages.iterator();
                    while (iterator.hasNext()) {
                        io.rong.imlib.model.Message message = iterator.next();
                        if (message.getMessageId() == id) {
                            insertFailMsg(message);
                            iterator.remove();
                            break;
                        }
                    }
                } else if (wait_send_messages.size() == 1) {
                    io.rong.imlib.model.Message message = wait_send_messages.get(0);
                    insertFailMsg(message);
                    wait_send_messages.remove(0);
                }
                // Code 203 inserts a local notice about the too-low balance whose extra points to
                // target page "200".
                if (xtomResult.getCode() == 203) {
                    MessageContent informationNotificationMessage = new InformationNotificationMessage("糖豆不足消息发送失败，{{去充值}}");
                    MsgExtra msgExtra = new MsgExtra();
                    msgExtra.setTarget_page("200");
                    informationNotificationMessage.setExtra(new Gson().toJson(msgExtra));
                    insertMsg(informationNotificationMessage);
                    return false;
                } else if (xtomResult.getCode() == 1) {
                    String noticeMsg = null;
                    Object o = ((CodeResult) xtomResult).getData();
                    if (o != null && o instanceof SendChatInfo) {
                        SendChatInfo sendChatInfo = (SendChatInfo) o;
                        if (sendChatInfo.getError() == 5313) {
                            Activity activity = AppUtils.getTopActivity();
                            Intent intent = new Intent(activity, ForbidDialogActivity.class);
                            intent.putExtra("t", 0);
                            intent.putExtra("forbid_type", "block_message");
                            intent.putExtra("minutes", sendChatInfo.getMinutes());
                            intent.putExtra("released_at", sendChatInfo.getReleased_at());
                            activity.startActivity(intent);
                            return true;
                        }
                    }
                    if ("已拉黑对方".equals(xtomResult.getMessage())) {
                        noticeMsg = "已拉黑对方，消息发送失败";
                    } else if ("被对方拉黑".equals(xtomResult.getMessage())) {
                        noticeMsg = "被对方拉黑，消息发送失败";
                    }
                    if (noticeMsg != null) {
                        InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage(noticeMsg);
                        insertMsg(informationNotificationMessage);
                        return false;
                    }
                }
                return false;
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Sends a server-approved message. A positive charge of type 1 or 2 adds "message_id" and
     * "coins" to the message expansion. An income list marks the listed ids in the "chat_coin"
     * MMKV store and refreshes the adapter. The message is then sent through the RongCoreClient
     * call that fits its content type.
     */
    private void after_send_msg(Message message, SendChatInfo sendChatInfo) {
        String message_id = null;
        String coins_show = null;
        if ((sendChatInfo.getType() == 1 || sendChatInfo.getType() == 2) && sendChatInfo.getCoins() > 0) {
            message_id = sendChatInfo.getMessage_id();
            String coins = String.valueOf(sendChatInfo.getCoins());
            // Coin values ending in ".0" are reformatted through k_2.f; any other value, such as
            // "2.5", is kept as it is.
            if (coins.endsWith(".0")) {
                coins_show = k_2.f(2, 0, coins);
            } else {
                coins_show = coins;
            }
        }
        if (sendChatInfo.getIncome_type() == 1) {
            int[] message_ids = sendChatInfo.getList();
            if (message_ids != null && message_ids.length > 0) {
                MMKV mmkv = MMKV.mmkvWithID("chat_coin");
                for (int mid : message_ids) {
                    mmkv.encode(String.valueOf(mid), true);
                }
                mAdapter.notifyDataSetChanged();
            }
        }


        MessageContent messageContent = message.getContent();
        // The sender UserInfo built in onActivityCreated is attached so receivers can show the
        // sender's name and avatar.
        messageContent.setUserInfo(myUserInfo);
        if (messageContent instanceof ImageMessage) {
            // Images get an expansion only when they are flash photos or charged. "is_shine" marks
            // a flash photo, and the charge keys follow the same rule as for the other types.
            if (lightPic || message_id != null) {
                message.setCanIncludeExpansion(true);
                HashMap<String, String> expansionMap = new HashMap<>();
                if (lightPic) {
                    expansionMap.put("is_shine", "1");
                }
                if (message_id != null) {
                    expansionMap.put("message_id", message_id);
                    expansionMap.put("coins", coins_show);
                }
                message.setExpansion(expansionMap);
            }
            RongCoreClient.getInstance().sendImageMessage(message, null, null, new IRongCoreCallback.SendImageMessageCallback() {
                @Override
                public void onAttached(io.rong.imlib.model.Message message) {

                }

                @Override
                public void onSuccess(io.rong.imlib.model.Message message) {
                    long current_time = System.currentTimeMillis();
                    Iterator<Message> iterator = sended_messages.iterator();
                    while (iterator.hasNext()) {
                        Message message1 = iterator.next();
                        // Entries older than two minutes (120,000 ms) are dropped before the new
                        // message is added, so the list stays short and old messages can no longer
                        // be flagged as blocked.
                        if (current_time - message1.getSentTime() > 1000 * 60 * 2) {
                            iterator.remove();
                        }
                    }
                    sended_messages.add(message);
                    List<MessageEventListener> messageEventListeners = getMessageEventListeners();
                    if (messageEventListeners != null) {
                        for (MessageEventListener listener : messageEventListeners) {
                            listener.onSendMessage(new SendEvent(1, message));
                        }
                    }
                    checkGirlMsg();
                }

                @Override
                public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    List<MessageEventListener> messageEventListeners = getMessageEventListeners();
                    if (messageEventListeners != null) {
                        for (MessageEventListener listener : messageEventListeners) {
                            listener.onSendMessage(new SendEvent(2, message));
                        }
                    }
                }

                @Override
                public void onProgress(io.rong.imlib.model.Message message, int i) {

                }
            });
        } else if (messageContent instanceof HQVoiceMessage) {
            if (message_id != null) {
                message.setCanIncludeExpansion(true);
                HashMap<String, String> expansionMap = new HashMap<>();
                expansionMap.put("message_id", message_id);
                expansionMap.put("coins", coins_show);
                message.setExpansion(expansionMap);
            }
            RongCoreClient.getInstance().sendMediaMessage(message, null, null, new IRongCoreCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(io.rong.imlib.model.Message message) {

                }

                @Override
                public void onSuccess(io.rong.imlib.model.Message message) {
                    long current_time = System.currentTimeMillis();
                    Iterator<Message> iterator = sended_messages.iterator();
                    while (iterator.hasNext()) {
                        Message message1 = iterator.next();
                        if (current_time - message1.getSentTime() > 1000 * 60 * 2) {
                            iterator.remove();
                        }
                    }
                    sended_messages.add(message);
                    List<MessageEventListener> messageEventListeners = getMessageEventListeners();
                    if (messageEventListeners != null) {
                        for (MessageEventListener listener : messageEventListeners) {
                            listener.onSendMessage(new SendEvent(1, message));
                        }
                    }
                    checkGirlMsg();
                }

                @Override
                public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    List<MessageEventListener> messageEventListeners = getMessageEventListeners();
                    if (messageEventListeners != null) {
                        for (MessageEventListener listener : messageEventListeners) {
                            listener.onSendMessage(new SendEvent(2, message));
                        }
                    }
                }

                @Override
                public void onProgress(io.rong.imlib.model.Message message, int i) {

                }

                @Override
                public void onCanceled(io.rong.imlib.model.Message message) {

                }
            });
        } else {
            if (message_id != null) {
                message.setCanIncludeExpansion(true);
                HashMap<String, String> expansionMap = new HashMap<>();
                expansionMap.put("message_id", message_id);
                expansionMap.put("coins", coins_show);
                message.setExpansion(expansionMap);
            }
            String pushContent = null;
            // For greeting messages the push text is the name parsed from the message's JSON. A
            // parse failure leaves it null and the message is still sent.
            if (messageContent instanceof HYHelloMessage) {
                String json = ((HYHelloMessage) messageContent).getContent();
                try {
                    HYHelloMsg helloMsg = new Gson().fromJson(json, HYHelloMsg.class);
                    pushContent = helloMsg.getName();
                } catch (Exception e) {
                }

            }
            RongCoreClient.getInstance().sendMessage(message, pushContent, null, new IRongCoreCallback.ISendMessageCallback() {
                @Override
                public void onAttached(io.rong.imlib.model.Message message) {

                }

                @Override
                public void onSuccess(io.rong.imlib.model.Message message) {
                    long current_time = System.currentTimeMillis();
                    Iterator<Message> iterator = sended_messages.iterator();
                    while (iterator.hasNext()) {
                        Message message1 = iterator.next();
                        // Non-media messages are kept for 30 seconds only, against two minutes for
                        // images and voice.
                        if (current_time - message1.getSentTime() > 1000 * 30) {
                            iterator.remove();
                        }
                    }
                    sended_messages.add(message);
                    List<MessageEventListener> messageEventListeners = getMessageEventListeners();
                    if (messageEventListeners != null) {
                        for (MessageEventListener listener : messageEventListeners) {
                            listener.onSendMessage(new SendEvent(1, message));
                        }
                    }
                    checkGirlMsg();
                }

                @Override
                public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    List<MessageEventListener> messageEventListeners = getMessageEventListeners();
                    if (messageEventListeners != null) {
                        for (MessageEventListener listener : messageEventListeners) {
                            listener.onSendMessage(new SendEvent(2, message));
                        }
                    }
                }
            });
        }
    }

    /**
     * After each successful send by a non-boy, this shows at most one setup tip, each at most once
     * per user and session key part. The order is real-name tip, then the auth_server tip, then
     * the avatar tip. For example, the first send shows the real-name tip and the next one the
     * second tip.
     */
    private void checkGirlMsg() {
        if (!boy && getActivity() != null) {
            MMKV mmkv = MMKV.defaultMMKV();
            MyInfo myInfo = ((MyApplication) getActivity().getApplicationContext()).getMyInfo();
            if (myInfo.getAuth_real_name() == 0) {
                String key = UserSession.getKeyPart() + "_info_msg1_" + myInfo.getId();
                if (!mmkv.decodeBool(key)) {
                    mmkv.encode(key, true);
                    MessageContent informationNotificationMessage = new InformationNotificationMessage("去完成{{身份认证}}，更容易收到对方回复~");
                    MsgExtra msgExtra = new MsgExtra();
                    msgExtra.setTarget_page("2");
                    informationNotificationMessage.setExtra(new Gson().toJson(msgExtra));
                    insertMsg(informationNotificationMessage);
                    return;
                }
            }
            if (myInfo.getAuth_server() == 0) {
                String key = UserSession.getKeyPart() + "_info_msg2_" + myInfo.getId();
                if (!mmkv.decodeBool(key)) {
                    mmkv.encode(key, true);
                    MessageContent informationNotificationMessage = new InformationNotificationMessage("去完成{{女神认证}}，可以解锁语音视频聊天奖励~");
                    MsgExtra msgExtra = new MsgExtra();
                    msgExtra.setTarget_page("2");
                    informationNotificationMessage.setExtra(new Gson().toJson(msgExtra));
                    insertMsg(informationNotificationMessage);
                    return;
                }
            }
            ChatUserInfo chatUserInfo = ((ChatActivity) getActivity()).getChatUserInfo();
            if (chatUserInfo != null) {
                if (chatUserInfo.getMine_auth_avatar() == 0) {
                    String key = UserSession.getKeyPart() + "_info_msg3_" + myInfo.getId();
                    if (!mmkv.decodeBool(key)) {
                        mmkv.encode(key, true);
                        MessageContent informationNotificationMessage = new InformationNotificationMessage("{{上传真实头像}}，更容易获得对方的好感和喜欢哦~");
                        MsgExtra msgExtra = new MsgExtra();
                        msgExtra.setTarget_page("3");
                        informationNotificationMessage.setExtra(new Gson().toJson(msgExtra));
                        insertMsg(informationNotificationMessage);
                    }
                }
            }
        }
    }

    /**
     * Only text content is checked, through MyApplication.checkSameMsg; every other type counts as
     * not repeated.
     */
    private boolean checkGirlSameMsg(MessageContent messageContent) {
        if (messageContent instanceof TextMessage) {
            String text = ((TextMessage) messageContent).getContent();
            return ((MyApplication) getActivity().getApplicationContext()).checkSameMsg(text);
        } else {
            return false;
        }
    }

    /**
     * The target's is_free value is used only for calls from the call type dialog (fromtype true);
     * bus-triggered calls pass 0.
     */
    private void callPlusVideo(boolean fromtype) {
        int is_free = 0;
        if (fromtype) {
            ChatUserInfo chatUserInfo = ((ChatActivity) getActivity()).getChatUserInfo();
            if (chatUserInfo != null) {
                is_free = chatUserInfo.getIs_free();
            }
        }
        ((BaseActivity) getActivity()).callPlusVideo(mMessageViewModel.getCurTargetId(), is_free);
    }

    private void callPlusAudio(boolean fromtype) {
        int is_free = 0;
        if (fromtype) {
            ChatUserInfo chatUserInfo = ((ChatActivity) getActivity()).getChatUserInfo();
            if (chatUserInfo != null) {
                is_free = chatUserInfo.getIs_free();
            }
        }
        ((BaseActivity) getActivity()).callPlusAudio(mMessageViewModel.getCurTargetId(), is_free);
    }

    /**
     * Opens the call type dialog for the current chat user. Its dismiss listener clears
     * callTypeDialogFragment, so onCallTypeClick ignores clicks once the dialog is gone.
     */
    public void showCallTypeDialog() {
        ChatUserInfo chatUserInfo = ((ChatActivity) getActivity()).getChatUserInfo();

        callTypeDialogFragment = new CallTypeDialog();
        callTypeDialogFragment.userInfo = chatUserInfo;
        callTypeDialogFragment.clickListener = mOnCallTypeClick;
        if (callTypeDialogFragment.binding != null && callTypeDialogFragment.binding.e != null) {
            ((View) callTypeDialogFragment.binding.b).setOnClickListener(mOnCallTypeClick);
            ((View) callTypeDialogFragment.binding.e).setOnClickListener(mOnCallTypeClick);
        }
        callTypeDialogFragment.dismissListener = new DismissListener() {
            @Override
            public void onDismiss() {
                callTypeDialogFragment = null;
            }
        };
        callTypeDialogFragment.show(getParentFragmentManager(), "CallTypeDialogFragment");
    }

    public void showGiftAnimationDialog(String animation) {
        ((ChatActivity) getActivity()).playGift(animation);
    }

    /**
     * Reloads the gift data on every open and shows the dialog only after the load succeeds, so
     * the dialog always reflects the latest balance and gift list.
     */
    public void showGiftSelDialog() {
        getDataFromServer((Call<T>) ApiClient.getInstance().getService().getInitInteract(null), new ApiCallback() {
            @Override
            public void onBefore() {
                progrssView.startRotation();
            }

            @Override
            public void onSuccess(Call call, List dataList) {
                initInteract = (GiftInfo) dataList.get(0);
                if (mRongExtensionViewModel != null) {
                    mRongExtensionViewModel.getInitInteract().setValue(initInteract);
                }

                showRealGiftSelDialog();
            }

            @Override
            public boolean onFailure(Call call, XtomResult xtomResult) {
                return false;
            }

            @Override
            public void onAfter() {
                progrssView.stopRotation();
            }
        });
    }

    public void showRechargeDialog() {
        RechargeDialog dialogFragment = new RechargeDialog();
        dialogFragment.show(getParentFragmentManager(), "RechargeDialog");
    }

    public void showRecordPermissionDialog() {
        new CommonDialog(
                getActivity(),
                "录音需要授予麦克风使用权限",
                null,
                "取消",
                "去授权",
                -7697782,
                -46004,
                delDialogInterface
        ).show();
    }

    public void showShareGetQuanDialog() {
    }

    /**
     * Shows the coupon dialog with the card count and expiry. The reward response can arrive after
     * the fragment has left its activity, so the dialog is shown only while the fragment is added
     * and not detaching or being removed.
     */
    public void showShareSuccessDialog(int num, String time) {
        Log.w("mlp", "showShareSuccessDialog -- ");
        if (isAdded() && !isDetached() && !isRemoving()) {
            CouponDialog shareSuccessDialogFragment = new CouponDialog();
            Bundle arguments = new Bundle();
            arguments.putInt("num", num);
            arguments.putString("exp", time);
            shareSuccessDialogFragment.setArguments(arguments);
            shareSuccessDialogFragment.show(getParentFragmentManager(), "ShareSuccessDialog");
        }
    }

}
