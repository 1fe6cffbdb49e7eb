/*
 * Acts as the process-wide hub of the chat app. It starts SDKs and shared utilities once in the
 * main process, and it keeps the logged-in user and profile in memory, backed by MMKV and
 * SharedPreferences. It also connects to the IM service and manages the floating call overlays and
 * incoming-call alerts. Other classes reach it through the static instance and appContext, which
 * onCreate assigns first, so neither is usable before onCreate runs. Server requests all go
 * through getDataFromServer into callFailureHandler, with small callback objects selected by an
 * integer case. Delayed work is posted as DelayedTaskRunnable cases on Handlers held in fields,
 * and statistics events are read, inserted or pruned in a Room table by onEventBackgroundThread.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import cn.rongcloud.callplus.api.RCCallPlusSession;

import com.bytedance.hume.readapk.HumeSDK;
import com.dx.ttchat.activity.EmptyCallActivity;
import com.dx.ttchat.activity.IntroduceActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.callplus.CallSessionInfo;
import com.dx.ttchat.model.CSUser;
import com.dx.ttchat.model.EventBusStatistics;
import com.dx.ttchat.model.HYCallMsg;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.RequestCall;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.rong.activity.ChatActivity;
import com.dx.ttchat.rong.provider.AddFriendMessage;
import com.dx.ttchat.rong.provider.AddFriendMessageProvider;
import com.dx.ttchat.rong.provider.BecomeFriendMessage;
import com.dx.ttchat.rong.provider.BecomeFriendMessageProvider;
import com.dx.ttchat.rong.provider.ExchangeInfoMessage;
import com.dx.ttchat.rong.provider.ExchangeInfoMessageProvider;
import com.dx.ttchat.rong.provider.FriendInfoMessage;
import com.dx.ttchat.rong.provider.FriendInfoMessageProvider;
import com.dx.ttchat.rong.provider.GiftMessage;
import com.dx.ttchat.rong.provider.GiftMessageProvider;
import com.dx.ttchat.rong.provider.HQVoiceMessageItemProviderEx;
import com.dx.ttchat.rong.provider.HYCallMessage;
import com.dx.ttchat.rong.provider.HYCallPlusRecordMessageItemProvider;
import com.dx.ttchat.rong.provider.HYHelloMessage;
import com.dx.ttchat.rong.provider.HYHelloMessageProvider;
import com.dx.ttchat.rong.provider.HYQAMessage;
import com.dx.ttchat.rong.provider.HYQAMessageProvider;
import com.dx.ttchat.rong.provider.ImageMessageItemProviderEx;
import com.dx.ttchat.rong.provider.InforNotificationMessageItemProviderEx;
import com.dx.ttchat.rong.provider.MyCallPlusRecordMessageItemProvider;
import com.dx.ttchat.rong.provider.MyInfoMessage;
import com.dx.ttchat.rong.provider.MyInfoMessageProvider;
import com.dx.ttchat.rong.provider.TextMessageItemProviderEx;
import com.dx.ttchat.rong.util.GlideKitImageEngineEx;
import com.dx.ttchat.room.AppDatabase;
import com.dx.ttchat.room.AppDatabase_Impl;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.NotificationUtil;
import com.dx.ttchat.util.SoundPoolUtil;
import com.dx.ttchat.util.SoundRingPoolUtil;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.umcrash.UMCrash;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.device.helper.MultiServiceHelper;
import binding.ViewBindings;
import concat.StringConcat;
import database.DatabaseFactory;
import env.ChannelMapper;
import env.EnvFlags;
import event.DeleteEventsStatement;
import event.EventInsertAdapter;
import event.EventRecord;
import app.callback.CallbackDispatcher;
import events.EventRegistry;
import files.FileUtil;
import logger.LogManager;
import logger.LogSetup;
import oaid.OaidHelper;
import prefs.PrefsUtil;
import sqlite.SqlStatement;
import stack.AppUtils;
import store.EventDao;
import store.LogSink;
import style.ToastStyle;
import textutil.TextAppender;
import toast.ToastFactory;
import toast.ToastLifecycle;
import toast.ToastUtil;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.ChannelClient;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.RongPushPlugin;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import retrofit2.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is only the response type carried through the Retrofit Call casts; no code here inspects it.
 * Most state is held in public fields, and static helpers such as removeCallFloatView and
 * startCallMainActivity read and write them directly, so they act as shared mutable state rather
 * than encapsulated members.
 */
public class MyApplication<T> extends Application {
    /**
     * Assigned in onCreate from getApplicationContext; getmAppContext and every helper that uses
     * it get null if called earlier.
     */
    public static Context appContext;
    /**
     * Assigned in onCreate before the main-process check, so getInstance works in every process of
     * the app, not only the main one.
     */
    public static MyApplication instance;
    public long touchDownTime;
    public int floatViewX;
    public int floatViewY;
    /** Where the floating call window was when the current drag began (FloatViewTouchListener). */
    public int floatStartX, floatStartY;
    public boolean inCall;
    public long callStartTime;
    /**
     * Holds FilterTouchListener records, each a content string and a timestamp, used only by
     * checkSameMsg. Entries older than one minute are pruned lazily each time it runs, so the list
     * never keeps more than about a minute of history.
     */
    public ArrayList recentSentMessages;
    public Handler callFloatHandler;
    /**
     * Written by request_call just before the server request goes out, together with
     * lastRequestTargetId, so they always describe the most recent request that passed the
     * debounce and busy checks.
     */
    public int lastRequestType;
    public String lastRequestTargetId;
    public RequestCall requestCallInfo;
    public RequestCall pendingRequestCall;
    public boolean hasPendingNotice;
    public List pendingHelloUserIds;
    public boolean autoAccept;
    public Handler statisticsHandler;
    /**
     * Created lazily by setChat_price_dialog_showed; while it is null, isChat_price_dialog_showed
     * reports false for everyone. It lives only in memory, so it starts empty again after a
     * process restart.
     */
    public HashSet<String> chat_price_showed_users;
    /**
     * isAppForeground treats any value above zero as foreground; no method here changes it.
     */
    public int foregroundActivityCount;
    public String chatTargetId;
    public User user;
    public MyInfo myInfo;
    public boolean showedUserForbidden;
    public PhoneNumberAuthHelper phoneAuthHelper;
    // 悬浮窗状态: 0=无, 1=来电, 2=语音通话, 3=带画面的通话
    public int callFloatState;
    /**
     * A non-null value makes showIncomingCallFloatView return at once, so at most one
     * incoming-call overlay is attached at a time.
     */
    public RelativeLayout incomingCallFloatView;
    public String callAvatarUrl;
    public Handler delayedTaskHandler;
    public EventDao eventDao;
    public long callEndTime;
    /**
     * Rebuilt from scratch on every show call, so a position the overlay had before is not carried
     * over here.
     */
    public WindowManager.LayoutParams floatLayoutParams;
    /**
     * Non-null means an in-call overlay is attached to the WindowManager. request_call refuses to
     * dial while it is set, updateCallDuration is a no-op while it is null, and
     * removeCallFloatView detaches it and clears it.
     */
    public ConstraintLayout callFloatLayout;
    public OaidHelper oaidHelper;
    public WindowManager windowManager;
    public float touchDownX;
    public float touchDownY;
    public int lastFloatX;
    public int lastFloatY;
    /**
     * Refreshed from the MMKV key isPrivacyAgreed in onCreate and used there to decide whether
     * privacy-gated SDK setup runs.
     */
    public boolean privacyAgreed = false;
    public EventRegistry eventBus = null;
    public Handler mainHandler = null;
    /**
     * Single request executor: both getDataFromServer overloads delegate to it, so every API call
     * in this class shares its failure handling.
     */
    public final CallFailureHandler callFailureHandler = new CallFailureHandler(this);
    /**
     * Stays 0 until initRongIM has finished registering everything, so a non-zero value means the
     * IM kit is configured.
     */
    public long rongInitTime = 0L;
    public String callId = null;
    public String incomingCallId = null;
    public Handler incomingCallHandler = null;
    /**
     * Case 1 of DelayedTaskRunnable; showIncomingCall posts it so that it runs on the main thread.
     */
    public final DelayedTaskRunnable incomingCallRunnable = new DelayedTaskRunnable(this, 1);
    public final FloatViewTouchListener touchListener = new FloatViewTouchListener(this);
    /**
     * Posted one second after the audio overlay is shown. removeCallFloatView removes it, so it
     * does not fire after the overlay is gone.
     */
    public final DelayedTaskRunnable callDurationRunnable = new DelayedTaskRunnable(this, 2);
    /**
     * One-shot guard for onTokenExpire so the logout sequence runs once. setUser resets it through
     * resetTokenExpire when a new login is stored.
     */
    public boolean tokenExpired = false;
    /**
     * Debounce timestamps used by request_call, with windows of 800 ms and 1600 ms; only
     * lastCallTime is written in this class.
     */
    public long lastCallTime = 0L;
    public long lastCallTimeAlt = 0L;
    /**
     * While true, request_call returns without feedback; no method here sets it.
     */
    public boolean callInProgress = false;
    public final AppEventHandler continueCallListener = new AppEventHandler(this, 2);
    public final GiftButtonListener giftButtonListener = new GiftButtonListener(this);
    /**
     * Position within pendingHelloUserIds; sayHellos resets it to 0 each time a new batch starts.
     */
    public int helloIndex = 0;
    public long lastTouchTime = 0L;
    public boolean enableTouchTimer = false;
    public final DelayedTaskRunnable sayHellosRunnable = new DelayedTaskRunnable(this, 4);
    public final DelayedTaskRunnable statisticsRunnable = new DelayedTaskRunnable(this, 5);
    public boolean eventsLoaded = false;
    public long rongConnectTime = 0L;
    /**
     * -1 before any connection attempt. connect_RongIM sets it to 0 right before calling connect,
     * and setRong_status lets the connect callback record later states.
     */
    public int rongStatus = -1;
    public boolean hasCalled = false;
    public final AppEventHandler oaidCallback = new AppEventHandler(this, 3);
    /**
     * Retry counter for OAID lookup, reset to 0 at the start of each getOAID request.
     */
    public int s_oaidRetry = 0;
    /**
     * Case 6 of DelayedTaskRunnable, scheduled by initRongIM six seconds after start on the
     * matched manufacturer when the single-process preference is not yet set.
     */
    public final DelayedTaskRunnable singleProcessRunnable = new DelayedTaskRunnable(this, 6);
    /**
     * This and the next three fields are forwarded unchanged as Intent extras by
     * startCallMainActivity when the call screen is restored. bannedLeftTime starts at 10.
     */
    public boolean bannedMeFlag = false;
    public boolean bannedImgFlag = false;
    public boolean bannedAudioFlag = false;
    public int bannedLeftTime = 10;
    public long showGiftTime = 0L;

    /**
     * Finds the current process name by matching android.os.Process.myPid against the
     * running-process list. It returns null when the list is null, when no entry matches, or when
     * anything throws. onCreate compares the result with the package name, so a null result skips
     * all main-process initialisation.
     */
    public static String getCurProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
            if (runningAppProcesses == null) return null;
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Treats null and the empty string alike; a string of only spaces counts as non-empty.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Looks only at the interface named wlan0, compared case-insensitively. Each hardware-address
     * byte becomes two uppercase hex digits plus a colon, and the trailing colon is removed, so
     * six bytes give 17 characters. The method returns null when the interface is absent, has no
     * hardware address, or enumeration throws.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : interfaces) {
                if (!ni.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = ni.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }
                // Guards the trailing-colon removal for a zero-length address, which then yields
                // an empty string instead of an exception.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Context getmAppContext() {
        return appContext;
    }

    /**
     * Builds the IM UserInfo from the profile's id, nickname and avatar URI. It refreshes the
     * kit's user cache first and then marks that user as current, so views that render from the
     * cache show the new name and avatar. A null profile is ignored.
     */
    public static void setRongCurrentUserInfo(MyInfo myInfo) {
        if (myInfo == null) return;
        String user_id = myInfo.getId();
        String user_name = myInfo.getNickname();
        String avatar = myInfo.getAvatar();
        UserInfo userInfo = new UserInfo(user_id, user_name, Uri.parse(avatar));
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
        RongUserInfoManager.getInstance().setCurrentUserInfo(userInfo);
    }

    public void calcPingjiaDialog() {
    }

    /**
     * Common entry point for server calls; the callback decides how the reply is handled, and
     * callFailureHandler applies the shared failure handling.
     */
    public void getDataFromServer(Call<T> call, ApiCallback callback) {
        callFailureHandler.getDataFromServer((Call) call, callback);
    }

    /**
     * Convenience form for fire-and-forget requests that uses ReplyCallback case 4.
     */
    public void getDataFromServer(Call<T> call) {
        ReplyCallback callback = new ReplyCallback(4);
        callFailureHandler.getDataFromServer((Call) call, callback);
    }

    // 同一内容一分钟内重复发送时, 限制发送半小时
    public boolean checkSameMsg(String targetId) {
        // The stored limit is an absolute epoch time in milliseconds. An unset key reads as 0, so
        // only a previously stored future time blocks sending, and it keeps blocking across
        // restarts until that moment passes.
        MMKV mmKV = MMKV.defaultMMKV();
        long limit_time = mmKV.decodeLong("limit_msg_send_time");
        long currentTime = System.currentTimeMillis();
        if (currentTime < limit_time) {
            return true;
        }
        // The parameter is compared against stored contents, so despite its name it serves as the
        // message text being checked.
        if (recentSentMessages == null) {
            recentSentMessages = new ArrayList();
        }
        int count = 0;
        if (recentSentMessages.size() > 0) {
            Iterator iterator = recentSentMessages.iterator();
            while (iterator.hasNext()) {
                FilterTouchListener record = (FilterTouchListener) iterator.next();
                // Records older than 60 seconds are removed whatever their content, while recent
                // ones are only counted when their content matches.
                if (currentTime - record.time < 60 * 1000L) {
                    if (record.content.equals(targetId)) {
                        count += 1;
                    }
                } else {
                    iterator.remove();
                }
            }
        }
        // The new send plus earlier matches must reach 2. For example, sending "hi" at t=0 finds
        // no match, giving 0+1=1, which is allowed. Sending "hi" again at t=30 s finds one match,
        // giving 1+1=2, so it is flagged and sending is limited until t=30 s plus 30 minutes.
        boolean detected = count + 1 >= 2;
        if (detected) {
            limit_time = currentTime + 30 * 60 * 1000;
            mmKV.encode("limit_msg_send_time", limit_time);
        }
        // The current attempt is recorded even when it was flagged, so repeated attempts keep
        // counting as recent history.
        FilterTouchListener record = new FilterTouchListener();
        record.content = targetId;
        record.time = currentTime;
        recentSentMessages.add(record);
        return detected;
    }

    /**
     * Reports a declined call to the server; the reply goes to ReplyCallback case 1. call_cancel
     * and evaluate_call follow the same pattern with cases 0 and 2.
     */
    public void call_reject(String reason, String callId) {
        Call<T> call = (Call<T>) ApiClient.getInstance().getApiService().callReject(reason, callId);
        getDataFromServer(call, new ReplyCallback(1));
    }

    public void call_cancel(String callId) {
        Call<T> call = (Call<T>) ApiClient.getInstance().getApiService().callCancel(callId);
        getDataFromServer(call, new ReplyCallback(0));
    }

    /**
     * Ends the call on the server and hands the reply to RemainingCountCallback case 0, which also
     * serves sayHello with case 1.
     */
    public void end_call(String callId, String reason) {
        Call<T> call = (Call<T>) ApiClient.getInstance().getApiService().endCall(callId, reason, "0");
        getDataFromServer(call, new RemainingCountCallback(this, 0));
    }

    public void setChat_targetId(String targetId) {
        chatTargetId = targetId;
    }

    public String getChat_targetId() {
        return this.chatTargetId;
    }

    public void setIn_call(boolean in_call) {
        inCall = in_call;
    }

    public boolean isIn_call() {
        return inCall;
    }

    /**
     * Defers MultiCaseAction case 0 until subscription, runs it on the IO scheduler so file work
     * stays off the main thread, and receives the result on the main thread.
     */
    public void clearImageFiles() {
        Observable.defer(new MultiCaseAction(this, 0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new androidx.compose.ui.platform.s2_2(1));
    }

    public void evaluate_call(String callId, String grade, String content) {
        Call<T> call = (Call<T>) ApiClient.getInstance().getApiService().evaluateCall(callId, grade, content);
        getDataFromServer(call, new ReplyCallback(2));
    }

    public void setConnect_rong_time(long connect_rong_time) {
        this.rongConnectTime = connect_rong_time;
    }

    public long getConnect_rong_time() {
        return this.rongConnectTime;
    }

    public long getLast_touch_time() {
        return lastTouchTime;
    }

    public void setEnable_touch_timer(boolean enable_touch_timer) {
        this.enableTouchTimer = enable_touch_timer;
    }

    /**
     * Records the touch time only while the timer is enabled; otherwise it stores 0, so
     * getLast_touch_time returns 0 whenever timing is off.
     */
    public void deal_touch() {
        if (enableTouchTimer) {
            lastTouchTime = System.currentTimeMillis();
        } else {
            lastTouchTime = 0;
        }
    }

    /**
     * Stores the Android ID, the default WebView user agent and the wlan0 MAC address under fixed
     * MMKV keys. The MAC is written only when non-empty, so a value stored earlier survives a
     * failed lookup. The user-agent lookup uses appContext, so this must run after onCreate.
     */
    public void getDevicesIds() {
        MMKV kv = MMKV.defaultMMKV();
        String android_id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        kv.encode("android_id", android_id);
        String webview_ua = WebSettings.getDefaultUserAgent(appContext);
        kv.encode("userAgent", webview_ua);
        String mac_address = MyApplication.getMacAddress();
        if (!MyApplication.isEmptyString(mac_address)) {
            kv.encode("mac_address", mac_address);
        }
    }

    /**
     * Relies on phoneAuthHelper, which oneKeySdkInit creates only when no userId is stored; in
     * other states the field is null.
     */
    public void accelerateLoginPage(int timeout) {
        phoneAuthHelper.accelerateLoginPage(timeout, new MultiServiceHelper(6));
    }

    /**
     * Clears the in-memory user plus both persisted copies, because getUser falls back from MMKV
     * to SharedPreferences and would restore a copy left in either. commit writes the preference
     * removal synchronously.
     */
    public void clearUser() {
        user = null;
        MMKV.defaultMMKV().remove("userJson");
        SharedPreferences sp = getSharedPreferences("sp", Context.MODE_PRIVATE);
        sp.edit().remove("userJson").commit();
        AppLogger.log("clearUser");
    }

    /**
     * Mirror of clearUser for the profile: memory, MMKV and SharedPreferences are all cleared so
     * getMyInfo cannot reload the old profile.
     */
    public void clearMyInfo() {
        myInfo = null;
        MMKV.defaultMMKV().remove("myInfoJson");
        SharedPreferences sp = getSharedPreferences("sp", Context.MODE_PRIVATE);
        sp.edit().remove("myInfoJson").commit();
        AppLogger.log("clearMyInfo");
    }

    /**
     * Connects silently only when a user with a non-empty IM token exists, complete is not 1 and
     * young mode is off; any failed check returns without changing rongStatus. The connection
     * outcome is delivered to RongConnectCallback.
     */
    public void connect_RongIM() {
        Log.w("MyApplication", "connect_RongIM: ");
        User currentUser = getUser();
        if (currentUser == null) {
            return;
        }
        String token = currentUser.getRong_token();
        if (MyApplication.isEmptyString(token)) {
            return;
        }
        int complete = currentUser.getComplete();
        if (complete == 1) {
            return;
        }
        boolean young_open = MMKV.defaultMMKV().decodeBool("young_mode_open");
        if (young_open) {
            return;
        }
        rongStatus = 0;
        RongIM.connect(token, new RongConnectCallback(this));
    }

    public void initRongIM() {
        // On the matched manufacturer, single-process mode is enabled at once if the preference
        // was set earlier. Otherwise singleProcessRunnable is scheduled six seconds later, and
        // mainHandler is created first if needed. This decision is made before IMCenter.init.
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            if (getSharedPreferences("sp", Context.MODE_PRIVATE).getBoolean("rong_use_singleProcess", false)) {
                RongCoreClient.getInstance().enableSingleProcess(true);
            } else {
                if (mainHandler == null) {
                    mainHandler = new Handler();
                }
                mainHandler.postDelayed(singleProcessRunnable, 6000L);
            }
        }
        // The push plugin and its event listener (AppEventHandler case 0) are set up before the
        // kit is initialised.
        RongPushPlugin.init(this);
        RongPushClient.setPushEventListener(new AppEventHandler(this, 0));
        IMCenter.init(this, "YOUR_RONG_APP_KEY", new InitOption.Builder().build());
        // The chat screen and conversation list route to the app's own activities, so kit
        // navigation opens ChatActivity and MainActivity.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, MainActivity.class);
        // Custom message classes are registered in one batch so the IM client can encode and
        // decode them.
        ArrayList list = new ArrayList<>();
        list.add(FriendInfoMessage.class);
        list.add(AddFriendMessage.class);
        list.add(ExchangeInfoMessage.class);
        list.add(BecomeFriendMessage.class);
        list.add(MyInfoMessage.class);
        list.add(GiftMessage.class);
        list.add(HYCallMessage.class);
        list.add(HYHelloMessage.class);
        list.add(HYQAMessage.class);
        RongIMClient.registerMessageType(list);
        // Built-in renderers for voice, information notices, text and images are swapped for the
        // app's subclasses, and the providers that follow are added for the custom message types.
        RongConfigCenter.conversationConfig()
                .replaceMessageProvider(HQVoiceMessageItemProvider.class, new HQVoiceMessageItemProviderEx());
        RongConfigCenter.conversationConfig()
                .replaceMessageProvider(InformationNotificationMessageItemProvider.class,
                        new InforNotificationMessageItemProviderEx());
        RongConfigCenter.conversationConfig()
                .replaceMessageProvider(TextMessageItemProvider.class, new TextMessageItemProviderEx());
        RongConfigCenter.conversationConfig()
                .replaceMessageProvider(ImageMessageItemProvider.class, new ImageMessageItemProviderEx());
        RongConfigCenter.conversationConfig().addMessageProvider(new FriendInfoMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new AddFriendMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ExchangeInfoMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new BecomeFriendMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new MyInfoMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new MyCallPlusRecordMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new GiftMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new HYCallPlusRecordMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new HYHelloMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new HYQAMessageProvider());
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngineEx());
        // Vibration and sound for messages arriving while the app is in the foreground are both
        // turned off.
        RongConfigCenter.featureConfig().setVibrateInForeground(false);
        RongConfigCenter.featureConfig().setSoundInForeground(false);
        RongIM.setConversationClickListener(new ConversationClickHandler(this));
        RongIMClient.getInstance().setMessageBlockListener(new MessageBlockHandler());
        // Set last, so a non-zero value means every registration above has completed.
        rongInitTime = System.currentTimeMillis();
    }

    public void setRong_status(int status) {
        rongStatus = status;
    }

    public void setCallSession(RCCallPlusSession session) {
    }

    public int getRong_status() {
        return rongStatus;
    }

    public long getRong_init_time() {
        return rongInitTime;
    }

    public void setShowedUserForbidden(boolean flag) {
        this.showedUserForbidden = flag;
    }

    public synchronized void onUserForbidden(XtomResult result) {
        showUserForbidden(result);
    }

    public void showUserForbidden(XtomResult result) {
        if (showedUserForbidden) {
            return;
        }
        showedUserForbidden = true;
    }

    /**
     * HashSet ignores duplicates, so marking the same target twice is harmless.
     */
    public void setChat_price_dialog_showed(String targetId) {
        if (chat_price_showed_users == null) {
            chat_price_showed_users = new HashSet<>();
        }
        chat_price_showed_users.add(targetId);
    }

    public boolean isChat_price_dialog_showed(String targetId) {
        if (chat_price_showed_users == null) {
            return false;
        } else {
            return chat_price_showed_users.contains(targetId);
        }
    }

    public boolean isAppForeground() {
        return foregroundActivityCount > 0;
    }

    /**
     * Returns false only when the process list is non-empty and contains no entry with the given
     * name. A null or empty list, or any exception, all produce true.
     */
    public boolean isProcessRunning(String processName) {
        try {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
                    .getRunningAppProcesses();
            boolean found = false;
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (info.processName.equals(processName)) {
                        found = true;
                        break;
                    }
                }
            }
            if (runningAppProcesses != null && runningAppProcesses.size() > 0 && !found) {
                return false;
            }
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * The numeric error code is sent as a string; the reply goes to ReplyCallback case 3.
     */
    public void note_third_error(int error, String msg, String type) {
        Call<T> call = (Call<T>) ApiClient.getInstance().getApiService().noteThirdError(String.valueOf(error), msg, type);
        getDataFromServer(call, new ReplyCallback(3));
    }

    public long getCallEndTime() {
        return this.callEndTime;
    }

    public void setRequestCallInfo(RequestCall requestCallInfo) {
        this.requestCallInfo = requestCallInfo;
    }

    public RequestCall getRequestCallInfo() {
        return requestCallInfo;
    }

    /**
     * Formats the elapsed time since callStartTime as hours:minutes:seconds, with minutes and
     * seconds zero-padded. For example, 3725 s gives 1:02:05. It is a no-op when no overlay is
     * attached.
     */
    public final void updateCallDuration() {
        if (callFloatLayout != null) {
            long duration = (System.currentTimeMillis() - callStartTime) / 1000;
            String time = String.format("%d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60);
            TextView tv_call_time = (TextView) callFloatLayout.findViewById(R.id.tv_call_time);
            tv_call_time.setText(time);
        }
    }

    /**
     * Adds the voice-call overlay, anchored top-left at 80 dp from the right screen edge. The
     * vertical position is derived from the stored call_extension_y, less 95 dp and less the
     * status-bar height. For example, with density 3, a stored 1000 px and an 84 px status bar, y
     * = 1000 - 285 - 84 = 631.
     */
    public void showCallIngAudioFloatView(int state) {
        floatLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 520, PixelFormat.TRANSLUCENT);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        floatLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        //窗体的位置
        floatLayoutParams.x = outMetrics.widthPixels - DensityUtil.dp2px(appContext, 80.0F);
        // An unset key reads as 0, which places the overlay relative to the top of the screen.
        int call_extension_y = MMKV.defaultMMKV().decodeInt("call_extension_y");
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Falls back to 28 dp when the status-bar dimension is missing or reads as zero.
        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtil.dp2px(appContext, 28.0F);
        }
        floatLayoutParams.y = call_extension_y - DensityUtil.dp2px(appContext, 95.0F) - statusBarHeight;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Each required child is checked in turn, and missingId follows the one currently being
        // checked. The exception after the nested checks therefore names the first view that is
        // missing, and nothing is attached in that case.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_my_application, null, false);
        int missingId = 2131296597;
        if (ViewBindings.findChildViewById(2131296597, view) != null) {
            missingId = 2131296600;
            if (ViewBindings.findChildViewById(2131296600, view) != null) {
                missingId = 2131296637;
                View card = ViewBindings.findChildViewById(2131296637, view);
                if (card != null) {
                    ConstraintLayout binding = (ConstraintLayout) view;
                    card.setOnTouchListener(touchListener);
                    callFloatLayout = binding;
                    windowManager.addView(binding, floatLayoutParams);
                    // State 2 marks a voice overlay. The avatar URL and start time come from
                    // AppDataCache, so updateCallDuration continues from when the call really
                    // began rather than from when the overlay appeared.
                    callFloatState = 2;
                    callAvatarUrl = AppDataCache.getInstance().callPlusSession.avatarUrl;
                    // 通话开始时间
                    callStartTime = AppDataCache.getInstance().callPlusSession.callBaseTime;
                    updateCallDuration();
                    if (callFloatHandler == null) {
                        callFloatHandler = new Handler(Looper.getMainLooper());
                    }
                    // callFloatHandler is bound to the main looper, so the runnable is queued
                    // there no matter which thread shows the overlay.
                    callFloatHandler.postDelayed(callDurationRunnable, 1000);
                    floatViewX = floatLayoutParams.x;
                    // These stored coordinates differ from the layout parameters above: y here is
                    // the screen height less 140 dp.
                    floatViewY = outMetrics.heightPixels - DensityUtil.dp2px(appContext, 140.0F);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Adds the video overlay at 133 dp from the right edge and half the screen height down. The
     * required container must be present, or a NullPointerException naming it is thrown before
     * anything is attached. State 3 marks this overlay type.
     */
    public void showCallIngFloatView(View flow_gift_view) {
        floatLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 520, PixelFormat.TRANSLUCENT);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        floatLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        //窗体的位置
        floatLayoutParams.x = outMetrics.widthPixels - DensityUtil.dp2px(appContext, 133.0F);
        floatLayoutParams.y = outMetrics.heightPixels / 2;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        View root = LayoutInflater.from(this).inflate(2131493035, null, false);
        ConstraintLayout call_float_container = (ConstraintLayout) ViewBindings.findChildViewById(2131297262, root);
        if (call_float_container == null) {
            String resourceName = root.getResources().getResourceName(2131297262);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // The gift view is optional; a null argument just leaves the container without it.
        if (flow_gift_view != null) {
            call_float_container.addView(flow_gift_view);
        }
        call_float_container.setOnTouchListener(touchListener);
        callFloatLayout = rootLayout;
        windowManager.addView(callFloatLayout, floatLayoutParams);
        floatViewX = outMetrics.widthPixels - DensityUtil.dp2px(appContext, 116.0F);
        floatViewY = outMetrics.heightPixels - DensityUtil.dp2px(appContext, 250.0F);
        callFloatState = 3;
        callAvatarUrl = AppDataCache.getInstance().callPlusSession.avatarUrl;
    }

    /**
     * Runs incomingCallRunnable on the UI thread by the first route available: the top activity's
     * runOnUiThread, then mainHandler, then incomingCallHandler. The last one is created on the
     * main looper on first use.
     */
    public void showIncomingCall() {
        Activity top_activity = AppUtils.getTopActivity();
        Runnable incoming_call_runnable = incomingCallRunnable;
        if (null != top_activity) {
            top_activity.runOnUiThread(incoming_call_runnable);
            return;
        }
        if (null != mainHandler) {
            mainHandler.post(incoming_call_runnable);
            return;
        }
        if (null != incomingCallHandler) {
            incomingCallHandler.post(incoming_call_runnable);
            return;
        }
        incomingCallHandler = new Handler(Looper.getMainLooper());
        incomingCallHandler.post(incoming_call_runnable);
    }

    /**
     * Picks one of three ways to announce an incoming call. In the foreground it opens
     * CallMainActivity with incoming_call set, adding FLAG_ACTIVITY_NEW_TASK when no activity is
     * available because starting from a plain context requires it. In the background it shows the
     * overlay when drawing over other apps is allowed, and otherwise posts a notification.
     */
    public void showIncomingCall2() {
        boolean canShowFloat = Settings.canDrawOverlays(getmAppContext());
        boolean isForeground = isAppForeground();
        AppLogger.log("showIncomingCall isForeground =" + isForeground + ",  canDrawOverlays =" + canShowFloat);
        if (isForeground) {
            Activity top_activity = AppUtils.getTopActivity();
            if (null != top_activity) {
                Intent intent = new Intent(top_activity, CallMainActivity.class);
                intent.putExtra("incoming_call", true);
                top_activity.startActivity(intent);
                return;
            } else {
                Intent intent = new Intent(getmAppContext(), CallMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("incoming_call", true);
                getmAppContext().startActivity(intent);
                return;
            }
        }
        // 判断是否有悬浮窗权限
        if (canShowFloat) {
            showIncomingCallFloatView();
        } else {
            // 通知
            AppDataCache call_monitor = AppDataCache.getInstance();
            CallSessionInfo session_info = call_monitor.callPlusState;
            // The call id is kept in incomingCallId. A media type value of 1 picks the video
            // wording of the text; any other value picks voice.
            incomingCallId = session_info.session.getCallId();
            String name = session_info.extra.getFrom_nickname();
            int media_type = session_info.session.getMediaType().getValue();
            String text = StringConcat.of("用户“", name, "”向你发来");
            if (media_type == 1) {
                text = TextAppender.append(text, "视频通话邀请~");
            } else {
                text = TextAppender.append(text, "语音通话邀请~");
            }
            Intent intent = new Intent(this, EmptyCallActivity.class);
            intent.putExtra("from_notification", true);
            // With a fixed request code and FLAG_UPDATE_CURRENT, a later call notification updates
            // the extras of the existing pending intent instead of creating a second one.
            // FLAG_IMMUTABLE stops the intent from being altered by the receiver.
            PendingIntent pi = PendingIntent.getActivity(this, 12345, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String channelId = "channel_id_300";
            String channelName = "消息提醒";
            // Creating a channel whose id already exists does not duplicate it, so repeating this
            // on every call is harmless.
            NotificationChannel ch = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(ch);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setSmallIcon(2131230825)
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true);
            String title = "新的来电";
            builder.setContentTitle(title);
            String content = text;
            builder.setContentText(content);
            builder.setTicker(content);
            builder.setContentIntent(pi);
            Notification notification = builder.build();
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // The shared counter moves forward after each post, so every call notification
                // gets its own id and earlier ones are not replaced.
                manager.notify(NotificationUtil.nextId, notification);
                NotificationUtil.nextId += 1;
            }
        }
    }

    /**
     * Adds the incoming-call overlay once; the early return prevents a second copy. After
     * attaching it, DelayedTaskRunnable case 0 is posted 100 ms later and the state becomes 1. The
     * no-argument Handler binds to the calling thread's Looper, so this must run on a thread that
     * has one.
     */
    public void showIncomingCallFloatView() {
        if (null != incomingCallFloatView) {
            return;
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 512, PixelFormat.TRANSLUCENT);
        WindowManager windowManager1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        View mInflate = LayoutInflater.from(this).inflate(2131493037, null, false);
        if (ViewBindings.findChildViewById(2131298244, mInflate) == null) {
            String resourceName = mInflate.getResources().getResourceName(2131298244);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        incomingCallFloatView = (RelativeLayout) mInflate;
        windowManager1.addView(incomingCallFloatView, params);
        if (delayedTaskHandler == null) {
            delayedTaskHandler = new Handler();
        }
        delayedTaskHandler.postDelayed(new DelayedTaskRunnable(this, 0), 100);
        callFloatState = 1;
    }

    public void setCallEndTime(long call_end_time) {
        this.callEndTime = call_end_time;
    }

    /**
     * Runs once until resetTokenExpire is called. It logs out of IM and clears both cached user
     * records, then starts PhotoWallActivity from the top activity if one exists, and only after
     * that calls AppUtils.finishAll.
     */
    public synchronized void onTokenExpire() {
        if (tokenExpired) {
            return;
        }
        tokenExpired = true;
        RongIM.getInstance().logout();
        clearUser();
        clearMyInfo();
        Activity top_activity = AppUtils.getTopActivity();
        if (top_activity != null) {
            top_activity.startActivity(new Intent(top_activity, PhotoWallActivity.class));
        }
        AppUtils.finishAll();
    }

    public synchronized void onNoMoney() {
    }

    /**
     * Serialises the name and media type into HYCallMsg JSON wrapped in an HYCallMessage. The next
     * two arguments of sendMessage are the push text, which depends on whether the media type is
     * 1, and push data marking the message as a call message.
     */
    public void sendCallMessage(String other_id, int media_type) {
        HYCallMsg call_msg = new HYCallMsg();
        String msg;
        if (media_type == 1) {
            call_msg.setName("视频通话邀请");
            msg = "我给你打了视频, 来聊天吧~";
        } else {
            call_msg.setName("语音通话邀请");
            msg = "我给你打了语音, 来聊天吧~";
        }
        call_msg.setType(String.valueOf(media_type));
        String call_string = new Gson().toJson(call_msg);
        HYCallMessage msg_content = HYCallMessage.obtain(call_string);
        Message message = Message.obtain(other_id, Conversation.ConversationType.PRIVATE, msg_content);
        IMCenter.getInstance().sendMessage(message, msg, "{\"call_msg\":1}", new NoOpSendMessageCallbackTwo());
    }

    /**
     * Publishes an EventBusStatistics of type 2 on event_common_tj and then schedules
     * statisticsRunnable ten seconds later. Type 2 is the value onEventBackgroundThread treats as
     * a load of stored events.
     */
    public void startUpStatistics() {
        if (null == statisticsHandler) {
            statisticsHandler = new Handler();
        }
        CallbackDispatcher.getInstance().postToSubjects(new EventBusStatistics(2), "event_common_tj");
        statisticsHandler.postDelayed(statisticsRunnable, 10000);
    }

    public long getShow_gift_time() {
        return showGiftTime;
    }

    public void setShow_gift_time(long show_gift_time) {
        this.showGiftTime = show_gift_time;
    }

    /**
     * DownloadGiftTask is deferred until subscription and runs on the IO scheduler, and its result
     * is delivered on the main thread.
     */
    public void downGiftAnimation(final String gift_url, final String gift_name, String local_file) {
        Observable.defer(new DownloadGiftTask(this, gift_url, local_file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new androidx.compose.ui.platform.s2_2(1));
    }

    /**
     * Derives the file name from FileUtil.toFileName of the gift name plus .mp4, combined with ok_
     * by io.rong.imlib.m_2.n, inside FileUtil.getGiftDir. It returns the absolute path only if the
     * file exists; null means the animation is not on disk.
     */
    public String getGiftAnimationFile(String gif_name) {
        String url_name = io.rong.imlib.m_2.n("ok_", FileUtil.toFileName(gif_name) + ".mp4");
        String output_file = FileUtil.getGiftDir(appContext) + url_name;
        File file = new File(output_file);
        if (file.exists()) {
            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    public void setAuto_accept(boolean auto_accept) {
        this.autoAccept = auto_accept;
    }

    public boolean isAuto_accept() {
        return autoAccept;
    }

    public boolean isHas_called() {
        return hasCalled;
    }

    public void setHas_called(boolean has_called) {
        this.hasCalled = has_called;
    }

    /**
     * Runs only while no oaid is cached in MMKV. It resets the retry counter, creates a fresh
     * helper with every status flag false, and routes results to oaidCallback (AppEventHandler
     * case 3).
     */
    public void getOAID() {
        if (isEmptyString(MMKV.defaultMMKV().decodeString("oaid"))) {
            this.s_oaidRetry = 0;
            OaidHelper helper = new OaidHelper();
            helper.supported = false;
            helper.limited = false;
            helper.loaded = false;
            helper.finished = false;
            helper.listener = oaidCallback;
            this.oaidHelper = helper;
            helper.request(this);
        }
    }

    /**
     * Rejects calls that come in too fast. For example, with lastCallTime at 10000 ms, a call at
     * 10500 ms has a difference of 500 and is dropped. The positive-difference check means a clock
     * that has moved backwards never blocks. lastCallTime is written only after every check
     * passes, so rejected taps do not extend the window.
     */
    public void request_call(String target_id, int media_type, int need_price, String from_click) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastCallTime;
        if (timeDiff > 0 && timeDiff < 800) {
            return;
        }
        long timeDiffAlt = currentTime - lastCallTimeAlt;
        if (timeDiffAlt > 0 && timeDiffAlt < 1600) {
            return;
        }
        if (callFloatLayout != null) {
            ToastUtil.show("通话中不能再拨打");
            return;
        }
        if (callInProgress) {
            return;
        }
        AppDataCache dataCache = AppDataCache.getInstance();
        List<CSUser> csUsers = dataCache.getCsUsers();
        // Targets found in the customer-service list cannot be called; the user gets a toast and
        // no request is made.
        if (csUsers != null && csUsers.size() > 0) {
            for (CSUser client : csUsers) {
                if (client.getId().equals(target_id)) {
                    ToastUtil.show("暂不支持与客服通话");
                    return;
                }
            }
        }
        lastCallTime = currentTime;
        Call<T> call = (Call<T>) ApiClient.getInstance().getApiService().requestCall(target_id, String.valueOf(media_type));
        lastRequestType = media_type;
        lastRequestTargetId = target_id;
        getDataFromServer(call, new CallRequestCallback(this, need_price, from_click));
    }

    public void resetTokenExpire() {
        this.tokenExpired = false;
    }

    /**
     * When the profile has gender 2 and auth_real_name 0 and the top activity is a BaseActivity,
     * the real-name dialog is shown and nothing is sent; with any other top activity the greeting
     * still goes out. The greeting text is chosen at random, so getHelloTexts must return a
     * non-empty array or nextInt throws.
     */
    public void sayHello(String id, boolean paid) {
        MyInfo myInfo = getMyInfo();
        if (myInfo != null && myInfo.getGender() == 2 && myInfo.getAuth_real_name() == 0) {
            Activity top_activity = AppUtils.getTopActivity();
            if (top_activity instanceof BaseActivity) {
                ((BaseActivity) top_activity).showRealNameDialog();
                return;
            }
        }

        AppDataCache dataCache = AppDataCache.getInstance();
        String[] styles = dataCache.getChatHellos();
        Random random = new Random();
        String randomStyle = styles[random.nextInt(styles.length)];
        HYHelloMessage helloMessage = HYHelloMessage.obtain(randomStyle);

        MyInfo myInfo1 = getMyInfo();
        // For a limited profile the greeting is only inserted into the local conversation as sent,
        // with no network send; otherwise it is sent normally, with the text as both push content
        // and push data.
        if (myInfo1 != null && myInfo1.getLimited() == 1) {
            long timeStamp = System.currentTimeMillis();
            ChannelClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, id, "", true, Message.SentStatus.SENT, helloMessage, timeStamp, null);
        } else {
            Message message = Message.obtain(id, Conversation.ConversationType.PRIVATE, helloMessage);
            IMCenter.getInstance().sendMessage(message, randomStyle, randomStyle, new NoOpSendMessageCallback());
        }

        // Paid greetings are reported with the value 1, and the reply goes to
        // RemainingCountCallback case 1.
        if (paid) {
            Call<T> call = (Call<T>) ApiClient.getInstance().getApiService().reportHello(String.valueOf(1));
            getDataFromServer(call, new RemainingCountCallback(this, 1));
        }
    }

    /**
     * Sends a random greeting as a plain TextMessage carrying an expansion map. The map stores
     * excuseTxt under message_id and assistTxt under coins. assistTxt must be non-null because
     * endsWith is called on it.
     */
    public void sayHelloWithExpansion(String chat_id, String assistTxt, String excuseTxt) {
        AppDataCache dataCache = AppDataCache.getInstance();
        String[] greetingExpressions = dataCache.getChatHellos();
        Random random = new Random();
        String randomGreeting = greetingExpressions[random.nextInt(greetingExpressions.length)];
        TextMessage message = TextMessage.obtain(randomGreeting);
        Message newMessage = Message.obtain(chat_id, Conversation.ConversationType.PRIVATE, message);

        // A value ending in .0 is first passed through cn.fly.tools.utils.k_2.f before it is
        // stored.
        if (assistTxt.endsWith(".0")) {
            assistTxt = cn.fly.tools.utils.k_2.f(2, 0, assistTxt);
        }

        // Expansion must be allowed on the message before the map is attached and the message is
        // sent.
        newMessage.setCanIncludeExpansion(true);
        HashMap<String, String> messageExtra = new HashMap<>();
        messageExtra.put("message_id", excuseTxt);
        messageExtra.put("coins", assistTxt);
        newMessage.setExpansion(messageExtra);

        IMCenter.getInstance().sendMessage(newMessage, randomGreeting, randomGreeting, new NoOpSendMessageCallback());
    }

    /**
     * Keeps the caller's list by reference, resets the index and posts sayHellosRunnable at once,
     * so later changes the caller makes to the list are visible to the runnable.
     */
    public void sayHellos(List<String> user_ids) {
        pendingHelloUserIds = user_ids;
        helloIndex = 0;
        if (delayedTaskHandler == null) {
            delayedTaskHandler = new Handler();
        }
        delayedTaskHandler.post(sayHellosRunnable);
    }

    /**
     * Detaches the overlay synchronously with removeViewImmediate and cancels any pending
     * callDurationRunnable. It always resets the state to 0, even when no overlay was attached.
     */
    public static void removeCallFloatView(MyApplication application) {
        if (application.callFloatLayout != null) {
            WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
            wm.removeViewImmediate(application.callFloatLayout);
            application.callFloatLayout = null;
        }
        if (application.callFloatHandler != null) {
            application.callFloatHandler.removeCallbacks(application.callDurationRunnable);
        }
        application.callFloatState = 0;
    }

    /**
     * restore_call_type is 0 for a voice overlay (state 2) and 1 for a video overlay (state 3),
     * and is left out otherwise. The ban flags and remaining time go along in both branches.
     * FLAG_ACTIVITY_NEW_TASK is set whether the start comes from the top activity or from the
     * application context.
     */
    public static void startCallMainActivity(MyApplication application) {
        Activity top_activity = AppUtils.getTopActivity();
        if (top_activity != null) {
            Intent intent = new Intent(top_activity, CallMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (application.callFloatState == 2) {
                intent.putExtra("restore_call_type", 0);
            } else if (application.callFloatState == 3) {
                intent.putExtra("restore_call_type", 1);
            }
            intent.putExtra("call_banned_me", application.bannedMeFlag);
            intent.putExtra("call_banned_img", application.bannedImgFlag);
            intent.putExtra("call_banned_audio", application.bannedAudioFlag);
            intent.putExtra("call_banned_left_time", application.bannedLeftTime);
            top_activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(getmAppContext(), CallMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (application.callFloatState == 2) {
            intent.putExtra("restore_call_type", 0);
        } else if (application.callFloatState == 3) {
            intent.putExtra("restore_call_type", 1);
        }
        intent.putExtra("call_banned_me", application.bannedMeFlag);
        intent.putExtra("call_banned_img", application.bannedImgFlag);
        intent.putExtra("call_banned_audio", application.bannedAudioFlag);
        intent.putExtra("call_banned_left_time", application.bannedLeftTime);
        getmAppContext().startActivity(intent);
    }

    /**
     * Opens IntroduceActivity only when a top activity exists; otherwise the request is dropped.
     */
    public synchronized void onNeedGender() {
        Activity currentActivity = AppUtils.getTopActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, IntroduceActivity.class);
            currentActivity.startActivity(intent);
        }
    }

    public synchronized void onUnsubscribe() {
    }

    /**
     * Runs androidx.emoji2.text.m_2 case 2 on a new thread, off the caller's thread.
     */
    public void copyLocDb() {
        new Thread(new androidx.emoji2.text.m_2(2)).start();
    }

    public void copyGift() {
    }

    /**
     * Ignores null. It saves the user JSON to MMKV and SharedPreferences, and also stores userId
     * and token under their own keys, which oneKeySdkInit checks. It then clears the token-expired
     * guard so a later expiry is handled again.
     */
    public void setUser(User user) {
        if (null != user) {
            this.user = user;
            MMKV kv = MMKV.defaultMMKV();
            String user_json_string = new Gson().toJson(user);
            kv.encode("userJson", user_json_string);
            kv.encode("userId", user.getUser_id());
            kv.encode("token", user.getToken());
            PrefsUtil.putString(this, "userJson", user_json_string);
            resetTokenExpire();
        }
    }

    /**
     * Loads lazily: the in-memory value first, then MMKV, then the SharedPreferences copy. It logs
     * an error and returns null when neither has data, and since nothing is cached, every call
     * after that tries loading again.
     */
    /** getUser under the name some callers use. */
    public User getUser_2() { return getUser(); }

    public User getUser() {
        if (user == null) {
            String user_string = MMKV.defaultMMKV().decodeString("userJson");
            if (TextUtils.isEmpty(user_string)) {
                SharedPreferences sp = getSharedPreferences("sp", Context.MODE_PRIVATE);
                user_string = sp.getString("userJson", null);
            }
            if (!TextUtils.isEmpty(user_string)) {
                user = new Gson().fromJson(user_string, User.class);
            }
            if (user == null) {
                AppLogger.logError("getUser is null   userJson =" + user_string);
            }
        }
        return user;
    }

    /**
     * Ignores null and writes the JSON to both stores, matching the fallback order getMyInfo reads
     * them in.
     */
    public void setMyInfo(MyInfo myInfo) {
        if (null != myInfo) {
            this.myInfo = myInfo;
            MMKV kv = MMKV.defaultMMKV();
            String json_string = new Gson().toJson(myInfo);
            kv.encode("myInfoJson", json_string);
            PrefsUtil.putString(this, "myInfoJson", json_string);
        }
    }

    /**
     * Same memory, then MMKV, then SharedPreferences lookup as getUser, but a missing profile is
     * also passed to AppLogger.upload as well as logged.
     */
    public MyInfo getMyInfo() {
        if (myInfo == null) {
            String myInfoJson = MMKV.defaultMMKV().decodeString("myInfoJson");
            if (TextUtils.isEmpty(myInfoJson)) {
                SharedPreferences sp = getSharedPreferences("sp", Context.MODE_PRIVATE);
                myInfoJson = sp.getString("myInfoJson", null);
            }
            if (!TextUtils.isEmpty(myInfoJson)) {
                myInfo = new Gson().fromJson(myInfoJson, MyInfo.class);
            }
            if (myInfo == null) {
                String msg = "getMyInfo is null infoJson =" + myInfoJson;
                AppLogger.logError(msg);
                AppLogger.upload(msg);
            }
        }
        return myInfo;
    }

    /**
     * Runs androidx.activity.b_2 case 9 on a new thread; onCreate calls it only after privacy
     * agreement.
     */
    public void initFURenderer() {
        new Thread(new androidx.activity.b_2(this, 9)).start();
    }

    @Override
    public void onCreate() {
        // The static context and instance are set before the process check so that every process
        // has them. All other setup runs only when the process name equals the package name, which
        // means other processes of the app skip SDK, database and sound initialisation.
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
        EnvFlags.state = 0;
        String curProcessName = getCurProcessName(getApplicationContext());
        String channel = DensityUtil.getChannel(this);
        if (getApplicationInfo().packageName.equals(curProcessName)) {
            MMKV.initialize(this);
            MMKV mmkv = MMKV.defaultMMKV();
            String humeChannel = HumeSDK.getChannel(this);
            // Channel precedence is the HumeSDK value, then DensityUtil's channel, then the
            // literal unknown.
            if (!isEmptyString(humeChannel)) {
                mmkv.encode("channel", humeChannel);
            } else if (TextUtils.isEmpty(channel)) {
                mmkv.encode("channel", "unknown");
            } else {
                mmkv.encode("channel", channel);
            }
            Log.w("MyApplication",
                    StringConcat.builderOf("启动 113 channel=", channel, ",mCurProcessName=", curProcessName, ", hume_channel=")
                            .append(humeChannel).toString());
            // The assignment stores the agreement flag and tests it in one step; only after
            // agreement do phone-auth setup and DelayedTaskRunnable case 3 (posted 100 ms later)
            // run.
            if (privacyAgreed = MMKV.defaultMMKV().decodeBool("isPrivacyAgreed")) {
                oneKeySdkInit();
                if (mainHandler == null) {
                    mainHandler = new Handler();
                }
                mainHandler.postDelayed(new DelayedTaskRunnable(this, 3), 100L);
            }
            ToastStyle toastStyle = ToastUtil.style;
            // Toast support is set up only if any piece is missing; an existing style is kept, and
            // style 26 is used only when none exists.
            if (ToastUtil.application == null || ToastUtil.factory == null || toastStyle == null) {
                ToastUtil.application = this;
                ToastLifecycle toastLifecycle = ToastLifecycle.getInstance();
                registerActivityLifecycleCallbacks(toastLifecycle);
                ToastFactory toastFactory = new ToastFactory();
                ToastUtil.factory = toastFactory;
                toastFactory.context = ToastUtil.application;
                ToastUtil.style = toastStyle == null ? new ToastStyle(26) : toastStyle;
            }
            UMConfigure.setLogEnabled(false);
            UMCrash.enableKillProcessAfterCrash(false);
            // Pre-initialisation runs on every main-process start, while full analytics setup
            // happens on a background thread only after privacy agreement and in the main process.
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ChannelMapper.map(channel));
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            if ((privacyAgreed = MMKV.defaultMMKV().decodeBool("isPrivacyAgreed")) && UMUtils.isMainProgress(this)) {
                new Thread(new BackgroundInitTask(channel, 1)).start();
            }
            (eventBus = new EventRegistry()).register("event_call_plus_end", new AppEventHandler(this, 5));
            eventBus.register("event_call_plus_request", new AppEventHandler(this, 6));
            eventBus.register("event_call_plus_error", new AppEventHandler(this, 7));
            eventBus.register("event_call_forbid_start", new AppEventHandler(this, 8));
            eventBus.register("event_call_plus_connected", new AppEventHandler(this, 9));
            registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
            // Two single-stream SoundPools are built with different legacy stream types, one for
            // SoundPoolUtil and one for SoundRingPoolUtil, so each plays at most one sound at a
            // time.
            SoundPoolUtil soundPoolUtil = SoundPoolUtil.getInstance();
            soundPoolUtil.app = this;
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setLegacyStreamType(0);
            builder.setAudioAttributes(attributesBuilder.build());
            soundPoolUtil.soundPool = builder.build();
            SoundRingPoolUtil ringPoolUtil = SoundRingPoolUtil.getInstance();
            ringPoolUtil.app = this;
            SoundPool.Builder ringBuilder = new SoundPool.Builder();
            ringBuilder.setMaxStreams(1);
            AudioAttributes.Builder ringAttributesBuilder = new AudioAttributes.Builder();
            ringAttributesBuilder.setLegacyStreamType(3);
            ringBuilder.setAudioAttributes(ringAttributesBuilder.build());
            ringPoolUtil.soundPool = ringBuilder.build();
            AppLogger.context = this;
            if (privacyAgreed) {
                initFURenderer();
            }
            CallbackDispatcher logDispatcher = new CallbackDispatcher(8);
            logDispatcher.setTarget(new LogSink());
            LogManager.install(new LogSetup(logDispatcher));
            AppDataCache.getInstance();
            // The native library is loaded unconditionally in the main process.
            System.loadLibrary("msaoaidsec");
            // Double-checked locking creates one CrashHandler even if several threads reach this
            // point.
            if (CrashHandler.instance == null) {
                synchronized (CrashHandler.class) {
                    if (CrashHandler.instance == null) {
                        CrashHandler.instance = new CrashHandler();
                    }
                }
            }
            CrashHandler crashHandler = CrashHandler.instance;
            crashHandler.context = getApplicationContext();
            // The previous default handler is saved before the replacement is installed, so the
            // crash handler can pass exceptions on to it.
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
    }

    public void onEventBackgroundThread(EventBusStatistics statistics) {
        // The DAO is obtained lazily from a double-checked singleton AppDatabase named
        // hy_database. Type 2 loads stored events, type 3 deletes them using a maxId, and type 0
        // inserts one record; any other type, or type 0 without data, does nothing.
        if (this.eventDao == null) {
            if (AppDatabase.INSTANCE == null) {
                synchronized (AppDatabase.class) {
                    if (AppDatabase.INSTANCE == null) {
                        AppDatabase.INSTANCE = (AppDatabase) DatabaseFactory.create(getApplicationContext(), AppDatabase.class, "hy_database").build();
                    }
                }
            }
            this.eventDao = AppDatabase.INSTANCE.eventDao();
        }
        if (statistics.getType() == 2) {
            // The table is read only while no events have been loaded and the app is in the
            // foreground. eventsLoaded is set only when rows exist, so an empty table is queried
            // again on the next type-2 event.
            if (!eventsLoaded && isAppForeground()) {
                EventDao dao = this.eventDao;
                int maxId = 0;
                RoomSQLiteQuery query = RoomSQLiteQuery.b(0, "SELECT * FROM event_t");
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = database.query(query, null);
                ArrayList<EventRecord> list;
                try {
                    int idIndex = PrefsUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = PrefsUtil.getColumnIndexOrThrow(cursor, "type");
                    int paramIndex = PrefsUtil.getColumnIndexOrThrow(cursor, "param");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int type = cursor.getInt(typeIndex);
                        String param = cursor.getString(paramIndex);
                        EventRecord record = new EventRecord();
                        record.type = type;
                        record.param = param;
                        record.id = cursor.getInt(idIndex);
                        list.add(record);
                    }
                } finally {
                    // The cursor is closed and the query released in finally, even when a column
                    // lookup throws.
                    cursor.close();
                    query.release();
                }
                if (list.size() > 0) {
                    eventsLoaded = true;
                    for (EventRecord record : list) {
                        int id = record.id;
                        if (id > maxId) {
                            maxId = id;
                        }
                    }
                }
            }
        } else if (statistics.getType() == 3) {
            // Nothing is deleted unless maxId is positive; the DeleteEventsStatement SQL decides
            // which rows that bound value selects.
            int maxId = statistics.getMaxId();
            if (maxId > 0) {
                EventDao dao = this.eventDao;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = (DeleteEventsStatement) dao.deleteStatement;
                // The statement comes from a shared pool and is released in finally, after the
                // transaction ends, so it can be reused even when the delete fails.
                SqlStatement statement = deleteStatement.acquire();
                statement.bindLong(1, maxId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
            }
        } else if (statistics.getType() == 0 && statistics.getData() != null) {
            EventDao dao = this.eventDao;
            EventRecord data = statistics.getData();
            RoomDatabase database = (AppDatabase_Impl) dao.database;
            database.assertNotSuspendingTransaction();
            // The insert runs inside a transaction; if it throws, endTransaction runs without the
            // success mark and nothing is committed.
            database.beginTransaction();
            try {
                ((EventInsertAdapter) dao.insertAdapter).insert(data);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the two most severe trim levels are logged; other levels are passed to the
        // superclass only.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_COMPLETE) {
            AppLogger.log("onTrimMemory  level =" + level);
        }
    }

    /**
     * Skipped once a userId is stored, so phoneAuthHelper stays null for logged-in users.
     * Otherwise it creates the auth helper with AppEventHandler case 1 as listener, enables its
     * reporter logging, sets the SDK info and runs the environment check.
     */
    public void oneKeySdkInit() {
        String user_id = MMKV.defaultMMKV().decodeString("userId");
        if (!TextUtils.isEmpty(user_id)) {
            return;
        }
        phoneAuthHelper = PhoneNumberAuthHelper.getInstance(this, new AppEventHandler(this, 1));
        PhoneNumberAuthHelper phoneNumberAuthHelper = phoneAuthHelper;
        phoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        phoneAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        phoneAuthHelper.checkEnvAvailable(2);
    }
}
