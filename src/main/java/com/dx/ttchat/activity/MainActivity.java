/*
 * Runs the app's main screen. It inflates a layout with a bottom radio group, an unread badge and
 * a draggable charge-pack bar, then picks the first fragment from the login user's gender and
 * type, a deep link or the toWhere extra. onCreate does the wiring once: a missing login user is
 * sent to PhotoWallActivity, and otherwise it registers Rong IM unread observers plus message and
 * connection listeners, connects to IM, binds app.listener handlers to named bus events and starts
 * the server requests answered by MainCallback. Reminders wait in remindList and showNextRemind
 * shows them one dialog at a time, backing off while the charge pack is loading, while a
 * charge-pack dialog is up, while contentView is visible, or while any dialog tag checked by
 * noDialogShowing is added. Per-user charge-pack state in MMKV decides the bar: 0 means fetch from
 * the server, 1 means show it, 2 means hide it. onDestroy clears the handler, the timer, both
 * unread observers and both listeners that onCreate added.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.FirstPageFilter;
import com.dx.ttchat.model.FreeCardInfo;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.model.SysInit;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.Vouchers;
import com.dx.ttchat.rong.MyDataProcessor;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.dx.ttchat.util.DensityUtil;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeButton;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import ui.binding.ChatLayoutBinding;

import app.flower.exchange.StringLogUtils;

import app.listener.ConversationSelectAllListener;
import app.listener.ConversationSelectionClickListener;
import app.listener.MainActivityAction;
import app.listener.MainDialogListener;
import app.listener.MainViewAction;
import app.listener.MainEventAction;
import app.listener.DeleteCountdownAction;
import app.listener.MainActivityTask;
import app.listener.MainLocationCallback;
import app.listener.RongConnectCallback;
import app.listener.MainUnReadObserver;
import app.listener.UnreadCountObserver;
import app.listener.MainMessageListener;
import app.listener.KickedOfflineListener;
import app.listener.UserInfoLoader;
import app.listener.MainCallback;
import app.listener.BottomBarTouchListener;
import app.listener.MainTabCheckListener;
import app.listener.MainActivityCallback;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.ui3.RemindDialogFragment;
import app.ui3.DanmuFragment;
import app.ui3.HomeTopFragment;
import app.ui3.ConversationFragment;
import app.ui3.HomeFragment;
import app.ui3.FirstPageFragment2;

import app.dialog.ImportantPersonDialog;
import app.dialog.RemindDialog;
import app.dialog.RecommendDialog;
import app.dialog.SignInDialog;
import app.dialog.AuthWelcomeDialog;
import app.dialog.VoucherDialog;
import app.dialog.AvatarNeedDialog;
import app.dialog.PickerDialog;
import app.dialog.ChargePackDialog;
import app.dialog.YoungModeDialog;
import app.dialog.UpdateDialog;
import app.dialog.InviteRemindDialog;

import common.AppUtils;

import storage.FileUtils;

import app.api.ApiClient;

import app.ui.click.CommonDialog;

import app.callback.CallbackDispatcher;

import callback.EmptyOssCallback;

import manager.AppStateManager;


import views.ViewFinder;

import session.UserSession;

import app.location.Comparators;

public class MainActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * System vibrator fetched in onCreate, used by vibrate() and cancelled in onDestroy.
     */
    public Vibrator vibrator;
    public MainUnReadObserver unReadObserver;
    public UnreadCountObserver systemUnReadObserver;
    public MainMessageListener messageListener;
    public KickedOfflineListener kickedOfflineListener;
    /**
     * Page key. onCreate overwrites it with the toWhere extra, which may be null, and onNewIntent
     * replaces an empty extra with "toHome". Only "toMsg" and "toMore" change the tab in
     * selectTab.
     */
    public String targetPage = "toHome";
    public String pendingTarget = null;
    public ChatLayoutBinding binding;
    /**
     * Whether the first page uses the grid list. It is persisted under firstpage_is_grid_list by
     * toggleGridList and read back by loadGridListPref, where it defaults to true.
     */
    public boolean isGridList = false;
    public int retryIndex;
    /**
     * Created lazily wherever a delayed post is needed, so every such site checks for null first.
     * onDestroy removes all of its callbacks, which also drops a pending IM connect retry or
     * reminder.
     */
    public Handler handler = null;
    public float lastTouchX;
    public float lastTouchY;
    public int touchSlop;
    public int panelOffset;
    /**
     * Tab state as this class sets it: 3 for the centre tab, 4 after "toMsg" and 5 after "toMore".
     * Value 1 is only read here: it hides the charge-pack bar and makes onResume skip
     * checkChargePack.
     */
    public int tabState;
    public int screenWidth;
    /**
     * Pixel position and width of the tab that the unread badge sits over. updateUnreadBadge
     * stores the count but draws nothing while either value is 0.
     */
    public int tabLeft;
    public int tabWidth;
    public int unreadBadgeCount;
    public int badgeBaseMargin;
    /**
     * Set when a charge-pack request is sent. While true, showNextRemind shows nothing and sets
     * pendingRemindCheck instead.
     */
    public boolean isChargeLoading = false;
    public boolean needRefresh = false;
    /**
     * True for a login user of type 1. Such a user gets only ConversationFragment, no deep-link or
     * tab routing, and no reminders.
     */
    public boolean isGuestMode;
    /**
     * True for a type 2 user whose MMKV channel is "15". The cover image is hidden, noneRadio is
     * checked in place of a fragment, and onCreate skips the logo reset and charge-pack load.
     */
    public boolean showProfileOnly = false;
    public boolean isConnecting = false;
    public final MainActivityAction mainActivityAction = new MainActivityAction(this, 2);
    public boolean isResumed = false;

    /**
     * Set when a reminder was held back by charge-pack loading. onResume calls showNextRemind
     * again while it is true.
     */
    public boolean pendingRemindCheck = false;
    /**
     * Makes the type 100 reminder show AuthWelcomeDialog at most once per activity instance. Later
     * type 100 entries are skipped.
     */
    public boolean authWelcomeShown;
    /**
     * Set when ChargePackDialog is shown from a reminder. While it is true, showNextRemind returns
     * false at once.
     */
    public boolean chargePackShowing = false;


    /**
     * Formats a number for display. Values of 10 and above become their decimal string; smaller
     * values, negatives included, go through c_2.p with "0" as the first argument.
     */
    public static String formatTwoDigits(int i) {
        if (i < 10) {
            return c_2.p("0", i);
        }
        return String.valueOf(i);
    }

    public final MainDialogListener mainDialogListener = new MainDialogListener(this, 2);
    /**
     * Pack end time in epoch milliseconds. onCreate sets it only for gender 1 users, from the MMKV
     * key pack_end_time_<user id>.
     */
    public long packEndTime;
    public long lastCheckTime;
    /**
     * Written by connectRongIM together with rongStatus, and copied to the application object
     * before each connect.
     */
    public long connectStartTime = 0L;
    public int rongStatus = 0;
    /**
     * Once this reaches 3, connectRongIM connects without waiting for the IM init time to become
     * non-zero.
     */
    public int connectRetryCount = 0;
    public boolean isFirstLaunch = true;
    /**
     * Cancelled, purged and set to null in onDestroy when present.
     */
    public Timer timer;
    public FreeCardInfo freeCardInfo;


    /**
     * Paints the frame container and the navigation bar white (-1 is opaque white). OR-ing 16, the
     * light-navigation-bar system UI flag, into the current flags keeps the flags already set and
     * asks for dark navigation icons.
     */
    public static void applyWhiteBars(MainActivity mainActivity) {
        ((FrameLayout) mainActivity.binding.frameContainer).setBackgroundColor(-1);
        mainActivity.getWindow().setNavigationBarColor(-1);
        int i = mainActivity.getWindow().getDecorView().getSystemUiVisibility() | 16;
        mainActivity.getWindow().getDecorView().setSystemUiVisibility(i);
    }

    /**
     * This and the other static accessors below that take a MainActivity and return an Activity
     * each return the same mContext field from BaseActivity.
     */
    public static Activity contextOf(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    // shows the given drawable above the tab text, or none for a non-positive id
    public static void setTabIcon(MainActivity mainActivity, RadioButton radioButton, int resId) {
        Drawable drawable;
        if (resId > 0) {
            drawable = ContextCompat.getDrawable(mainActivity, resId);
        } else {
            drawable = null;
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds it is given, unlike the
            // WithIntrinsicBounds variant. Without this line the icon would have empty bounds and
            // not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // Only the top slot can hold an icon. Left, right and bottom are cleared on every call,
        // and a null drawable clears the top as well.
        radioButton.setCompoundDrawables(null, drawable, null, null);
    }

    public static Activity activityOf(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity hostOf(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity ownerOf(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity getActivityContext(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity getHostActivity(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity getOwnerActivity(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity getHostContext(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity getOwnerContext(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity getContextRef(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity getActivityRef(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    public static Activity getHostRef(MainActivity mainActivity) {
        return mainActivity.mContext;
    }

    /**
     * When true, runDelayedCheck uploads nothing.
     */
    public boolean skipCrashUpload = false;
    public final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue<>();
    /**
     * Reminders waiting to be shown. checkTouchTimer may sort them, and each showNextRemind call
     * that gets past its guards removes one entry.
     */
    public final ArrayList<Remind> remindList = new ArrayList<>(0);
    public int remindCount = 0;
    /**
     * checkTouchTimer acts only when both this flag and isDataReady are true.
     */
    public boolean isUiReady = false;
    public boolean isDataReady = false;
    /**
     * Posted 2 s after checkTouchTimer finds reminders but none of type 110.
     */
    public final MainActivityTask showRemindRunnable = new MainActivityTask(this, 4);
    public List<Vouchers> vouchers;
    public FirstPageFilter firstPageFilter;
    public FirstPageFilter genderFilter;
    public FirstPageFilter ageFilter;
    public HashSet selectedIds;
    public long lastTimestamp = -1L;
    /**
     * Attached to bottomPanel in onCreate.
     */
    public final BottomBarTouchListener bottomBarTouchListener = new BottomBarTouchListener(this);
    public FusedLocationProviderClient fusedLocationProviderClient;
    public MainLocationCallback locationCallback;
    /**
     * Posted on the handler whenever the charge-pack bar is shown. It is removed before each post
     * so at most one copy is queued, and removed again in onPause.
     */
    public final MainActivityTask showBarRunnable = new MainActivityTask(this, 5);
    /**
     * One-shot guard for loadChargePack: after the first pass, calls go to checkChargePack. For
     * gender 2 users it is never set, so each call simply returns.
     */
    public boolean chargeLoaded = false;
    /**
     * Limits checkChargePack to one request per resume; onPause sets it back to false.
     */
    public boolean chargeCheckDone = false;
    public final MainActivityTask pendingTask = new MainActivityTask(this, 7);
    /**
     * Set when showPingjiaIfNeeded found a tagged dialog open and could not start
     * PingjiaDialogActivity.
     */
    public boolean pingjiaPending = false;
    public long lastRefreshTime;
    public int pendingPage;

    // State and steps that the app.listener callbacks keep on the activity.
    public boolean pollRunning = false;
    public int eventTaskStatus;
    public long maxVouchersTime;
    public boolean locationDone = false;
    public boolean locationFailed = false;
    public int authState;
    /**
     * Upper bound for the charge-pack bar's bottom margin in applyBottomMargin.
     */
    public int maxBottomMargin;
    public int maxBigBottomMargin;
    public int bottomMargin;

    /** Puts the draggable charge-pack bar at the given bottom margin, kept within 0..maxBottomMargin. */
    public final void applyBottomMargin(int margin) {
        ConstraintLayout panel = (ConstraintLayout) binding.bottomPanel;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) panel.getLayoutParams();
        // Example: with maxBottomMargin 600, a margin of 750 becomes 600 and -20 becomes 0.
        // Because max is applied last, a negative maxBottomMargin makes every result 0.
        params.bottomMargin = Math.max(0, Math.min(margin, maxBottomMargin));
        // Writing the params back is what requests a new layout; changing the field alone would
        // not move the panel.
        panel.setLayoutParams(params);
    }

    /** Runs a few seconds after start: sends the crash log left by an earlier run. */
    public final void runDelayedCheck() {
        // Setting skipCrashUpload before this runs turns the call into a no-op.
        if (!skipCrashUpload) {
            uploadCrashLog();
        }
    }

    /** The centre (logo) tab: no radio tab checked and the first page shown, as onCreate does. */
    public final void selectCenterTab() {
        ((RadioGroup) binding.genderGroup).clearCheck();
        // With no radio checked, the centre tab is marked only by the fragment and, in
        // updateCenterTab, by tabState 3.
        selectDefaultFragment();
    }

    /**
     * Repeats onCreate's centre-tab steps: reset the logo image, set tabState to 3 and load the
     * charge pack. Unlike onCreate, it does not check showProfileOnly.
     */
    public final void updateCenterTab() {
        resetLogo();
        tabState = 3;
        loadChargePack();
    }

    /** Before another tab shows: the charge-pack bar, if shown, is hidden on tab 1 only. */
    public final void prepareSwitch() {
        ConstraintLayout panel = (ConstraintLayout) binding.bottomPanel;
        if (panel.getVisibility() != View.GONE) {
            // INVISIBLE keeps the bar's space and its dragged margin in the layout. A bar that is
            // already GONE, as loadChargePack leaves it for state 2, stays GONE.
            panel.setVisibility(tabState == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Passing 0 makes setTabIcon clear the top drawable of all four radio buttons.
     */
    public static void clearTabIcons(MainActivity mainActivity) {
        setTabIcon(mainActivity, (RadioButton) mainActivity.binding.maleRadio, 0);
        setTabIcon(mainActivity, (RadioButton) mainActivity.binding.femaleRadio, 0);
        setTabIcon(mainActivity, (RadioButton) mainActivity.binding.otherRadio, 0);
        setTabIcon(mainActivity, (RadioButton) mainActivity.binding.noneRadio, 0);
    }

    /**
     * Re-applies the transparent status bar from setStatusBar.
     */
    public final void refreshToolbar() {
        setStatusBar();
    }

    /**
     * Decides whether reminders go up now or after a short wait. Nothing happens unless
     * contentView is not VISIBLE and both readiness flags are set. If any reminder has type 110,
     * showNextRemind runs at once and picks by its own rules. Otherwise the touch timer is turned
     * on and showRemindRunnable is posted 2 s later. A null or empty list does nothing.
     */
    public static void checkTouchTimer(MainActivity mainActivity) {

        if (mainActivity.binding.contentView.getVisibility() != 0 && mainActivity.isUiReady && mainActivity.isDataReady) {
            List<Remind> list = mainActivity.remindList;
            if (list != null && list.size() > 1) {
                // Sorting matters because showNextRemind takes index 0 when no type 105 entry
                // exists.
                list.sort(new Comparators(7));
            }
            if (list != null && list.size() > 0) {
                Iterator<Remind> it = list.iterator();
                while (it.hasNext()) {
                    if (it.next().getType() == 110) {
                        mainActivity.showNextRemind();
                        return;
                    }
                }
                // The touch timer is re-enabled here because each dialog that showNextRemind opens
                // turns it off.
                mainActivity.getApplicationContext().setEnable_touch_timer(true);
                mainActivity.getApplicationContext().deal_touch();
                if (mainActivity.handler == null) {
                    mainActivity.handler = new Handler();
                }
                mainActivity.handler.postDelayed(mainActivity.showRemindRunnable, 2000L);
            }
        }
    }

    /**
     * Main data request; the reply goes to MainCallback in mode 0.
     */
    public final void loadMainData() {
        getDataFromServer(ApiClient.getInstance().getService().getMainData(""), new MainCallback(this, 0));
    }

    @Override // com.dx.ttchat.BaseActivity
    public final void setStatusBar() {
        // Colour 0 is fully transparent, so content shows behind the status bar.
        getWindow().setStatusBarColor(0);
        // 1280 is the layout-stable flag (256) plus the layout-fullscreen flag (1024).
        // setStatusBarDarkFont combines it with dark-font handling, and the result replaces the
        // decor view's flags.
        int setStatusBarDarkFont = setStatusBarDarkFont(1280, true);
        getWindow().getDecorView().setSystemUiVisibility(setStatusBarDarkFont);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so it can become the content view whole. It is cast to
        // ConstraintLayout before being bound.
        View view = getLayoutInflater().inflate(2131492964, null, false);
        // Holds the id being looked up. When a break leaves findViews, the exception message names
        // that id's resource.
        int i;
        // every required child view is looked up; a missing one ends in the exception after this block
        findViews:
        {
            i = 2131296543;
            FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(2131296543, view);
            if (layout == null) {
                break findViews;
            }
            i = 2131296623;
            ShapeButton button = (ShapeButton) ViewFinder.findChildViewById(2131296623, view);
            if (button == null) {
                break findViews;
            }
            i = 2131296662;
            ConstraintLayout layout1 = (ConstraintLayout) ViewFinder.findChildViewById(2131296662, view);
            if (layout1 == null) {
                break findViews;
            }
            i = 2131296682;
            CheckBox box = (CheckBox) ViewFinder.findChildViewById(2131296682, view);
            if (box == null) {
                break findViews;
            }
            i = 2131296743;
            ShapeButton button1 = (ShapeButton) ViewFinder.findChildViewById(2131296743, view);
            if (button1 == null) {
                break findViews;
            }
            i = 2131296970;
            FrameLayout layout2 = (FrameLayout) ViewFinder.findChildViewById(2131296970, view);
            if (layout2 == null) {
                break findViews;
            }
            i = 2131297039;
            View view1 = ViewFinder.findChildViewById(2131297039, view);
            if (view1 == null) {
                break findViews;
            }
            i = 2131297098;
            TextView view2 = (TextView) ViewFinder.findChildViewById(2131297098, view);
            if (view2 == null) {
                break findViews;
            }
            i = 2131297375;
            TextView view3 = (TextView) ViewFinder.findChildViewById(2131297375, view);
            if (view3 == null) {
                break findViews;
            }
            i = 2131297424;
            ConstraintLayout layout3 = (ConstraintLayout) ViewFinder.findChildViewById(2131297424, view);
            if (layout3 == null) {
                break findViews;
            }
            i = 2131297502;
            TextView view4 = (TextView) ViewFinder.findChildViewById(2131297502, view);
            if (view4 == null) {
                break findViews;
            }
            i = 2131297741;
            RadioButton button2 = (RadioButton) ViewFinder.findChildViewById(2131297741, view);
            if (button2 == null) {
                break findViews;
            }
            i = 2131297742;
            ImageView view5 = (ImageView) ViewFinder.findChildViewById(2131297742, view);
            if (view5 == null) {
                break findViews;
            }
            i = 2131297743;
            RadioButton button3 = (RadioButton) ViewFinder.findChildViewById(2131297743, view);
            if (button3 == null) {
                break findViews;
            }
            i = 2131297744;
            RadioButton button4 = (RadioButton) ViewFinder.findChildViewById(2131297744, view);
            if (button4 == null) {
                break findViews;
            }
            i = 2131297745;
            RadioButton button5 = (RadioButton) ViewFinder.findChildViewById(2131297745, view);
            if (button5 == null) {
                break findViews;
            }
            i = 2131297746;
            RadioGroup group = (RadioGroup) ViewFinder.findChildViewById(2131297746, view);
            if (group == null) {
                break findViews;
            }
            i = 2131298051;
            TextView view6 = (TextView) ViewFinder.findChildViewById(2131298051, view);
            if (view6 == null) {
                break findViews;
            }
            i = 2131298244;
            // This view is only checked for presence; it is not passed to the binding.
            if ((ImageView) ViewFinder.findChildViewById(2131298244, view) == null) {
                break findViews;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            // The argument order must match ChatLayoutBinding's constructor. Every binding field
            // used later in this class comes from these references.
            binding = new ChatLayoutBinding(root, layout, button, layout1, box, button1, layout2, view1, view2,
                    view3, layout3, view4, button2, view5, button3, button4, button5, group, view6);
            setContentView(root);
            log_w("mlp  onCreate2  savedInstanceState =" + bundle);
            // Same service as Context.VIBRATOR_SERVICE. It is fetched before the login check, so
            // onDestroy can cancel it even after an early finish.
            vibrator = (Vibrator) getSystemService("vibrator");
            ((ImageView) binding.coverImage).setOnClickListener(new androidx.appcompat.app.c_2(this, 19));
            ((RadioGroup) binding.genderGroup).setOnCheckedChangeListener(new MainTabCheckListener(this));
            // The null check is needed because a missing user is handled only on the next lines.
            if (getLoginUser() != null && getLoginUser().getType() == 1) {
                isGuestMode = true;
            }
            // Returning here skips every registration below. The observer and listener fields stay
            // null, and onDestroy's null checks skip removing them.
            if (getLoginUser() == null) {
                startActivity(new Intent(mContext, PhotoWallActivity.class));
                finish();
                return;
            }
            String user_id = getLoginUser().getUser_id();
            String mobile = getLoginUser().getMobile();
            // this fixed account is always handled as a type 2 user
            if ("10000000".equals(user_id) || "19900000000".equals(mobile)) {
                // setUser stores the changed user on the application object.
                User user = getLoginUser();
                user.setType(2);
                getApplicationContext().setUser(user);
            }

            // Checked after the fixed-account override, so that account can also take this path.
            if (getLoginUser().getType() == 2 && "15".equals(MMKV.defaultMMKV().decodeString("channel"))) {
                showProfileOnly = true;
                ((ImageView) binding.coverImage).setVisibility(8);
            }
            System.currentTimeMillis();
            targetPage = getIntent().getStringExtra("toWhere");

            // Any break route skips the rest of the routing and continues with the IM setup below.
            route:
            if (!isGuestMode) {
                Intent intentTwo = getIntent();
                // A deep link counts only with both a targetId query parameter and a last path
                // segment. For example, a URI whose path is /conversation/private with
                // targetId=abc selects the message tab and opens the private conversation with
                // abc. A link without a "conversation" segment only selects the tab.
                if (intentTwo != null && intentTwo.getData() != null) {
                    String queryParameter = intentTwo.getData().getQueryParameter("targetId");
                    String lastPathSegment = intentTwo.getData().getLastPathSegment();
                    List<String> pathSegments = intentTwo.getData().getPathSegments();
                    if (!isNull(queryParameter) && !isNull(lastPathSegment)) {
                        targetPage = "toMsg";
                        selectTab("toMsg");
                        if (!isListNull(pathSegments)) {
                            Iterator<String> it = pathSegments.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break route;
                                }
                                if (it.next().equals("conversation")) {
                                    break;
                                }
                            }
                            // A non-zero IM init time is required before routing. If it is 0, only
                            // the message tab is selected.
                            if (getApplicationContext().getRong_init_time() > 0L) {
                                RouteUtils.routeToConversationActivity(mContext, Conversation.ConversationType.PRIVATE, queryParameter);
                            }
                        }
                        break route;
                    }
                }
                // Without a deep link, the toWhere extra picks the tab. A null, missing or
                // "toHome" value shows the default fragment.
                if (!isNull(targetPage) && !"toHome".equals(targetPage)) {
                    selectTab(targetPage);
                } else {
                    selectDefaultFragment();
                    if (!showProfileOnly) {
                        resetLogo();
                        tabState = 3;
                        loadChargePack();
                    }
                }
            } else {
                ((FrameLayout) binding.frameContainer).setVisibility(8);
                switchFragment(ConversationFragment.class);
            }

            MMKV mmkv = MMKV.defaultMMKV();

            log_w("deviceid = " + mmkv.decodeString("prefs_oaid"));

            RongIM.getInstance().setMessageAttachedUserInfo(true);

            // Set before any conversation screen opens, so the conversation UI does not offer to
            // resend failed messages.
            RongConfigCenter.conversationConfig().rc_enable_resend_message = false;

            // The same processor instance feeds the conversation list and supplies the
            // conversation types for the unread observer below. This keeps the counted types the
            // same as those the list handles.
            MyDataProcessor myDataProcessor = new MyDataProcessor();
            RongConfigCenter.conversationListConfig().setDataProcessor(myDataProcessor);
            RongConfigCenter.conversationConfig().setConversationHistoryMessageCount(10);
            RongConfigCenter.conversationConfig().setConversationRemoteMessageCount(10);

            // Forever observers stay registered past this activity's lifetime, so onDestroy must
            // remove both. System conversations get their own observer.
            unReadObserver = new MainUnReadObserver(this);
            UnReadMessageManager.getInstance().addForeverObserver(myDataProcessor.supportedTypes(), unReadObserver);
            systemUnReadObserver = new UnreadCountObserver(this);
            Conversation.ConversationType[] types = {Conversation.ConversationType.SYSTEM};
            UnReadMessageManager.getInstance().addForeverObserver(types, systemUnReadObserver);
            messageListener = new MainMessageListener(this);
            IMCenter.getInstance().addOnReceiveMessageListener(messageListener);
            kickedOfflineListener = new KickedOfflineListener(this);
            RongCoreClient.addConnectionStatusListener(kickedOfflineListener);
            // Rong IM asks this loader for user info; the true argument makes the SDK cache what
            // it returns.
            RongUserInfoManager.getInstance().setUserInfoProvider(new UserInfoLoader(this), true);
            // Connecting only after the listeners are registered means connection-status changes
            // during the connect reach kickedOfflineListener.
            connectRongIM();
            System.currentTimeMillis();
            // Each mRxManager.on binds a bus event name to an app.listener handler built with this
            // activity and a mode number.
            mRxManager.on("event_to_firstpage", new MainEventAction(this, 1));
            mRxManager.on("event_goto_msg", new MainViewAction(this, 2));
            mRxManager.on("event_goto_mine", new MainEventAction(this, 2));
            getIntent().getBooleanExtra("mobLink", false);
            ((CheckBox) binding.checkBox).setOnCheckedChangeListener(new ConversationSelectAllListener());
            ((ShapeButton) binding.closeButton).setOnClickListener(new ConversationSelectionClickListener(this, 0));
            ((ShapeButton) binding.shareButton).setOnClickListener(new ConversationSelectionClickListener(this, 1));
            mRxManager.on("event_conv_sel_change", new DeleteCountdownAction(this, 2));
            mRxManager.on("event_firstpage_top_show", new MainActivityCallback(this, 2));
            mRxManager.on("event_auth_girl_ok", new MainActivityAction(this, 3));
            mRxManager.on("event_charge_pack_dialog_pay_ok", new MainDialogListener(this, 3));
            mRxManager.on("event_charge_pack_dialog_pay_fail", new MainViewAction(this, 3));
            mRxManager.on("event_sign_dialog_ok", new MainEventAction(this, 3));
            mRxManager.on("event_buy_vip", new MainActivityAction(this, 0));
            mRxManager.on("event_recharge_ok", new MainDialogListener(this, 0));
            mRxManager.on("event_charge_pack_dismiss", new MainViewAction(this, 0));
            mRxManager.on("event_remind_dialog_dismiss", new MainEventAction(this, 0));
            mRxManager.on("event_remind_young_dialog_dismiss", new DeleteCountdownAction(this, 0));
            mRxManager.on("event_reget_free_vouchers", new MainActivityCallback(this, 0));
            mRxManager.on("event_app_foreground", new MainActivityAction(this, 1));
            mRxManager.on("event_sign_ok", new MainDialogListener(this, 1));
            mRxManager.on("event_goto_main_tab", new MainViewAction(this, 1));
            ((FrameLayout) binding.frameContainer).postDelayed(new MainActivityTask(this, 0), 300L);
            ((ConstraintLayout) binding.bottomPanel).setOnTouchListener(bottomBarTouchListener);
            // Huawei HMS fused location client, stored for the location callback to use.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            loadMainData();
            DensityUtil.dp2px(mContext, 12.0F);
            // Hands this activity to AppStateManager.
            AppStateManager.getInstance().attach(this);
            // Reminder list request. Its reply goes to MainCallback in mode 3; remindList is the
            // queue showNextRemind reads.
            getDataFromServer(ApiClient.getInstance().getService().getRemindList(null), new MainCallback(this, 3));
            // Umeng analytics sign-in under the user id.
            MobclickAgent.onProfileSignIn(getLoginUser().getUser_id());
            if (getLoginUser().getGender() == 1) {
                MMKV mmkv1 = MMKV.defaultMMKV();
                String packKey = "pack_end_time_" + getLoginUser().getUser_id();
                long decodeLong = mmkv1.decodeLong(packKey);
                long currentTimeMillis = System.currentTimeMillis();
                // the stored pack end time is kept at most three days ahead
                if (decodeLong == 0L) {
                    decodeLong = currentTimeMillis + 259200000L;
                    mmkv1.encode(packKey, decodeLong);
                } else if (currentTimeMillis >= decodeLong) {
                    decodeLong = currentTimeMillis + 259200000L;
                    mmkv1.encode(packKey, decodeLong);
                } else {
                    // Example: with now = 1,000,000 ms the cap is 260,200,000. A stored 0 or a
                    // past value such as 900,000 becomes 260,200,000. A stored 500,000,000 is
                    // lowered to 260,200,000. A stored 100,000,000 is kept.
                    long latest = currentTimeMillis + 259200000L;
                    if (decodeLong > latest) {
                        mmkv1.encode(packKey, latest);
                        decodeLong = latest;
                    }
                }
                packEndTime = decodeLong;
            }
            if (getLoginUser() != null) {
                // Greeting request with argument "0"; the reply goes to MainCallback in mode 5.
                getDataFromServer((retrofit2.Call) ApiClient.getInstance().getService().sayHello("0"), new MainCallback(this, 5));
            }
            if (getLoginUser() != null && getLoginUser().getGender() == 1) {
                loadVoucherList();
            }
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new MainActivityTask(this, 1), 3000L);
            // Start counter kept in MMKV and raised by one on each onCreate that gets this far.
            // The first start reads 0 and writes 1. From the eleventh start (read value 10) on,
            // MainActivityTask mode 2 is posted after 2 s.
            int startCount = mmkv.decodeInt("pingjia_start_num");
            if (startCount >= 10) {
                handler.postDelayed(new MainActivityTask(this, 2), 2000L);
            }
            mmkv.encode("pingjia_start_num", startCount + 1);
            return;
        }
        // Reached only by a break out of findViews. getResourceName turns the failing id in i into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every resume turns the touch timer back on. It retries a reminder that charge-pack loading
     * held back, restarts the bar runnable if the bar is visible, and otherwise checks the charge
     * pack unless tabState is 1.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        getApplicationContext().setEnable_touch_timer(true);
        getApplicationContext().deal_touch();
        if (pendingRemindCheck) {
            showNextRemind();
        }
        if (handler == null) {
            handler = new Handler();
        }
        if (((ConstraintLayout) binding.bottomPanel).getVisibility() == 0) {
            // Removing before posting keeps a single queued copy when onPause did not remove it.
            handler.removeCallbacks(showBarRunnable);
            handler.post(showBarRunnable);
        } else if (tabState != 1) {
            checkChargePack();
        }


        // Cleared before the request, so one set flag gives exactly one user-info refresh; the
        // reply goes to MainCallback in mode 10.
        if (needRefresh) {
            needRefresh = false;
            getDataFromServer(ApiClient.getInstance().getService().getUserInfo(null), new MainCallback(this, 10));
        }
    }

    /**
     * Charge-pack check for users whose gender is not 2, at most once per resume. A request goes
     * out only when the stored state is 0 and isHas_called is true on the application object.
     */
    public final void checkChargePack() {
        if (getLoginUser().getGender() != 2 && !chargeCheckDone) {
            chargeCheckDone = true;
            int chargeState = MMKV.defaultMMKV().decodeInt("charge_pack_state_" + getLoginUser().getUser_id(), 0);
            if (chargeState == 0 && getApplicationContext().isHas_called()) {
                isChargeLoading = true;
                log_w("mlp  get_charge_pack_from_net");
                getDataFromServer(ApiClient.getInstance().getService().getChargePack(null), new MainCallback(this, 8));
            }
        }
    }

    /**
     * Applies the stored charge-pack state on the first call: state 0 requests it from the server,
     * 1 shows the bar (INVISIBLE on tab 1) and starts showBarRunnable, 2 sets the bar GONE. Later
     * calls go to checkChargePack. Example: stored state 1 with tabState 3 makes the bar VISIBLE
     * and posts the runnable once.
     */
    public final void loadChargePack() {
        if (chargeLoaded) {
            checkChargePack();
            return;
        }
        if (getLoginUser().getGender() != 2 && !chargeLoaded) {
            chargeLoaded = true;
            int chargeState = MMKV.defaultMMKV().decodeInt("charge_pack_state_" + getLoginUser().getUser_id(), 0);
            if (chargeState == 0) {
                isChargeLoading = true;
                log_w("mlp  get_charge_pack_from_net");
                getDataFromServer(ApiClient.getInstance().getService().getChargePack(null), new MainCallback(this, 8));
            } else if (chargeState == 1) {
                if (tabState == 1) {
                    ((ConstraintLayout) binding.bottomPanel).setVisibility(4);
                } else {
                    ((ConstraintLayout) binding.bottomPanel).setVisibility(0);
                }
                if (handler == null) {
                    handler = new Handler();
                }
                handler.removeCallbacks(showBarRunnable);
                handler.post(showBarRunnable);
            } else if (chargeState == 2) {
                ((ConstraintLayout) binding.bottomPanel).setVisibility(8);
            }
        }
    }

    /**
     * Returns false when any of fifteen dialog tags yields an added fragment, and true otherwise.
     * The tags match the ones that showNextRemind and onKeyBack pass to show(), so one reminder
     * dialog cannot open over another.
     */
    public final boolean noDialogShowing() {
        if (getSupportFragmentManager().y("BoyWelcomeDialog") != null && getSupportFragmentManager().y("BoyWelcomeDialog").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("LevelUpgradeDialog") != null && getSupportFragmentManager().y("LevelUpgradeDialog").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("AvatarNeedDialogFragment") != null && getSupportFragmentManager().y("AvatarNeedDialogFragment").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("AdvDialogFragment") != null && getSupportFragmentManager().y("AdvDialogFragment").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("AuthWelcomeDialogFragment") != null && getSupportFragmentManager().y("AuthWelcomeDialogFragment").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("InviteJlDialogFragment") != null && getSupportFragmentManager().y("InviteJlDialogFragment").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("YoungModeTipDialog") != null && getSupportFragmentManager().y("YoungModeTipDialog").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("UpdateDialogFragment") != null && getSupportFragmentManager().y("UpdateDialogFragment").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("DayRecommendDialogFragment") != null && getSupportFragmentManager().y("DayRecommendDialogFragment").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("ExitUseCardDialogFragment") != null && getSupportFragmentManager().y("ExitUseCardDialogFragment").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("VoiceNotePlayDialogFragment") != null && getSupportFragmentManager().y("VoiceNotePlayDialogFragment").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("VoiceNoteSendDialog") != null && getSupportFragmentManager().y("VoiceNoteSendDialog").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("ChargePackDialog") != null && getSupportFragmentManager().y("ChargePackDialog").isAdded()) {
            return false;
        }
        if (getSupportFragmentManager().y("SignDialogFragment") != null && getSupportFragmentManager().y("SignDialogFragment").isAdded()) {
            return false;
        }
        // The last tag decides the result only when all earlier tags passed.
        return (getSupportFragmentManager().y("ZskfRDialogFragment") == null || !getSupportFragmentManager().y("ZskfRDialogFragment").isAdded()) ? true : false;
    }

    /**
     * Shows at most one reminder dialog and returns true only when one was started. The guards, in
     * order: guest mode, a charge-pack dialog already shown, contentView visible, pending
     * charge-pack load (remembered in pendingRemindCheck), an empty list, any tagged dialog added,
     * and a dialog activity on top. Entries that turn out to be already seen are removed, and the
     * method calls itself to move on to the next one.
     */
    public final boolean showNextRemind() {
        if (isGuestMode || chargePackShowing || binding.contentView.getVisibility() == 0) {
            return false;
        }
        if (isChargeLoading) {
            pendingRemindCheck = true;
            return false;
        }


        List<Remind> list = remindList;


        if (isListNull(list) || !noDialogShowing()) {
            return false;
        }
        Activity topActivity = AppUtils.getTopActivity();



        // While one of these three dialog activities is on top, the list is left untouched and
        // nothing is shown.
        if (!(topActivity instanceof ForbidDialogActivity) && !(topActivity instanceof GiveCardDialogActivity) && !(topActivity instanceof PingjiaDialogActivity)) {
            boolean z = false;



            // a charge pack remind (type 105) goes before all others
            Remind remind = null;
            Iterator<Remind> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Remind next = it.next();
                if (next.getType() == 105) {
                    remind = next;
                    break;
                }
            }
            if (remind != null) {
                list.remove(remind);
            } else {
                Remind remind2 = list.get(0);
                int index = 0;
                // The sign-in reminder (106) at the head goes first only on tab state 3. Example:
                // list [106, 2] on tab state 4 shows the type 2 entry and keeps 106; list [106]
                // alone on tab state 4 returns false without removing it.
                if (remind2.getType() == 106 && (this.tabState != 3)) {
                    if (list.size() > 1) {
                        remind2 = list.get(1);
                        index = 1;
                    } else {
                        return false;
                    }
                }
                log_w("mlp getNextRemind normal_remind_freeze=false, type=" + remind2.getType());
                list.remove(index);
                remind = remind2;
            }
            // Types 7 and 8 are removed without a dialog and return false. Type 10 shows
            // ZskfRDialogFragment but leaves z false, so the touch timer stays on and the call
            // returns false.
            if (remind.getType() == 3) {
                new AvatarNeedDialog().show(getSupportFragmentManager(), "AvatarNeedDialogFragment");
                z = true;
            } else if (remind.getType() == 1) {
                AppDataCache.getInstance().remindChat = remind;
                new RemindDialogFragment().show(getSupportFragmentManager(), "LevelUpgradeDialog");
                z = true;
            } else if (remind.getType() == 2) {
                // An advert is skipped if its id was marked dismissed in the per-day key built
                // from UserSession.getToday(), "-ad_" and the id, or in the forever-ad_ key.
                String adKey = StringLogUtils.concatBuilderTwo(UserSession.getToday(), "-ad_").append(remind.getInfo().getId()).toString();
                MMKV defaultMMKV = MMKV.defaultMMKV();
                if (defaultMMKV.decodeBool(adKey, false)) {
                    return showNextRemind();
                }
                if (defaultMMKV.decodeBool("forever-ad_" + remind.getInfo().getId(), false)) {
                    return showNextRemind();
                }
                z = true;
                // z is already true, so a failure inside show() is swallowed and the call still
                // reports a dialog as shown.
                try {
                    AppDataCache.getInstance().remindChat = remind;
                    new RemindDialog().show(getSupportFragmentManager(), "AdvDialogFragment");
                } catch (Exception unused) {
                }
            } else if (remind.getType() == 4) {
                AppDataCache.getInstance().remindCall = remind;
                new PickerDialog().show(getSupportFragmentManager(), "BoyWelcomeDialog");
                z = true;
            } else if (remind.getType() == 5) {
                AppDataCache.getInstance().remindChat = remind;
                new InviteRemindDialog().show(getSupportFragmentManager(), "InviteJlDialogFragment");
                z = true;
            } else if (remind.getType() == 6) {
                // The daily recommendation needs a positive remaining_count_<user id> and no mark
                // for today. It marks today after showing, so a second type 6 entry on the same
                // day is skipped.
                String recommendType = UserSession.getToday();
                MMKV mmkv = MMKV.defaultMMKV();
                String recommendShowKey = "recommend_show_" + getLoginUser().getUser_id() + recommendType;
                boolean decodeBool = mmkv.decodeBool(recommendShowKey);
                int recommendCount = mmkv.decodeInt("remaining_count_" + getLoginUser().getUser_id());
                if (recommendCount <= 0 || decodeBool) {
                    return showNextRemind();
                }
                new RecommendDialog().show(getSupportFragmentManager(), "DayRecommendDialogFragment");
                mmkv.encode(recommendShowKey, true);

                z = true;
            } else if (remind.getType() == 7) {
                z = false;
            } else if (remind.getType() == 8) {
                z = false;
            } else if (remind.getType() == 10) {
                ImportantPersonDialog zskfRDialog = new ImportantPersonDialog();
                Bundle bundle = new Bundle();
                bundle.putString("image_url", remind.getInfo().getImage_url());
                zskfRDialog.setArguments(bundle);
                zskfRDialog.show(getSupportFragmentManager(), "ZskfRDialogFragment");


            } else if (remind.getType() == 100) {
                if (authWelcomeShown) {
                    return showNextRemind();
                }
                if (!authWelcomeShown) {
                    authWelcomeShown = true;
                    new AuthWelcomeDialog().show(getSupportFragmentManager(), "AuthWelcomeDialogFragment");
                    z = true;
                }
            } else if (remind.getType() == 110) {
                new YoungModeDialog().show(getSupportFragmentManager(), "YoungModeTipDialog");
                log_w("mlp  showYoungModeTipDialog ");
                z = true;

            } else if (remind.getType() == 102) {
                // The update dialog cannot be dismissed by back or outside touch. A per-day key
                // carrying the latest Android version from the cached SysInit is then set to true.
                MMKV mmkv2 = MMKV.defaultMMKV();
                SysInit sysInit = mmkv2.decodeParcelable("sysInit", SysInit.class);
                UpdateDialog updateDialog = new UpdateDialog();
                updateDialog.setCancelable(false);
                updateDialog.show(getSupportFragmentManager(), "UpdateDialogFragment");
                mmkv2.encode(StringLogUtils.concatBuilderTwo(UserSession.getToday(), "showed_upgrade_v")
                        .append(sysInit.getAndroid_latest_version()).toString(), true);
                z = true;


            } else if (remind.getType() == 105) {
                // Set before showing, so any showNextRemind call during the dialog returns false.
                chargePackShowing = true;
                new ChargePackDialog().show(getSupportFragmentManager(), "ChargePackDialog");
                z = true;
            } else if (remind.getType() == 106) {
                log_w("mlp  showRealDaySignFragment ");
                new SignInDialog().show(getSupportFragmentManager(), "SignDialogFragment");
                z = true;
            } else if (remind.getType() == 66) {
                new RecommendDialog().show(getSupportFragmentManager(), "DayRecommendDialogFragment");
                z = true;

            }

            // Every dialog counted as shown turns off the touch timer; checkTouchTimer and
            // onResume turn it back on.
            if (z) {
                getApplicationContext().setEnable_touch_timer(false);
            }
            return z;
        }
        return false;
    }

    /**
     * Shows one fragment in the container whose id is the FrameLayout id looked up in onCreate.
     * The tag is the full class name from getName. A fragment is created by reflection, with a
     * noteid argument, only when none exists under that tag, so each class is created at most once
     * while the manager keeps it. The transaction is then built through the record's c, h, l and f
     * calls.
     */
    public final void switchFragment(Class fragmentClass) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String simpleName = fragmentClass.getName();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);


        Fragment findFragmentByTag = fragmentManager.y(simpleName);
        create:
        if (findFragmentByTag == null) {
            try {
                findFragmentByTag = (Fragment) fragmentClass.newInstance();
            } catch (Exception unused) {
                break create;
            }
            try {
                Bundle bundle = new Bundle();
                bundle.putString("noteid", "test");
                findFragmentByTag.setArguments(bundle);
                transaction.c(2131296970, findFragmentByTag, simpleName, 1);
            } catch (Exception unused) {
            }

        }


        // Every other fragment with a non-null tag goes to the record's h. Untagged fragments are
        // left out, and so is the target.
        List<Fragment> fragments = fragmentManager.c.f();
        if (!(fragments == null)) {
            for (Fragment fragment : fragments) {
                if (!(fragment == null)) {
                    if (!(fragment.getTag() == null) && !fragment.equals(findFragmentByTag)) {
                        transaction.h(fragment);
                    }
                }
            }
        }


        transaction.l(findFragmentByTag);

        transaction.f(true);


    }

    /**
     * Checks the radio button whose id matches one looked up in onCreate. Because the group
     * listener is registered first, checking it also runs MainTabCheckListener. Any other key,
     * "toHome" included, leaves both the tab and tabState as they are.
     */
    public final void selectTab(String page) {
        if (page.equals("toMore")) {
            ((RadioButton) ((RadioGroup) binding.genderGroup).findViewById(2131297743)).setChecked(true);
            tabState = 5;
        } else if (page.equals("toMsg")) {
            ((RadioButton) ((RadioGroup) binding.genderGroup).findViewById(2131297744)).setChecked(true);
            tabState = 4;
        }
    }

    /**
     * Default fragment by gender and type. Gender 1 gets HomeFragment for type 2 and DanmuFragment
     * otherwise; any other gender gets HomeTopFragment for type 2 and FirstPageFragment2
     * otherwise. In profile-only mode, checking noneRadio lets the tab listener decide instead.
     */
    public final void selectDefaultFragment() {
        if (showProfileOnly) {
            ((RadioButton) binding.noneRadio).setChecked(true);
            return;
        }
        int type = getLoginUser().getType();
        if (getLoginUser().getGender() == 1) {
            if (type == 2) {
                switchFragment(HomeFragment.class);
            } else {
                switchFragment(DanmuFragment.class);
            }
        } else {
            if (type == 2) {
                switchFragment(HomeTopFragment.class);
            } else {
                switchFragment(FirstPageFragment2.class);
            }
        }
    }

    public final void resetLogo() {
        ((ImageView) binding.coverImage).setImageResource(2131232326);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        // The runnable is removed only while the bar is VISIBLE.
        if (handler != null && ((ConstraintLayout) binding.bottomPanel).getVisibility() == 0) {
            handler.removeCallbacks(showBarRunnable);
        }
        // Reset so the next onResume can run checkChargePack again.
        chargeCheckDone = false;
    }

    @Override
    public final void onDestroy() {
        // Each resource is checked for null because onCreate may have finished early, before the
        // handler, timer or listeners existed.
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            // Set to null so no later code reuses a cancelled Timer, which cannot schedule tasks
            // again.
            this.timer.purge();
            this.timer = null;
        }
        if (unReadObserver != null) {
            UnReadMessageManager.getInstance().removeForeverObserver(unReadObserver);
        }
        if (systemUnReadObserver != null) {
            UnReadMessageManager.getInstance().removeForeverObserver(systemUnReadObserver);
        }
        if (messageListener != null) {
            IMCenter.getInstance().removeOnReceiveMessageListener(messageListener);
        }
        if (kickedOfflineListener != null) {
            RongCoreClient.removeConnectionStatusListener(kickedOfflineListener);
        }
        // super.onDestroy runs last, after everything this class registered has been removed.
        super.onDestroy();
    }

    @Override
    public final boolean onKeyBack() {
        int voucherCount = 0;
        // Starting value larger than any real expiry. Strings in yyyy-MM-dd HH:mm:ss form sort in
        // time order, so compareTo finds the earliest one.
        String str = "3000-01-01 00:00:00";
        if (((ConstraintLayout) binding.sidePanel).getVisibility() == 0) {
            toggleSelectionMode(false);
            CallbackDispatcher.getInstance().postToSubjects("", "event_conv_sel_cancel");
            return true;
        }

        // Server totals take precedence over the local list. Example: 2 cards expiring at time A
        // and 1 voucher expiring at an earlier time B give a count of 3 and time B. A kind whose
        // count is 0 is ignored.
        if (freeCardInfo != null) {
            voucherCount = freeCardInfo.getCard_count() + freeCardInfo.getVoucher_count();
            if (freeCardInfo.getCard_count() > 0 && freeCardInfo.getCard_expiration_time().compareTo("3000-01-01 00:00:00") < 0) {
                str = freeCardInfo.getCard_expiration_time();
            }
            if (freeCardInfo.getVoucher_count() > 0 && freeCardInfo.getVoucher_expiration_time().compareTo(str) < 0) {
                str = freeCardInfo.getVoucher_expiration_time();
            }
        } else if (!isListNull(vouchers)) {

            // Fallback to the local voucher list: only type 1 vouchers that expire after the
            // current time are counted, and the earliest expiry is kept.
            String format = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (Vouchers voucher : vouchers) {
                if (voucher.getType() == 1) {
                    String exp = voucher.getExpiration_time();
                    if (exp.compareTo(format) > 0) {
                        if (exp.compareTo(str) < 0) {
                            str = exp;
                        }
                        voucherCount++;
                    }
                }
            }
        }
        if (voucherCount > 0) {
            VoucherDialog newInstance = new VoucherDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("vouchers", voucherCount);
            bundle.putString("time", str);
            newInstance.setArguments(bundle);
            // This tag is one of those checked by noDialogShowing, so no reminder opens over this
            // dialog.
            newInstance.show(getSupportFragmentManager(), "ExitUseCardDialogFragment");
            return true;
        }

        new CommonDialog(this, "真的要离开了吗？", null, "忍痛离开", "我再看看", -7565935, -1488618, mainDialogListener).show();

        return true;
    }

    /**
     * Vibrates only if the per-user <userId>_vibrate flag, default true, is set. The waveform
     * starts at once and vibrates 200 ms, pauses 200 ms, vibrates 200 ms, and does not repeat
     * because of the -1.
     */
    public final void vibrate() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String str = defaultMMKV.decodeString("userId") + "_vibrate";
        if (defaultMMKV.decodeBool(str, true)) {
            long[] pattern = {0, 200, 200, 200};
            VibrationEffect effect = VibrationEffect.createWaveform(pattern, -1);
            vibrator.vibrate(effect);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra("mobLink", false)) {
            return;
        }
        String stringExtra = getIntent().getStringExtra("toWhere");
        String str = "toHome";
        if (!TextUtils.isEmpty(stringExtra)) {
            str = stringExtra;
        }
        targetPage = str;
        this.selectTab(str);
    }

    // nothing is written to the saved state
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * Enters or leaves the conversation selection mode. For type 1 users the frame container
     * becomes INVISIBLE on entry and GONE on exit. On entry, the delete button resets to a zero
     * count, disabled, with the same colour value given to its shape builder and its text. The
     * select-all box is cleared before the side panel shows.
     */
    public final void toggleSelectionMode(boolean z) {

        int type = getLoginUser().getType();
        boolean z2 = type == 1;
        if (!z) {
            if (z2) {
                ((FrameLayout) binding.frameContainer).setVisibility(8);
            }
            ((ConstraintLayout) binding.sidePanel).setVisibility(8);
            return;
        }
        if (z2) {
            ((FrameLayout) binding.frameContainer).setVisibility(4);
        }

        ((ShapeButton) binding.closeButton).setText("删除(0)");
        ShapeDrawableBuilder shapeDrawableBuilder = ((ShapeButton) binding.closeButton).getShapeDrawableBuilder();
        shapeDrawableBuilder.t = -4802890;
        shapeDrawableBuilder.z = null;
        shapeDrawableBuilder.b();
        ((ShapeButton) binding.closeButton).setTextColor(-4802890);
        ((ShapeButton) binding.closeButton).setEnabled(false);
        ((CheckBox) binding.checkBox).setChecked(false);
        ((ConstraintLayout) binding.sidePanel).setVisibility(0);
    }

    /**
     * Starts PingjiaDialogActivity only when no tagged dialog is added; otherwise it only sets
     * pingjiaPending. While that activity is on top, showNextRemind shows no reminders.
     */
    public final void showPingjiaIfNeeded() {
        if (noDialogShowing()) {
            startActivity(new Intent(mContext, PingjiaDialogActivity.class));
            pingjiaPending = false;
            return;
        }
        pingjiaPending = true;
    }

    /**
     * Flips the grid setting, persists it and returns the new value.
     */
    public final boolean toggleGridList() {
        boolean z = !isGridList;
        isGridList = z;
        MMKV.defaultMMKV().encode("firstpage_is_grid_list", isGridList);
        return isGridList;
    }

    public final boolean isGridMode() { return isGridList; }

    public final boolean loadGridListPref() {
        // The first run, with nothing stored, gives true, the grid list.
        boolean decodeBool = MMKV.defaultMMKV().decodeBool("firstpage_is_grid_list", true);
        isGridList = decodeBool;
        return decodeBool;
    }

    /**
     * Created once and then cached, with the opposite gender preset: gender 1 gives filter gender
     * 2, and gender 2 gives 1. Any other gender leaves the filter's gender at its default.
     */
    public final FirstPageFilter getFirstPageFilter() {
        if (firstPageFilter == null) {
            firstPageFilter = new FirstPageFilter();
            int gender = getLoginUser().getGender();
            if (gender == 1) {
                firstPageFilter.setGender(2);
            } else if (gender == 2) {
                firstPageFilter.setGender(1);
            }
        }
        return firstPageFilter;
    }

    public final void loadVoucherList() {
        // Free card and voucher info; the reply goes to MainCallback in mode 6.
        getDataFromServer(ApiClient.getInstance().getService().getFreeCardInfo(""), new MainCallback(this, 6));
    }

    /**
     * Stores the count first, so a later call can place the badge once the tab has been measured.
     * The left margin is tabCenter + m/2 - m/3 with integer division. Example: tabLeft 300,
     * tabWidth 120 and m 30 give 360 + 15 - 10 = 365. A count of 0 or less hides the badge.
     */
    public final void updateUnreadBadge(int unreadCount) {
        unreadBadgeCount = unreadCount;
        if (tabLeft == 0 || tabWidth == 0) {
            return;
        }
        if (screenWidth == 0) {
            screenWidth = getResources().getDisplayMetrics().widthPixels;
        }
        // Read from resources only while the stored value is 0, so a resource value of 0 is read
        // again on every call.
        if (badgeBaseMargin == 0) {
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            badgeBaseMargin = getResources().getInteger(R.integer.badge_base_margin);
        }
        if (unreadCount > 0) {
            int tabCenter = tabLeft + (tabWidth / 2);
            int i = badgeBaseMargin;
            int i2 = tabCenter + (i / 2) - (i / 3);
            // The cast means footerView must sit directly in a FrameLayout.
            ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) ((TextView) binding.footerView).getLayoutParams();
            layoutParams.setMargins(i2, 0, 0, 0);
            ((TextView) binding.footerView).setLayoutParams(layoutParams);
            ((TextView) binding.footerView).setVisibility(0);
            // Counts above 99 show "99+" so the badge keeps a fixed width.
            if (unreadCount > 99) {
                ((TextView) binding.footerView).setText("99+");
                return;
            } else {
                ((TextView) binding.footerView).setText(String.valueOf(unreadCount));
                return;
            }
        }
        ((TextView) binding.footerView).setVisibility(8);
    }

    /** The logged-in user (BaseActivity.getUser), or null. */
    public final User getLoginUser() { return getUser(); }

    /**
     * Uploads crash_log.txt from the app files directory under "log2" when it exists and is
     * non-empty. Only in that case is the fail log uploaded as well. Neither file is deleted here.
     */
    public final void uploadCrashLog() {
        String myFilesDirPath = FileUtils.getMyFilesDirPath(mContext);
        File file = new File(myFilesDirPath, "crash_log.txt");
        if (file.exists() && file.length() > 0L) {
            sendFileToOss("log2", file.getAbsolutePath(), new EmptyOssCallback());
            uploadFailLog();
        }
    }

    /**
     * Uploads fail_log.txt under "log1" when it exists and is non-empty.
     */
    public final void uploadFailLog() {
        String myFilesDirPath = FileUtils.getMyFilesDirPath(mContext);
        File file = new File(myFilesDirPath, "fail_log.txt");
        if (file.exists() && file.length() > 0L) {
            sendFileToOss("log1", file.getAbsolutePath(), new EmptyOssCallback());
        }
    }

    /**
     * Does nothing without a login user or a Rong token. Once the IM init time is non-zero, or
     * after three retries counted in connectRetryCount, it records the connect time, resets the
     * status to 0 on the application object and connects with RongConnectCallback. Otherwise it
     * polls every 200 ms through MainActivityTask mode 3; onDestroy's handler cleanup stops the
     * polling.
     */
    public final void connectRongIM() {
        Log.w(TAG, "mlp connect_RongIM: ");
        User user = getLoginUser();
        if (user != null) {
            String rong_token = user.getRong_token();
            if (isNull(rong_token)) {
                return;
            }
            if (getApplicationContext().getRong_init_time() != 0L || connectRetryCount >= 3) {
                AppLogger.log("MainActivity connect_RongIM --");
                connectStartTime = System.currentTimeMillis();
                getApplicationContext().setConnect_rong_time(connectStartTime);
                rongStatus = 0;
                getApplicationContext().setRong_status(rongStatus);
                RongIM.connect(rong_token, new RongConnectCallback(this));
                return;
            }
            // the IM SDK is not initialised yet, try again shortly
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new MainActivityTask(this, 3), 200L);
        }
    }

}
