/*
 * Handles the results of MainActivity's server requests, and the mode given at construction picks
 * the response handler, which writes results back into the activity's shared fields. The profile
 * handler (mode 0) and the reminder handler (mode 3) each add Remind entries to
 * mainActivity.remindList, set their own loaded flag and call MainActivity.checkTouchTimer.
 * Finishing the reminder request also resets eventTaskStatus and starts the sign-item request
 * handled by mode 4. Mode 1 serves MainPollTask's user-info batches, and it clears pollRunning
 * afterwards so the next batch can go out. A failed mode-6 request falls back to the voucher
 * request handled by mode 7.
 */
package app.listener;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.ChargePack;
import com.dx.ttchat.model.ConvUser;
import com.dx.ttchat.model.FreeCardInfo;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.MarketVersion;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.model.SignItem;
import com.dx.ttchat.model.SysInit;
import com.dx.ttchat.model.Vouchers;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.dx.ttchat.util.CommonUtil;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.flower.exchange.StringLogUtils;
import app.session.UserSession;
import app.util7.AppUtils;
import retrofit2.Call;

public final class MainCallback extends ApiCallback {
    /**
     * Selects which branch of every callback runs. One instance serves one request, and each
     * request chained from here gets a fresh instance with its own mode.
     */
    public final int mode;
    public final MainActivity activity;

    public MainCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // app.api.ApiCallback
    public final void onAfter() {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                break;
            case 1:
                // Clearing pollRunning lets MainPollTask send its next batch, since every timer
                // tick is skipped while the flag is true.
                mainActivity.pollRunning = false;
                break;
            case 3: {
                Call call = ApiClient.getInstance().getService().getSignItems("");
                // eventTaskStatus is reset to 0 before the sign-item request so mode 4 can tell
                // whether any item is marked for today. It becomes 1 if one is and 2 otherwise.
                mainActivity.eventTaskStatus = 0;
                mainActivity.getDataFromServer(call, new MainCallback(mainActivity, 4));
                return;
            }
            default:
                return;
        }
    }

    @Override // app.api.ApiCallback
    public final void onBefore() {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Call call, List list) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // Mode 0 receives the current user's profile as the first element. The profile is
                // stored on the application, pushed as the Rong IM current user and broadcast
                // under event_my_info_refresh before any reminder is queued.
                MyInfo myInfo = (MyInfo) list.get(0);
                mainActivity.getApplicationContext().setMyInfo(myInfo);
                mainActivity.getApplicationContext();
                MyApplication.setRongCurrentUserInfo(myInfo);
                CallbackDispatcher.getInstance().postToSubjects(myInfo, "event_my_info_refresh");
                MMKV mmkv = MMKV.defaultMMKV();
                String keyPrefix = UserSession.getKeyPrefix();
                // This flag is read without the per-user key prefix, so once it is set it
                // suppresses this priority-110 reminder for every account using the default MMKV
                // store.
                if (!mmkv.decodeBool("young_dialog_showed", false)) {
                    Remind youngRemind = new Remind();
                    youngRemind.setPriority(110);
                    youngRemind.setType(110);
                    mainActivity.remindList.add(youngRemind);
                }
                // sysInit comes from the MMKV cache and not from this response, so the update
                // check uses whatever configuration was last stored.
                SysInit sysInit = mmkv.decodeParcelable("sysInit", SysInit.class);
                String latestVersion = sysInit.getAndroid_latest_version();
                // versionName falls back to "1.0" when the package lookup throws
                // NameNotFoundException.
                String versionName = "1.0";
                try {
                    versionName = AppUtils.getVersionName(MainActivity.getHostContext(mainActivity));
                } catch (PackageManager.NameNotFoundException e) {
                    // keep the default version name
                }
                // firstVersionLog limits the version log line to the first profile load of this
                // activity.
                if (mainActivity.isFirstLaunch) {
                    AppLogger.log("versionName =" + versionName);
                    mainActivity.isFirstLaunch = false;
                }
                boolean needUpdate;
                // The server's latest version only counts when a download URL is configured. With
                // an empty URL the decision goes straight to the market check below.
                if (!mainActivity.isNull(sysInit.getAndroid_download_url())) {
                    needUpdate = CommonUtil.isNewerVersion(versionName, latestVersion);
                } else {
                    needUpdate = false;
                }
                if (!needUpdate) {
                    // When no direct update applies and the channel is not "other", the channel is
                    // matched against the cached market version list. Each known channel string
                    // maps to a market code, unknown strings map to 0, and the first MarketVersion
                    // with that code supplies the version. A positive compareVersion result,
                    // meaning the market version is ahead of the installed one, also counts as an
                    // update.
                    String channel = CommonUtil.getMarketChannel();
                    if (!"other".equals(channel)) {
                        int market = "huawei".equals(channel) ? 16
                                : "honor".equals(channel) ? 18
                                : "xiaomi".equals(channel) ? 13 : "oppo".equals(channel) ? 14 : "vivo".equals(channel) ? 15 : 0;
                        List marketVersions = AppDataCache.getInstance().getMarketVersions();
                        String marketVersion = null;
                        if (!mainActivity.isListNull(marketVersions)) {
                            for (MarketVersion version : (List<MarketVersion>) marketVersions) {
                                if (version.getMarket() == market) {
                                    marketVersion = version.getVersion();
                                    break;
                                }
                            }
                        }
                        if (CommonUtil.compareVersion(marketVersion, versionName) > 0) {
                            needUpdate = true;
                        }
                    }
                }
                // The upgrade reminder is queued when the update is mandatory ("1"), or when the
                // per-user flag for this exact latest version has not been stored. A new latest
                // version builds a new key, so the reminder shows again.
                if (needUpdate && ("1".equals(sysInit.getAndroid_must_update()) || !mmkv.decodeBool(StringLogUtils.concatBuilderTwo(keyPrefix,
                        "showed_upgrade_v").append(sysInit.getAndroid_latest_version()).toString(), false))) {
                    Remind upgradeRemind = new Remind();
                    upgradeRemind.setPriority(102);
                    upgradeRemind.setType(102);
                    mainActivity.remindList.add(upgradeRemind);
                }
                // myInfoLoaded is set before checkReminders so that call sees the profile step as
                // done. Mode 3 does the same with remindsLoaded.
                mainActivity.isUiReady = true;
                MainActivity.checkTouchTimer(mainActivity);
                return;
            }
            case 1:
                // Mode 1 answers a MainPollTask batch. Each returned user overwrites its Rong IM
                // cache entry with the id, nickname and avatar URI.
                for (ConvUser convUser : (List<ConvUser>) list) {
                    RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(convUser.getUser_id(), convUser.getNickname(), Uri.parse(convUser.getAvatar())));
                }
                return;
            case 2:
                return;
            case 3: {
                if (!mainActivity.isListNull(list)) {
                    for (Remind remind : (List<Remind>) list) {
                        // Reminders are filtered before they are queued. Type 4 needs a non-empty
                        // list, and type 10 is dropped once the per-user
                        // important_person_reminder_ key holds 1. Type 2 has its priority forced
                        // to 2.
                        boolean show = !(remind.getType() == 4 && mainActivity.isListNull(remind.getList()));
                        if (remind.getType() == 10 && MMKV.defaultMMKV()
                                .decodeInt("important_person_reminder_" + mainActivity.getUser().getUser_id()) == 1) {
                            show = false;
                        }
                        if (remind.getType() == 2) {
                            remind.setPriority(2);
                        }
                        if (show) {
                            mainActivity.remindList.add(remind);
                        }
                    }
                }
                mainActivity.isDataReady = true;
                MainActivity.checkTouchTimer(mainActivity);
                return;
            }
            case 4: {
                if (!mainActivity.isListNull(list)) {
                    boolean signedToday = false;
                    for (SignItem signItem : (List<SignItem>) list) {
                        // Any item flagged as today sets eventTaskStatus to 1, and signedToday
                        // becomes true only if that item is also signed. With no today item the
                        // status stays at the 0 set in onAfter and is changed to 2 below.
                        if (signItem.getToday() == 1) {
                            if (signItem.getSigned() == 1) {
                                signedToday = true;
                            }
                            mainActivity.eventTaskStatus = 1;
                        }
                    }
                    if (mainActivity.eventTaskStatus == 0) {
                        mainActivity.eventTaskStatus = 2;
                    }
                    CallbackDispatcher.getInstance().postToSubjects(mainActivity.eventTaskStatus, "event_has_event_task");
                    // An unsigned day caches the sign items and queues a type 106 reminder at
                    // priority 0. The activity refreshes at once when resumed; otherwise
                    // pendingRefresh defers the refresh.
                    if (!signedToday) {
                        AppDataCache.getInstance().signItems = list;
                        mainActivity.log_w("mlp  showDaySignFragment ");
                        Remind signRemind = new Remind();
                        signRemind.setPriority(0);
                        signRemind.setType(106);
                        mainActivity.remindList.add(signRemind);
                        if (mainActivity.isResumed) {
                            mainActivity.showNextRemind();
                        } else {
                            mainActivity.pendingRemindCheck = true;
                        }
                    }
                }
                return;
            }
            case 5: {
                // The remaining count is stored under a key suffixed with the user id, so each
                // account keeps its own value.
                Generic generic = (Generic) list.get(0);
                MMKV.defaultMMKV()
                        .encode("remaining_count_" + mainActivity.getUser().getUser_id(), generic.getRemaining_count());
                return;
            }
            case 6:
                mainActivity.freeCardInfo = (FreeCardInfo) list.get(0);
                return;
            case 7: {
                mainActivity.vouchers = list;
                // Mode 7 keeps the raw voucher list and finds the latest expiration among type 1
                // vouchers, in epoch milliseconds. An unparsable time counts as 0. Example: parsed
                // times 5000 and 9000 give 9000, and an empty list or one with no type 1 voucher
                // gives 0.
                long j = 0L;
                if (!mainActivity.isListNull(list)) {
                    for (Vouchers vouchers : (List<Vouchers>) mainActivity.vouchers) {
                        if (vouchers.getType() == 1) {
                            String expiration_time = vouchers.getExpiration_time();
                            // A new SimpleDateFormat is built for each voucher, and it parses in
                            // the device's default time zone.
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            long j2;
                            try {
                                j2 = format.parse(expiration_time).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                                j2 = 0L;
                            }
                            if (j2 > j) {
                                j = j2;
                            }
                        }
                    }
                }
                // The maximum is kept on the activity, persisted per user and broadcast as a Long
                // under event_get_free_vouchers. onFailure publishes 0 on the same event.
                mainActivity.maxVouchersTime = j;
                MMKV.defaultMMKV().encode("max_vouchers_time_" + mainActivity.getUser().getUser_id(), j);
                CallbackDispatcher.getInstance().postToSubjects(Long.valueOf(mainActivity.maxVouchersTime), "event_get_free_vouchers");
                return;
            }
            case 8: {
                ChargePack chargePack;
                // A charge pack is usable only when the list is non-empty and its first pack
                // exists with a positive product id. Otherwise the loading overlay is hidden (8 is
                // View.GONE), chargeLoading is cleared, and the activity refreshes now or on
                // resume.
                if (mainActivity.isListNull(list) || (chargePack = (ChargePack) list.get(0)) == null || chargePack.getProduct_id() <= 0) {
                    ((ConstraintLayout) mainActivity.binding.bottomPanel).setVisibility(8);
                    mainActivity.isChargeLoading = false;
                    if (mainActivity.isResumed) {
                        mainActivity.showNextRemind();
                        return;
                    } else {
                        mainActivity.pendingRemindCheck = true;
                        return;
                    }
                }
                // The charge pack list is cached, and then at most one type 105 reminder is kept
                // in the queue.
                AppDataCache.getInstance().chargePackList = list;
                ArrayList list2 = mainActivity.remindList;
                if (list2 != null) {
                    boolean z = true;
                    // The scan sets z to false only when it runs out of items. So z true means a
                    // type 105 reminder was found, and the method returns without scheduling
                    // another task.
                    if (list2.size() > 0) {
                        Iterator it = list2.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((Remind) it.next()).getType() == 105) {
                                    break;
                                }
                            } else {
                                z = false;
                                break;
                            }
                        }
                        // a charge reminder is already queued
                        if (z) {
                            return;
                        }
                    }
                    Remind remind2 = new Remind();
                    remind2.setType(105);
                    // Inserting at index 0 puts the charge reminder ahead of everything already
                    // queued. If reminders is null this step is skipped, but the delayed task
                    // below is still posted.
                    list2.add(0, remind2);
                }
                // The handler is created on first use on the calling thread, and MainActivityTask
                // mode 6 runs 800 ms later.
                if (mainActivity.handler == null) {
                    mainActivity.handler = new Handler();
                }
                mainActivity.handler.postDelayed(new MainActivityTask(mainActivity, 6), 800L);
                return;
            }
            case 9: {
                // Mode 9 leaves the loading overlay visible only when a usable charge pack
                // arrives. An empty list, a null first pack or a non-positive product id hides it.
                if (!mainActivity.isListNull(list)) {
                    ChargePack chargePack = (ChargePack) list.get(0);
                    if (chargePack != null && chargePack.getProduct_id() > 0) {
                        return;
                    }
                }
                ((ConstraintLayout) mainActivity.binding.bottomPanel).setVisibility(8);
                return;
            }
            default: {
                // The remaining modes accept a single reminder, queued only if it is type 10 with
                // a non-empty image URL. The activity then refreshes at once whether or not it is
                // resumed, and 1 is posted under event_r_tag.
                if (!mainActivity.isListNull(list)) {
                    Remind remind = (Remind) list.get(0);
                    if (remind != null && remind.getType() == 10 && !mainActivity.isNull(remind.getInfo().getImage_url())) {
                        mainActivity.remindList.add(remind);
                        mainActivity.showNextRemind();
                        CallbackDispatcher.getInstance().postToSubjects(1, "event_r_tag");
                    }
                }
                return;
            }
        }
    }

    @Override // app.api.ApiCallback
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        MainActivity mainActivity = this.activity;
        // Only modes 6 and 7 return true. Mode 6 sends the voucher request instead, and mode 7
        // resets the voucher state so listeners still receive 0.
        switch (this.mode) {
            case 0:
                mainActivity.log_w("onFailure");
                return false;
            case 1:
                mainActivity.log_w("onFailure");
                // Clearing pollRunning on failure keeps the poll timer from stalling. The ids in
                // the failed batch were already removed from the queue.
                mainActivity.pollRunning = false;
                return false;
            case 2:
                mainActivity.log_w("onFailure");
                return false;
            case 3:
                mainActivity.log_w("onFailure");
                return false;
            case 4:
                return false;
            case 5:
                mainActivity.log_w("onFailure");
                return false;
            case 6:
                mainActivity.getDataFromServer(ApiClient.getInstance().getService().getVouchers(""), new MainCallback(mainActivity, 7));
                return true;
            case 7:
                mainActivity.log_w("onFailure");
                mainActivity.maxVouchersTime = 0L;
                mainActivity.vouchers = null;
                CallbackDispatcher.getInstance().postToSubjects(Long.valueOf(mainActivity.maxVouchersTime), "event_get_free_vouchers");
                return true;
            case 8:
                mainActivity.log_w("onFailure");
                // chargeLoading is cleared and the activity refreshed as for an unusable charge
                // pack in onSuccess, but here the loading overlay is left as it is.
                mainActivity.isChargeLoading = false;
                if (mainActivity.isResumed) {
                    mainActivity.showNextRemind();
                    return false;
                }
                mainActivity.pendingRemindCheck = true;
                return false;
            default:
                return false;
        }
    }

    @Override // app.api.ApiCallback
    public final boolean onNetFailure(Call call) {
        // Only mode 6 handles a network failure itself, using the same fallback to the voucher
        // request as onFailure. Every other mode uses the ApiCallback default.
        switch (this.mode) {
            case 6:
                MainActivity mainActivity = this.activity;
                mainActivity.getDataFromServer(ApiClient.getInstance().getService().getVouchers(""), new MainCallback(mainActivity, 7));
                return true;
            default:
                return super.onNetFailure(call);
        }
    }
}
