/*
 * Hosts one chat screen, either a private or group chat or a customer-service chat depending on
 * the inherited cs_flag. onCreate wires the views, defers the conversation fragment until the IM
 * connection is up, then fetches the partner's profile and intimacy detail and registers RxManager
 * event handlers for gifts, recharge prompts and connection completion. The profile fills a
 * slide-down info panel whose height is measured after layout. A Handler-driven Runnable then
 * animates the panel by changing its container's top margin between minus the panel height and 0.
 * Several flags and cached values (chatUserInfo, intimacyDetail, inBlackList, inAnimation) are
 * shared between these network callbacks, click handlers and the animation.
 */
package com.dx.ttchat.rong.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.activity.BlurImgActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.alphaplayer.VideoGiftView;
import com.dx.ttchat.model.ChatUserInfo;
import com.dx.ttchat.model.CodeResult;
import com.dx.ttchat.model.ConvUser;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.GiftChatMsg;
import com.dx.ttchat.model.IntimacyDetail;
import com.dx.ttchat.model.UserHomeInfos;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.rong.MyRongBaseActivity;
import com.dx.ttchat.rong.adapter.UserPicAdapter;
import com.dx.ttchat.rong.adapter.UserTagAdapter;
import com.dx.ttchat.rong.fragment.MyConversationFragment;
import com.dx.ttchat.rong.provider.GiftMessage;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.ProgressView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.R;
import io.rong.imkit.conversation.ConversationViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.StatusBarUtil;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import ok.LayoutUtils;

import app.api.ApiCallback;
import app.api.ApiClient;

import app.dialog.BottomMenuDialog;
import app.dialog.IntimacyDialog;
import app.dialog.RechargeDialog;

import app.ui.adapter.DictAdapter2;

import app.util6.AppUtils;

import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.IMonitor;

import toast.ToastUtil;

import com.ss.ugc.android.alpha_player.model.ScaleType;

import retrofit2.Call;

import rx.functions.Action1;

public class ChatActivity extends MyRongBaseActivity {
    protected Activity mContext;
    private VideoGiftView videoGiftView;
    private TextView audio_price;//语音单价
    private TextView video_price;//视频单价

    protected String page_name;
    protected String page_params = "";
    /**
     * Seconds since the epoch, captured in onStart.
     */
    protected int view_time;//页面停留时间
    private UserTagAdapter tagAdapter;
    private DictAdapter2 infoAdapter;
    private UserPicAdapter userPicAdapter;
    /**
     * Read from the intent extras in onCreate. It is forwarded to the conversation fragment and
     * stops showUserInfo from running the reveal animation.
     */
    private boolean to_gift = false;
    /**
     * Set in setUserInfo from the intimacy block of the profile and passed to IntimacyDialog; it
     * stays null until the profile has loaded.
     */
    private String chat_user_avatar;
    private String chat_user_name;
    /**
     * Type of the logged-in user, read once in onCreate; setUserInfo hides the whole partner panel
     * when it equals 2.
     */
    private int userType;

    protected MyConversationFragment mConversationFragment;
    /**
     * Keeps the title in step with the IM user cache. Only updates whose id matches mTargetId
     * trigger a refresh, and setTitle is always run through runOnUiThread because it touches
     * views. Group-member updates are ignored.
     */
    private final RongUserInfoManager.UserDataObserver mUserDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(final UserInfo info) {
            if (TextUtils.equals(mTargetId, info.getUserId())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle();
                    }
                });
            }
        }

        @Override
        public void onGroupUpdate(Group group) {
            if (TextUtils.equals(mTargetId, group.getId())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle();

                    }
                });
            }
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {

        }
    };

    private ConstraintLayout rootView, chatUserInfoLay;
    private FrameLayout chatUserContainer;
    /**
     * Measured height of chatUserInfoLay in pixels. 0 means not measured yet, and both the arrow
     * toggle and the overlay touch listener do nothing while it is 0.
     */
    private int chatUserInfoHeight;
    private ImageView userinfoArrow;
    private View voice_video_d,video_price_lay, eventView, price_lay, voice_price_lay, eventView2, more, intimate_view;
    private ConversationViewModel conversationViewModel;
    /**
     * Shared by eventView and eventView2: a touch on either overlay collapses the panel. It
     * returns false in every branch, so the touch is never consumed.
     */
    private View.OnTouchListener eventViewOnTouchListener;
    private ChatUserInfo chatUserInfo;
    private ImageView intro_img, your_avatar, online, my_avatar;
    private TextView intro_txt, intimate_value;
    private RecyclerView infoRecyclerView, picRecyclerView, tagsRecyclerView;
    private ValueAnimator userInfoLayValueAnimator;

    public ChatUserInfo getChatUserInfo() {
        return chatUserInfo;
    }

    @Override
    public MyApplication getApplicationContext() {
        return (MyApplication) super.getApplicationContext();
    }

    public ChatActivity() {
        eventViewOnTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                log_w("eventView event");
                // Ignores touches during a running animation, so a second animation cannot restart
                // the shared ani_* state mid-way.
                if (inAnimation) {
                    return false;
                }
                if (chatUserInfoHeight == 0) {
                    return false;
                }
                dismissUserInfoAnimation();
                return false;
            }
        };
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        //沉浸式状态栏
        initStatusBar(R.color.color_chat_status_bar);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // Extras are read before the views are initialised so that to_gift is known when the
        // fragment and the panel are set up.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            to_gift = bundle.getBoolean("to_gift");
        }

        // Customer-service chats bind only the root and the two overlay views; the profile widgets
        // that init_view looks up are not used there.
        if (cs_flag) {
            init_view_cs();
        } else {
            init_view();
        }

        // When the activity is recreated from saved state but no MainActivity is on the stack, the
        // screen is closed instead of being restored on its own.
        if (savedInstanceState != null && AppUtils.findActivity(MainActivity.class) == null) {
            finish();
        }

        // userType must be set before setUserInfo runs, which happens in the network callback
        // started later in this method.
        userType = getLoginUser().getType();
        setTitle();

        handler = new Handler();

        //融云刚开始连接且尚未连接成功时，先显示进度条，连接成功以后再显示ConversationExFragment
        long connect_rong_time = getApplicationContext().getConnect_rong_time();
        boolean to_show = true;
        // The spinner is shown instead of the conversation only if the IM connection started less
        // than 11000 ms ago and its status is still 0. For example, a connect started 4 s ago with
        // status 0 gives to_show false, while one started 12 s ago shows the fragment regardless
        // of status.
        if (System.currentTimeMillis() - connect_rong_time < 11000 && getApplicationContext().getRong_status() == 0) {
            to_show = false;
        }

        // When to_show is false, the fragment and the profile request are left to the
        // event_rong_connect_done handler below.
        if (to_show) {
            showMyConversationFragment();
        } else {
            ProgressView progressView = findViewById(R.id.process_view);
            if (progressView != null) {
                progressView.startRotation();
            }
        }

        // The profile is fetched here only for private, non-service chats once the fragment
        // exists, because the success callback writes to mConversationFragment.
        if ("private".equals(type) && !cs_flag && to_show) {
            get_chat_user_info();
        }

        initViewModel();

        // Observer registration is skipped for service chats; onDestroy removes it under the same
        // empty-id check used by observeUserInfoChange.
        if (!cs_flag) {
            observeUserInfoChange();
        }

        // The gift player is initialised and attached only when the layout actually contains the
        // gift view; playGift assumes it is non-null.
        videoGiftView = findViewById(R.id.gift_view);
        if (videoGiftView != null) {
            initVideoGiftView();
            videoGiftView.attachView();
        }

        // The blurred screenshot is taken before BlurImgActivity starts, so the captured bitmap
        // shows this chat screen rather than the next one.
        mRxManager.on("event_exchange_see_img", new Action1<Object>() {
            @Override
            public void call(Object o) {
                UiMessage uiMessage = (UiMessage)o;
                setScreenBlurBitmap();
                Intent intent = new Intent(mContext, BlurImgActivity.class);
                // The message is handed over through the AppDataCache singleton rather than
                // through the intent.
                AppDataCache.getInstance().pendingMessage = uiMessage;
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
            }
        });

        //账户余额不足
        mRxManager.on("event_code_203", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Several screens may listen for the same event, so the dialog appears only when
                // this activity is the top one.
                if (AppUtils.getTopActivity().equals(ChatActivity.this)) {
                    showRechargeDialog();
                }
            }
        });
        //收到礼物事件
        mRxManager.on("event_receive_gift", new Action1<Object>() {
            @Override
            public void call(Object o) {
                Message message = (Message)o;
                GiftMessage giftMessage = (GiftMessage)message.getContent();
                GiftChatMsg chatMsg;
                String content = giftMessage.getContent();
                // An empty or unparsable JSON payload leaves chatMsg null, and the gift is then
                // silently ignored.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        chatMsg = new Gson().fromJson(content, GiftChatMsg.class);
                    } catch (Exception e) {
                        chatMsg = null;
                    }
                } else {
                    chatMsg = null;
                }
                // Gifts from conversations other than the open one are dropped.
                if (chatMsg != null && message.getTargetId().equals(mTargetId)) {
                    String file;
                    // A null path means the animation is not cached locally. A download is
                    // started, tagged "chat", and playback waits for the event_down_gift handler
                    // below, which receives the file path as its payload.
                    file = getApplicationContext().getGiftAnimationFile(chatMsg.getAnimation());
                    if (file == null) {
                        getApplicationContext().downGiftAnimation(chatMsg.getAnimation(), chatMsg.getKey(), "chat");
                    } else {
                        playGift(file);
                    }
                }
            }
        });
        //礼物文件下载完成后播放
        mRxManager.on("event_down_gift", new Action1<Object>() {
            @Override
            public void call(Object o) {
                String file = (String)o;
                playGift(file);
            }
        });
        //融云连接完成事件
        mRxManager.on("event_rong_connect_done", new Action1<Object>() {
            @Override
            public void call(Object o) {
                Integer status = (Integer)o;
                // Completes what onCreate deferred when the connection was still pending: it
                // creates the fragment, stops the spinner and fetches the profile. Unlike
                // onCreate, the fragment is created without checking the chat type or cs_flag.
                showMyConversationFragment();
                ProgressView progressView = findViewById(R.id.process_view);
                if (progressView != null) {
                    progressView.stopRotation();
                }
                // The call comes after showMyConversationFragment because its success callback
                // calls mConversationFragment.setMessage_status.
                if ("private".equals(type) && !cs_flag) {
                    get_chat_user_info();
                }
            }
        });
        // Clears the free-call flag on the cached profile; it does nothing if the profile has not
        // arrived yet.
        mRxManager.on("event_call_free_no", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (chatUserInfo != null) {
                    chatUserInfo.setIs_free(0);
                }
            }
        });

        // The options button exists only in some layouts, hence the null check; showOption itself
        // returns early until the profile has loaded.
        more = findViewById(R.id.more);
        if (more != null) {
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOption(v);
                }
            });
        }

        // The intimacy detail is loaded up front so that a later tap on the intimacy view can open
        // the dialog at once.
        if (!cs_flag) {
            get_intimacy_detail();
        }
    }

    /**
     * Guards getConversationUsers. It is only ever set to true, so each activity instance issues
     * this request at most once.
     */
    private boolean getting_cs_info=false;
    private void getConversationUsers() {
        if (getting_cs_info) {
            return;
        }
        getting_cs_info = true;
        getDataFromServer((Call) ApiClient.getInstance().getApi().getConversationList(mTargetId), new ApiCallback() {
            @Override
            public boolean onFailure(Call call, XtomResult res) {
                log_w("onFailure");
                return false;
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuccess(Call call, List data) {
                // Only the first ConvUser in the list is used, for both the title and the avatar.
                // Results that arrive after the chat is no longer a service chat, or an empty
                // list, change nothing.
                if (cs_flag && !isListNull(data)) {
                    UserInfo userInfo = new UserInfo(mTargetId, ((ConvUser) data.get(0)).getNickname(), Uri.parse(((ConvUser) data.get(0)).getAvatar()));
                    // Writing the result into the IM user cache lets later getUserInfo(mTargetId)
                    // calls in setTitle succeed without another request.
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    TextView title_txt = findViewById(R.id.title_txt);
                    title_txt.setText(userInfo.getName());
                    ImageView logo_small = findViewById(R.id.logo_small);
                    String url = ((ConvUser) data.get(0)).getAvatar();
                    com.bumptech.glide.e_2.x(mContext, url, 0, logo_small);
                }
            }
        });
    }
    /**
     * Registered only with a non-empty target id, which matches the condition used for removal in
     * onDestroy.
     */
    private void observeUserInfoChange() {
        if (!TextUtils.isEmpty(mTargetId)) {
            RongUserInfoManager.getInstance().addUserDataObserver(mUserDataObserver);
        }
    }

    /**
     * Every lookup is null-guarded, so a repeated call neither re-binds listeners nor replaces
     * layout managers. Tags and details use wrapping Flexbox layouts, while pictures scroll
     * horizontally.
     */
    private void init_view() {
        online = findViewById(R.id.online);
        if (intro_img == null) intro_img = findViewById(R.id.intro_img);
        if (intro_txt == null) intro_txt = findViewById(R.id.intro_txt);
        if (your_avatar == null) your_avatar = findViewById(R.id.your_avatar);
        if (my_avatar == null) my_avatar = findViewById(R.id.my_avatar);
        if (intimate_value == null) intimate_value = findViewById(R.id.intimate_value);
        if (infoRecyclerView == null) {
            infoRecyclerView = findViewById(R.id.infoRecyclerView);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            infoRecyclerView.setLayoutManager(flexboxLayoutManager);
        }
        if (tagsRecyclerView == null) {
            tagsRecyclerView = findViewById(R.id.tagsRecyclerView);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            tagsRecyclerView.setLayoutManager(flexboxLayoutManager);
        }
        if (picRecyclerView == null) {
            picRecyclerView = findViewById(R.id.picRecyclerView);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            picRecyclerView.setLayoutManager(layoutManager2);
        }
        if (price_lay == null) price_lay = findViewById(R.id.price_lay);
        if (video_price == null) video_price = findViewById(R.id.video_price);
        if (audio_price == null) audio_price = findViewById(R.id.audio_price);
        if (video_price_lay == null) video_price_lay = findViewById(R.id.video_price_lay);
        if (voice_price_lay == null) voice_price_lay = findViewById(R.id.voice_price_lay);
        if (voice_video_d == null) voice_video_d = findViewById(R.id.tv_d);
        // The integer passed to ChatClickListener selects the action; 4, 5 and 6 are used for the
        // arrow, the intimacy view and the arrow's tap area.
        if (userinfoArrow == null) {
            userinfoArrow = findViewById(R.id.userinfoArrow);
            userinfoArrow.setOnClickListener(new ChatClickListener(this,4));
        }
        if (intimate_view == null) {
            intimate_view = findViewById(R.id.intimate_view);
            intimate_view.setOnClickListener(new ChatClickListener(this,5));
        }
        if (rootView == null) rootView = findViewById(R.id.rootView);
        if (chatUserInfoLay == null) chatUserInfoLay = findViewById(R.id.chatUserInfoLay);
        // Unlike the other views, this one is looked up and re-bound on every call.
        View btn_userinfoArrowClick = findViewById(R.id.btn_userinfoArrowClick);
        btn_userinfoArrowClick.setOnClickListener(new ChatClickListener(this,6));
        if (chatUserContainer == null) chatUserContainer = findViewById(R.id.chatUserContainer);
        if (eventView == null) {
            eventView = findViewById(R.id.eventView);
            eventView.setOnTouchListener(eventViewOnTouchListener);
        }
        if (eventView2 == null) {
            eventView2 = findViewById(R.id.eventView2);
            eventView2.setOnTouchListener(eventViewOnTouchListener);
        }

    }

    /**
     * Service chats have no profile panel, so only the overlays that collapse the panel get the
     * touch listener.
     */
    private void init_view_cs() {
        if (rootView == null) rootView = findViewById(R.id.rootView);
        if (eventView == null) {
            eventView = findViewById(R.id.eventView);
            eventView.setOnTouchListener(eventViewOnTouchListener);
        }
        if (eventView2 == null) {
            eventView2 = findViewById(R.id.eventView2);
            eventView2.setOnTouchListener(eventViewOnTouchListener);
        }
    }

    //初始化显示礼物的view
    private void initVideoGiftView() {
        // The callbacks only log playback and size events; the player's state is not read anywhere
        // else in this class.
        videoGiftView.initPlayer(this, this, new IPlayerAction() {

            @Override
            public void startAction() {
                log_d("call startAction()");
            }

            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType videoScaleType) {
                log_d("call onVideoSizeChanged(), videoWidth = " + videoWidth + ", videoHeight = " + videoHeight + ", scaleType = " + videoScaleType);
            }

            @Override
            public void endAction() {
                log_d("call endAction");
            }
        }, new IMonitor() {
            @Override
            public void monitor(boolean state, String playType, int what, int extra, String errorInfo) {
                log_d("call monitor(), state:" + state + " playType = " + playType + " what = " + what + " extra = " + extra + " errorInfo = " + errorInfo);
            }
        });

    }

    private void initViewModel() {
        // The view model is created once in onCreate and kept in conversationViewModel.
        conversationViewModel = (ConversationViewModel) new r0_2(this).z(ConversationViewModel.class);
    }

    /**
     * Chooses the header by chat kind. For service chats seen from the service side (cs_me), the
     * title comes from the IM cache or, on a cache miss, from getConversationUsers. For the other
     * service side it comes from csUser. Group chats only wire the group-info button. Private
     * chats take the title from the IM cache and show the logged-in user's avatar. The observer
     * calls this method again, so every branch re-binds its click listener.
     */
    private void setTitle() {
        if (cs_flag) {
            //appbar
            if (cs_me) {
                View center_lay = findViewById(R.id.part_bar_center);
                center_lay.setOnClickListener(new ChatClickListener(this,0));
                //对方id
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
                if (userInfo != null) {
                    TextView title_txt = findViewById(R.id.title_txt);
                    title_txt.setText(userInfo.getName());
                    ImageView logo_small = findViewById(R.id.logo_small);
                    String url = DensityUtil.uriToString(userInfo.getPortraitUri());
                    com.bumptech.glide.e_2.y(ChatActivity.this, url, 0, logo_small);
                } else {
                    // A cache miss starts a server fetch that fills the title and logo itself and
                    // also primes the cache.
                    getConversationUsers();
                }
            } else {
                View part_bar_center = findViewById(R.id.part_bar_center);
                part_bar_center.setOnClickListener(new ChatClickListener(this,1));
                TextView title_txt = findViewById(R.id.title_txt);
                title_txt.setText(csUser.getNickname());
                ImageView logo_small = findViewById(R.id.logo_small);
                com.bumptech.glide.e_2.y(ChatActivity.this, csUser.getAvatar(), 0, logo_small);
            }
        } else {

            if ("group".equals(type)) {
                View group_info = findViewById(R.id.group_info);
                group_info.setOnClickListener(new ChatClickListener(this,2));
            } else {
                View part_bar_center = findViewById(R.id.part_bar_center);
                part_bar_center.setOnClickListener(new ChatClickListener(this,3));
                TextView title_txt = findViewById(R.id.title_txt);
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
                // When the user is not cached yet, the title stays as it was; the observer calls
                // setTitle again once the cache is updated.
                if (userInfo != null) {
                    title_txt.setText(userInfo.getName());
                    chat_user_name = userInfo.getName();
                }
                // my_avatar is populated only by init_view, which is the path taken here because
                // this branch runs only when cs_flag is false.
                com.bumptech.glide.e_2.x(ChatActivity.this, getApplicationContext().getMyInfo().getAvatar(), 0, my_avatar);
            }
        }
    }
    /**
     * Static entry point taking the activity explicitly; it forwards to the private handler, which
     * closes the screen.
     */
    public static void handleSetTitleFinish0(ChatActivity chatActivity, View view) {
        chatActivity.onTitleFinishClick0(view);
    }
     private void onTitleFinishClick0(View view) {
        finish();
    }

    /**
     * Forwards to onOpenHomeClick, which opens the partner's home page for mTargetId.
     */
    public static void handleOpenHomePage(ChatActivity chatActivity, View view) {
        chatActivity.onOpenHomeClick(view);
    }
     private void onOpenHomeClick(View view) {
        HomePageActivity.startHomePage(mContext, mTargetId);
    }

    public static void handleSetTitleFinish1(ChatActivity chatActivity, View view) {
        chatActivity.onTitleFinishClick1(view);
    }
     private void onTitleFinishClick1(View view) {
        finish();
    }

    public static void handleSetTitleFinish2(ChatActivity chatActivity, View view) {
        chatActivity.onTitleFinishClick2(view);
    }
     private void onTitleFinishClick2(View view) {
        finish();
    }

    public static void handleSetTitleFinish3(ChatActivity chatActivity, View view) {
        chatActivity.onTitleFinishClick3(view);
    }
     private void onTitleFinishClick3(View view) {
        finish();
    }

    /**
     * Requests the partner's profile and uses only the first element of the result list. On
     * success it fills the panel, passes the message status to the fragment and primes the IM user
     * cache with the first avatar.
     */
    public void get_chat_user_info() {
        getDataFromServer((Call) ApiClient.getInstance().getApi().getChatInfo(mTargetId), new ApiCallback() {
            @Override
            public boolean onFailure(Call call, XtomResult res) {
                return false;
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuccess(Call call, List data) {
                chatUserInfo = (ChatUserInfo) data.get(0);
                if (chatUserInfo != null) {

                    setUserInfo();
                    // mConversationFragment must already exist here; both callers run this only
                    // after showMyConversationFragment.
                    mConversationFragment.setMessage_status(chatUserInfo.getMessage_status());
                    // The cache is refreshed only when there is at least one avatar with a
                    // non-empty URL, so a profile without pictures never overwrites a cached
                    // portrait.
                    if(!isListNull(chatUserInfo.getAvatars())) {
                        String uri = chatUserInfo.getAvatars().get(0).getFile_url();
                        if(!isNull(uri)) {
                            UserInfo userInfo = new UserInfo(chatUserInfo.getId(), chatUserInfo.getNickname(), Uri.parse(uri));
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }
                }

            }
        });

    }
    //当前intimacy_detail数据
    private IntimacyDetail intimacyDetail = null;
    //点击亲密度时数据尚未下载完成，等下载完成后再显示对话框
    private boolean waitIntimacyDetail = false;

    /**
     * Fills the partner panel from chatUserInfo in a fixed order: avatar and intimacy,
     * description, price row, tags, details, pictures, and finally the one-time measuring and
     * reveal of the panel.
     */
    private void setUserInfo() {
        if (chatUserInfo == null) {
            return;
        }
        // chat_user_avatar is assigned only inside this check, so without an intimacy block the
        // intimacy dialog gets a null avatar.
        if (chatUserInfo.getIntimacy() != null) {
            chat_user_avatar = chatUserInfo.getIntimacy().getTarget_avatar();
            com.bumptech.glide.e_2.x(this, chat_user_avatar, 0, your_avatar);
            intimate_value.setText(chatUserInfo.getIntimacy().getValue());
        }
        // Both the intro icon and the text are hidden when there is no description, rather than
        // showing an empty line.
        if (isNull(chatUserInfo.getDescription())) {
            intro_img.setVisibility(View.GONE);
            intro_txt.setVisibility(View.GONE);
        } else {
            intro_txt.setText(chatUserInfo.getDescription());
        }
        //对方信息
        if (userType == 2) {
            // This early return also skips the tags, details, pictures and the reveal animation,
            // so the panel stays hidden for this user type.
            chatUserInfoLay.setVisibility(View.GONE);
            return;
        }
        //价格信息
        if (chatUserInfo.getGender() == 1) {
            // The price row is hidden when the partner's gender is 1. Otherwise each price is
            // shown unless its status is the string "0".
            price_lay.setVisibility(View.GONE);
        } else {
            if ("0".equals(chatUserInfo.getVideo_status()) && "0".equals(chatUserInfo.getVoice_status())) {
                price_lay.setVisibility(View.GONE);
            } else {
                // gap and gap2 record whether the video and voice prices are shown. The separator
                // stays visible only when both are 1; for example, video "1" and voice "0" give
                // gap 1 and gap2 0, so the separator is hidden.
                int gap = 0;
                int gap2 = 0;
                if ("0".equals(chatUserInfo.getVideo_status())) {
                    video_price_lay.setVisibility(View.GONE);
                } else {
                    video_price.setText(chatUserInfo.getVideo_price() + "/分钟");
                    gap = 1;
                }
                if ("0".equals(chatUserInfo.getVoice_status())) {
                    voice_price_lay.setVisibility(View.GONE);
                } else {
                    audio_price.setText(chatUserInfo.getVoice_price() + "/分钟");
                    gap2 = 1;
                }
                if (gap == 0 || gap2 == 0) {
                    voice_video_d.setVisibility(View.GONE);
                }
            }
        }
        //标签信息
        ArrayList<String> list = new ArrayList<>();
        // The labels are copied into a new list before they reach the adapter. With no labels the
        // row is hidden, and it is made visible again on a later refresh that has labels.
        list.addAll(chatUserInfo.getLabels());
        if (list.size() == 0) {
            tagsRecyclerView.setVisibility(View.GONE);
        } else {
            if (tagAdapter == null) {
                tagAdapter = new UserTagAdapter(this, list);
                tagAdapter.setGender(chatUserInfo.getGender());
                tagsRecyclerView.setAdapter(tagAdapter);
            } else {
                tagAdapter.setDatas(list);
                tagAdapter.notifyDataSetChanged();
            }
            tagsRecyclerView.setVisibility(View.VISIBLE);
        }
        //详细信息
        {
            // Age is always the first entry. Each optional field is added only when it is
            // non-empty and not the placeholder "未完善", so entries appear in the fixed order
            // height, weight, career, income, hometown, education, property, car.
            ArrayList<DictItem> list2 = new ArrayList<>();
            list2.add(new DictItem("age", chatUserInfo.getAge()));
            UserHomeInfos userHomeInfos = chatUserInfo.getInfos();
            if (userHomeInfos != null) {
                String tmp = userHomeInfos.getHeight();
                if (!isNull(tmp) && !"未完善".equals(tmp)) {
                    list2.add(new DictItem("height", tmp));
                }
                tmp = userHomeInfos.getWeight();
                if (!isNull(tmp) && !"未完善".equals(tmp)) {
                    list2.add(new DictItem("weight", tmp));
                }
                tmp = userHomeInfos.getCareer();
                if (!isNull(tmp) && !"未完善".equals(tmp)) {
                    list2.add(new DictItem("career", tmp));
                }
                tmp = userHomeInfos.getAnnual_income();
                if (!isNull(tmp) && !"未完善".equals(tmp)) {
                    list2.add(new DictItem("annual_income", tmp));
                }
                tmp = userHomeInfos.getHometown();
                if (!isNull(tmp) && !"未完善".equals(tmp)) {
                    list2.add(new DictItem("hometown", tmp));
                }
                tmp = userHomeInfos.getEducation();
                if (!isNull(tmp) && !"未完善".equals(tmp)) {
                    list2.add(new DictItem("education", tmp));
                }
                tmp = userHomeInfos.getProperty();
                if (!isNull(tmp) && !"未完善".equals(tmp)) {
                    list2.add(new DictItem("property", tmp));
                }
                tmp = userHomeInfos.getCar();
                if (!isNull(tmp) && !"未完善".equals(tmp)) {
                    list2.add(new DictItem("car", tmp));
                }
            }
            // displayMode and the tag adapter's gender are set only when the adapter is first
            // created; later refreshes replace only the data.
            if (infoAdapter == null) {
                infoAdapter = new DictAdapter2();
               infoAdapter.dictItems = list2;
                infoAdapter.displayMode = chatUserInfo.getGender();
                infoRecyclerView.setAdapter(infoAdapter);
            } else {
               infoAdapter.dictItems = list2;
                infoAdapter.notifyDataSetChanged();
            }
        }
        //图片信息
        {
            ArrayList<String> urls = new ArrayList<>();
            // Every avatar URL is collected, including empty ones, in server order.
            for (FileUrl fileUrl : chatUserInfo.getAvatars()) {
                urls.add(fileUrl.getFile_url());
            }
            if (userPicAdapter == null) {
                userPicAdapter = new UserPicAdapter(this, urls);
                picRecyclerView.setAdapter(userPicAdapter);
            } else {
                userPicAdapter.setDatas(urls);
                userPicAdapter.notifyDataSetChanged();
            }
        }
        //这里才能进行动画定位
        if (!animation_start) {
            // The height is read 100 ms later so the layout has been measured. Heights of 100 px
            // or less are treated as not laid out yet and leave the panel hidden with
            // chatUserInfoHeight still 0.
            chatUserInfoLay.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int h = chatUserInfoLay.getHeight();
                    log_w("chatUserInfoLay h=" + h);
                    if (h > 100) {
                        chatUserInfoHeight = h;
                        showUserInfo();
                    }
                }
            }, 100);
        }
        // Set unconditionally, so the measuring and reveal run only on the first profile load,
        // even if that measurement failed.
        animation_start = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // view_time is reset on every onStart, so returning to the screen restarts the count.
        view_time = (int) (System.currentTimeMillis() / 1000);
    }

    private void showMyConversationFragment() {
        // A new fragment instance is created on every call and placed into R.id.conversation;
        // mConversationFragment always points to the latest one.
        mConversationFragment = new MyConversationFragment<>();
        Bundle bundle = new Bundle();
        bundle.putBoolean("cs_flag", cs_flag);
        bundle.putBoolean("cs_me", cs_me);
        // to_gift is written only when true, so the fragment sees the key missing rather than
        // false in the normal case.
        if (to_gift) {
            bundle.putBoolean("to_gift", to_gift);
        }
        mConversationFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is built directly on the support FragmentManager for this activity.
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fragmentManager);
        ft.d(R.id.conversation, mConversationFragment);
        ft.f(false);
    }

    public void playGift(String file) {
        // Splits the path at its last slash into directory and file name. For example,
        // "/data/gifts/rose.mp4" plays "rose.mp4" from "/data/gifts". A path without a slash, or
        // whose only slash is the first character, is ignored.
        int index = file.lastIndexOf("/");
        if (index > 0) {
            String path = file.substring(0, index);
            String name = file.substring(index + 1);
            videoGiftView.playVideo(path, name);
        }
    }

    /**
     * Static entry point that forwards to userinfoArrowClick, which toggles the panel.
     */
    public static void handleUserinfoArrowClick(ChatActivity chatActivity, View view) {
        chatActivity.onUserinfoArrowClick(view);
    }
    private void onUserinfoArrowClick(View view) {
        userinfoArrowClick();
    }

    /**
     * Static entry point that forwards to showQinmiDialog.
     */
    public static void handleShowQinmiDialog(ChatActivity chatActivity, View view) {
        chatActivity.onQinmiClick(view);
    }
    private void onQinmiClick(View view) {
        showQinmiDialog();
    }

    public void add_friend() {
    }

    /**
     * Passes the partner id under the "uid" extra.
     */
    private void report() {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("uid", mTargetId);
        startActivity(intent);
    }

    private void like_user() {
        // The server reports the resulting state: type 1 means the partner is now liked, anything
        // else means the like was removed. The local flag is updated to match, so the next menu
        // shows the right label.
        getDataFromServer((Call) ApiClient.getInstance().getApi().likeUser(null, mTargetId), new ApiCallback() {
            @Override
            public boolean onFailure(Call call, XtomResult res) {
                log_w("onFailure");
                return false;
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuccess(Call call, List data) {
                Generic generic = (Generic) data.get(0);
                if (generic.getType() == 1) {
                    chatUserInfo.setIs_like("1");
                    ToastUtil.show("已喜欢Ta");
                } else {
                    chatUserInfo.setIs_like("0");
                    ToastUtil.show("已取消喜欢");
                }
            }
        });
    }

    /**
     * Set by showOption from the profile's is_black value just before the menu is shown, and
     * flipped by the success callbacks below; deal_black picks add or remove from it.
     */
    private boolean inBlackList;

    private void deal_black() {
        String token = MMKV.defaultMMKV().decodeString("token");
        // The token is read from MMKV under "token" for both requests.
        if (inBlackList) {
            getDataFromServer((Call) ApiClient.getInstance().getApi().removeBlack(token, mTargetId), new ApiCallback() {
                @Override
                public boolean onFailure(Call call, XtomResult res) {
                    // A CodeResult with code 1 shows the server's message and returns true. Every
                    // other failure returns false.
                    if (res instanceof CodeResult) {
                        CodeResult codeResult = (CodeResult) res;
                        if (codeResult.getCode() == 1) {
                            ToastUtil.show(codeResult.getMessage());
                            return true;
                        }
                    }

                    return false;
                }

                @Override
                public void onBefore() {

                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onSuccess(Call call, List data) {
                    // The in-memory flag and the profile's is_black are updated together, so the
                    // next menu shows the opposite action.
                    inBlackList = false;
                    chatUserInfo.setIs_black("0");
                    ToastUtil.show("已解除拉黑");
                }
            });
        } else {
            getDataFromServer(ApiClient.getInstance().getApi().addBlack(token, mTargetId), new ApiCallback() {
                @Override
                public boolean onFailure(Call call, XtomResult res) {
                    if (res instanceof CodeResult) {
                        CodeResult codeResult = (CodeResult) res;
                        if (codeResult.getCode() == 1) {
                            ToastUtil.show(codeResult.getMessage());
                            return true;
                        }
                    }

                    return false;
                }

                @Override
                public void onBefore() {

                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onSuccess(Call call, List data) {
                    inBlackList = true;
                    chatUserInfo.setIs_black("1");
                    ToastUtil.show("已拉黑");
                }
            });
        }
    }

    private PopupWindow optionWindow;

    private void showOption(View anchor) {
        // The menu needs the like and block state from the profile, so it does nothing until
        // get_chat_user_info has succeeded.
        if (chatUserInfo == null) {
            return;
        }
        // The three labels are added in the same order as the menu_1, menu_2 and menu_3 cases
        // handled below.
        ArrayList<String> menuList = new ArrayList<>();
        //1.喜欢ta
        if ("0".equals(chatUserInfo.getIs_like())) {
            menuList.add("喜欢Ta");
        } else {
            menuList.add("取消喜欢");
        }
        if ("0".equals(chatUserInfo.getIs_black())) {
            menuList.add("拉黑");
            inBlackList = false;
        } else {
            menuList.add("解除拉黑");
            inBlackList = true;
        }
        menuList.add("举报");
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("menu", menuList);
        bottomMenuDialog.setArguments(bundle);
        bottomMenuDialog.menuClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.menu_1:
                        log_w("menu_1");
                        //喜欢
                        like_user();
                        break;
                    case R.id.menu_2:
                        log_w("menu_2");
                        //拉黑或取消拉黑
                        deal_black();
                        break;
                    case R.id.menu_3:
                        //举报
                        report();
                        break;
                }
            }
        };
        // The dialog is shown under the tag "BottomMenuDialog" on the activity's FragmentManager.
        bottomMenuDialog.show(getSupportFragmentManager(), "BottomMenuDialog");
    }
    //显示亲密度信息
    private void showQinmiDialog() {
        // A tap before the detail has loaded is remembered, and get_intimacy_detail opens the
        // dialog when the data arrives.
        if (intimacyDetail == null) {
            waitIntimacyDetail = true;
            return;
        }
        IntimacyDialog intimacyDialog = new IntimacyDialog();
        Bundle bundle = new Bundle();
        // The dialog receives the logged-in user's gender and the partner avatar. It gets no
        // detail object in its arguments; the detail is kept in AppDataCache.
        bundle.putInt("sex", getLoginUser().getGender());
        bundle.putString("avatar", chat_user_avatar);
        intimacyDialog.setArguments(bundle);
        intimacyDialog.show(getSupportFragmentManager(), "ChatQinmiDialogFragment");
    }
    //显示用户的个人信息界面
    private void showUserInfo() {
        // Requires mConversationFragment to exist; this is true because the panel is only revealed
        // after a profile load, which always follows fragment creation.
        if(mConversationFragment.getListHeight()>rootView.getHeight()/2){
            //ListView超过半屏,需要stayFL在所有布局的top层
          chatUserContainer = findViewById(R.id.stayFL);
        }
        // The panel is moved out of the root layout into the container, so later animations move
        // the whole container by its top margin.
        rootView.removeView(chatUserInfoLay);
        chatUserContainer.addView(chatUserInfoLay);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) chatUserContainer.getLayoutParams();
        // A negative top margin equal to the panel height places the panel just above the
        // container's top edge. With a 600 px panel the margin becomes -600.
        params.topMargin = 0 - chatUserInfoHeight;
        chatUserContainer.setLayoutParams(params);
        chatUserInfoLay.setVisibility(View.VISIBLE);
        // When the screen was opened to send a gift, the panel is attached but left hidden; the
        // arrow can still reveal it later.
        if (to_gift) {
            return;
        }
        //显示动画
        showUserInfoAnimation();

    }
    //显示用户信息动画
    private void showUserInfoAnimation() {
        // Shows the panel by animating the top margin from minus the height to 0. inAnimation is
        // set so taps and touches are ignored until the last frame.
        ani_index = 0;
        ani_start = 0 - chatUserInfoHeight;
        ani_end = 0;
        ani_start_time = 0;
        handler.postDelayed(runnable, 20);
        inAnimation = true;

    }

    /**
     * Hides the panel by running the same animation in reverse, from 0 to minus the panel height.
     */
    private void dismissUserInfoAnimation() {
        ani_index = 0;
        ani_start = 0;
        ani_end = 0 - chatUserInfoHeight;
        ani_start_time = 0;
        handler.postDelayed(runnable, 20);
        inAnimation = true;
    }
    /**
     * Ensures the panel is measured and revealed only for the first profile load.
     */
    private boolean animation_start = false;
    /**
     * 0 acts as a marker for "not started"; the first frame replaces it with the current time.
     */
    private long ani_start_time = 0;//动画开始时间
    private int ani_duration = 200;//动画期间时间
    private int ani_start = 0;//动画开始值
    private int ani_end = 0;//动画结束值
    /**
     * The delay that is actually used between frames is 15 ms, hard-coded in the Runnable.
     */
    private int ani_step = 16;//动画步进间隔时间
    private Handler handler;
    /**
     * Frame counter, reset to 0 by each animation start; only frame 0 has an extra effect.
     */
    private int ani_index;
    private boolean inAnimation;
    /**
     * One animation frame: it computes the margin from elapsed time, clamps it to the end value,
     * applies it to chatUserContainer, and reposts itself until the end is reached.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int elapsed;
            // The first frame starts the clock, so the 20 ms delay before it is not counted in the
            // 200 ms duration.
            if (ani_start_time == 0) {
                ani_start_time = System.currentTimeMillis();
                elapsed = 0;
            } else {
                elapsed = (int) (System.currentTimeMillis() - ani_start_time);
            }
            // Linear interpolation with integer division. For a 600 px panel shown from -600 to 0,
            // 100 ms gives -600 + 100*600/200 = -300, and 250 ms gives 150, which is clamped to 0.
            int v = ani_start + (int) (elapsed * (ani_end - ani_start) / ani_duration);
            boolean ok = false;
            // The direction of the animation decides which overshoot test applies, so the margin
            // never goes past ani_end in either direction.
            if (ani_end - ani_start < 0) {
                //from 大 to 小
                if (v <= ani_end) {
                    ok = true;
                    v = ani_end;
                }
            } else {
                //from 小 to 大
                if (v >= ani_end) {
                    ok = true;
                    v = ani_end;
                }
            }
            // Frames are reposted every 15 ms until the clamp hits. The last frame still runs the
            // margin update below.
            if (!ok) {
                handler.postDelayed(this, 15);
            } else {
                inAnimation = false;
                // Reaching 0 means the panel is fully shown. The arrow then points up and the
                // overlays become visible so that a touch outside can collapse the panel; a hide
                // ends with the overlays gone.
                if (v == 0) {
                    //显示动画结束
                    userinfoArrow.setImageResource(R.drawable.arrow_up);
                    //显示eventView
                    eventView.setVisibility(View.VISIBLE);
                    eventView2.setVisibility(View.VISIBLE);
                } else {
                    //隐藏动画结束
                    userinfoArrow.setImageResource(R.drawable.arrow_down);
                    //隐藏eventView
                    eventView.setVisibility(View.GONE);
                    eventView2.setVisibility(View.GONE);
                }
            }
            // The margin is applied on every frame, including the final clamped one.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) chatUserContainer.getLayoutParams();
            params.topMargin = v;
            chatUserContainer.setLayoutParams(params);
            // The panel is made visible on the first frame of every animation, including a hide.
            if (ani_index == 0) {
                chatUserInfoLay.setVisibility(View.VISIBLE);
            }
            log_w("onAnimationUpdate v=" + v);
            ani_index += 1;
        }
    };

    /**
     * Decides the direction from the current margin: exactly 0 means shown, so the panel is
     * hidden; any other value reveals it.
     */
    private void userinfoArrowClick() {
        if (inAnimation) {
            //动画中.忽略
            return;
        }
        // Until the panel has been measured there is nothing to animate.
        if (chatUserInfoHeight == 0) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) chatUserContainer.getLayoutParams();
        if (params.topMargin == 0) {
            //隐藏
            dismissUserInfoAnimation();
        } else {
            //显示
            showUserInfoAnimation();
        }
    }

    /**
     * Captures the screen, scales it down to a fifth in each dimension (1080×2340 becomes
     * 216×468), blurs it with LayoutUtils.blur using 10, and stores the result in AppDataCache.
     */
    private void setScreenBlurBitmap() {
        Bitmap mbmpTemp = takeScreenShot();
        // Scaling down first means the blur works on about 1/25 of the pixels.
        Bitmap tmp = Bitmap.createScaledBitmap(mbmpTemp, mbmpTemp.getWidth() / 5, mbmpTemp.getHeight() / 5, false);
        Bitmap outBitmap = LayoutUtils.blur(tmp,10);
        // The full-size capture is recycled once the scaled copy exists; only the blurred bitmap
        // is kept in the cache.
        AppDataCache.getInstance().cachedBitmap = outBitmap;
        mbmpTemp.recycle();

    }

    /**
     * Copies the decor view's drawing cache into a new bitmap, then releases the cache.
     */
    private Bitmap takeScreenShot() {     // 获取屏幕
        View decorview = getWindow().getDecorView();
        decorview.setDrawingCacheEnabled(true);
        decorview.buildDrawingCache();
        Bitmap dbmp = decorview.getDrawingCache();
        //screenHeight包含状态栏和虚拟按键
        int screenHeight = MMKV.defaultMMKV().decodeInt("fullscreen_height");
        // The crop height comes from the "fullscreen_height" value in MMKV rather than from the
        // display metrics, while the width is the display width.
        Bitmap temp = Bitmap.createBitmap(dbmp, 0, 0, getResources().getDisplayMetrics().widthPixels, screenHeight);
        decorview.destroyDrawingCache();
        dbmp.recycle();
        return temp;
    }

    @Override
    public void onDestroy() {
        // The gift player is released before the base class tears down the activity.
        if (videoGiftView != null) {
            videoGiftView.releasePlayer();
        }
        // Removing all pending callbacks stops the animation Runnable from touching the views
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (!TextUtils.isEmpty(mTargetId)) {
            RongUserInfoManager.getInstance().removeUserDataObserver(mUserDataObserver);
        }
        // Clears the application-wide record of the open chat and the cached intimacy detail that
        // this screen populated.
        getApplicationContext().setChat_targetId(null);
        AppDataCache.getInstance().intimacyDetail=null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first goes to the fragment; the activity finishes only when the fragment
        // does not handle it. Before the fragment exists, back does nothing here.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (mConversationFragment != null) {
                boolean result = mConversationFragment.onBackPressed();
                if (!result) {
                    this.finish();
                }
            }
        }
        return false;
    }
    /**
     * Loads the intimacy detail for the partner and keeps only the first result, both in this
     * activity and in AppDataCache.
     */
    public void get_intimacy_detail() {
        getDataFromServer((Call) ApiClient.getInstance().getApi().getIntimacyDetail(mTargetId), new ApiCallback() {
            @Override
            public boolean onFailure(Call call, XtomResult res) {
                return false;
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuccess(Call call, List data) {
                intimacyDetail = (IntimacyDetail) data.get(0);
                AppDataCache.getInstance().intimacyDetail = intimacyDetail;
                // Completes a tap that happened before the data arrived. The flag is cleared after
                // the dialog is shown so that it opens once.
                if (waitIntimacyDetail) {
                    showQinmiDialog();
                    waitIntimacyDetail = false;
                }
            }
        });
    }

    /**
     * Opens the recharge dialog with "out_no_money" set to true, on the activity's own
     * FragmentManager.
     */
    public void showRechargeDialog() {
        RechargeDialog rechargeDialog = new RechargeDialog();
        Bundle args = new Bundle();
        args.putBoolean("out_no_money", true);
        rechargeDialog.setArguments(args);
        rechargeDialog.show(getSupportFragmentManager(), "RechargeDialog");
    }
}
