/*
 * Shows another user's profile page, or the viewer's own. onCreate inflates and checks every view,
 * wires listeners and event subscriptions, and then asks the server for the profile through
 * loadUserHome. bindUserHome then fills the pager, labels, lists and call buttons from the
 * userHome field, which it expects to be set already. Shared fields link the later steps: handler
 * and runnable3 for the delayed call prompt, animator with animating for the slide-in, and
 * mediaPlayer with voicePlaying for the voice signature. onDestroy and exitPage undo these before
 * the page closes.
 */
package com.dx.ttchat.activity;

import app.task.TaskRunnable;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.r0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.v_2;
import com.dtf.face.verify.R;
import com.dx.ttchat.commonview.photo.show.activity.ShowPicAnimationActivity;
import com.dx.ttchat.commonview.photo.show.entity.ImageInfos;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.model.HomeRankInfo;
import com.dx.ttchat.model.Intimacy;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.UserHome;
import com.dx.ttchat.model.UserHomeInfos;
import com.dx.ttchat.model.VoiceSign;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.MultiTargetHandler;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.MultiCaseAction;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.internal.f_2;

import ui.binding.FullPageBinding;

import app.ui.dispatch.CallbackDispatcher;
import callback.EventAction;

import listener.HomePageViewClickListener;
import app.listener.HomePageClickListener;
import app.listener.HomePageClickListener2;
import app.listener.HomePageResultCallback;
import app.listener.HomePageCallback;
import app.listener.HomePageRequestCallback;
import app.listener.HomePageScrollListener;
import app.listener.HomePageGiftHandler;
import app.listener.HomePageListener;
import app.listener.HomePageAnimatorListener;
import app.listener.HomePageMediaPreparedListener;
import app.listener.HomePageMediaCompletionListener;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ui.adapter.MultiTypeAdapter2;

import app.dialog.GiftDialog;

import app.input.MultiTypeAdapter;

import app.api.ApiClient;

import views.ViewLookup;

import retrofit2.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.ui.click.CommonDialog;

/**
 * Most helpers are public static methods that take the activity as a parameter and reach straight
 * into its public fields. So the same state can be read and changed from outside the activity as
 * well as from its own methods.
 */
public class HomePageActivity extends BaseActivity {
    public static final int DEFAULT_ZERO = 0;

    /**
     * Set only when every required view is found in onCreate. Every later method reads its views
     * through this binding and expects it to be non-null.
     */
    public FullPageBinding binding;
    public static int counter;
    public int screenWidth;
    /**
     * Read from the "uid" intent extra, the key startHomePage writes. It is compared with the
     * signed-in user's id to tell an own profile from someone else's.
     */
    public String targetUserId;
    public UserHome userHome;
    public List tags;
    public List gifts;
    /**
     * Rebuilt from userHome's avatars on every bindUserHome call. Its size decides whether the
     * pager list is padded for looping and whether indicator dots are added.
     */
    public ArrayList avatarUrls;
    /**
     * A flattened list with one entry per trend file, built in bindUserHome. The recent list shows
     * at most the first six.
     */
    public ArrayList trendItems;
    /**
     * Created fresh by each animateSlideIn call. It is non-null only after that method has run,
     * which is why onDestroy checks animating rather than this field.
     */
    public ValueAnimator animator;
    /**
     * Created only when bindUserHome schedules the delayed call prompt. It stays null otherwise,
     * so onDestroy checks it before removing runnable3.
     */
    public Handler handler;
    /**
     * Created on the first playVoiceSign call and set back to null by stopPlayer. exitPage uses
     * whether it is null to choose between deferred cleanup and finishing at once.
     */
    public MediaPlayer mediaPlayer;
    public GiftInfo giftInfo;
    /**
     * Registered in onCreate; launchEditInfo uses it to open EditInfoActivity and get its result
     * back.
     */
    public ActivityResultLauncher editInfoLauncher;
    /**
     * Copied from the signed-in user in onCreate. A value of 2 hides the status flag and logout
     * label in bindUserHome.
     */
    public int userType;
    public Gift selectedGift;

    /**
     * Tracks the toolbar's current style so that setTitleBarShown only repaints when the requested
     * state actually changes.
     */
    public boolean titleBarVisible = false;
    /**
     * Starts true and is cleared the first time a voice signature is bound. Later rebinds of the
     * same page therefore never start playback again by themselves.
     */
    public boolean voiceAutoPlay = true;
    /**
     * Set to true when playback is started or prepared in playVoiceSign, and set to false only
     * after stopPlayer releases the player.
     */
    public boolean voicePlaying = false;
    /**
     * Set to true just before the slide-in animator starts. onDestroy uses this flag alone to
     * decide whether the animator exists and should be cancelled.
     */
    public boolean animating;
    public int pendingCount;
    /**
     * Holds the pixel value of 90dp as computed in animateSlideIn. It is negated to give the
     * animation's starting offset.
     */
    public int hideOffset;
    /**
     * Kept so that onDestroy can clear the callback and more-click listener the dialog holds back
     * into this activity.
     */
    public GiftDialog giftSelDialog;
    public Dialog dialog;

    /**
     * Passed to the gift dialog as its more-click listener. The clear and other buttons get
     * separate instances of the same class created with different integers.
     */
    public final HomePageViewClickListener onClickListener = new HomePageViewClickListener(this, 0);
    public final MultiTargetHandler targetHandler = new MultiTargetHandler(this, 15);
    public final CallbackDispatcher listener2 = new CallbackDispatcher(this, 17);
    public final app.listener.BlockConfirmListener cancelRunnable = new app.listener.BlockConfirmListener(this);
    /** The tip dialog shown over the page, if any; its recharge button (HomePageClickListener 0) replaces it. */
    public com.dx.ttchat.BaseDialogFragment tipDialog;
    /** The charge packs fetched for the pack dialog (HomePageApiCallback 4); null until fetched. */
    public List packList;

    /** Shows the charge pack dialog with packList (the dialog takes its packs from AppDataCache). */
    public void showPackDialog() {
        com.dx.ttchat.util.AppDataCache.getInstance().chargePackList = packList;
        new app.dialog.ChargePackDialog().show(getSupportFragmentManager(), "ChargePackDialog");
    }

    /** Likes the viewed user; HomePageRequestCallback mode 3 records the reply. */
    public static void onFollowClick(HomePageActivity activity) {
        activity.getDataFromServer((Call) ApiClient.getInstance().getApi().likeUser(null, activity.targetUserId), new HomePageRequestCallback(activity, 3));
    }

    /** Starts a video call to the viewed user, from the floating button when it shows. */
    public static void onVideoCallClick(HomePageActivity activity) {
        activity.callPlusVideo(activity.targetUserId, activity.binding.animationView.getVisibility() == View.VISIBLE ? 1 : 0);
    }

    public boolean loaded = false;

    /**
     * Posted with a 3000 ms delay in bindUserHome and removed in onDestroy. A page closed within
     * those three seconds never runs it.
     */
    public final TaskRunnable runnable3 = new TaskRunnable(this, 28);
    public final v_2 updateListener = new v_2(this, 5);
    /**
     * Both instances share one listener class and differ only by the integer. The first is
     * attached to the slide-in animator, the second to the animation view in bindUserHome.
     */
    public final HomePageAnimatorListener animatorListener =
            new HomePageAnimatorListener(this, 0);
    public final HomePageAnimatorListener lottieListener =
            new HomePageAnimatorListener(this, 1);

    /**
     * Builds the page in a fixed order: look up views, bind, hide the content, read the target id,
     * wire listeners and subscriptions, set layout managers, and finally request data. Layout
     * managers are set here, before any adapter exists, because bindUserHome only attaches
     * adapters. A null from any lookup jumps out of the labelled block to the throw at the end.
     * The exception then names the resource of the view that was missing, so setContentView is
     * never reached in that case.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root is attached only later by setContentView. The
        // code after the block casts this root to RelativeLayout.
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_home_page, null, false);
        // Required views are looked up in order; the first one missing is reported below.
        int id;
        // Every successful lookup falls through to the next one. Only a break skips the rest, and
        // id always holds the last id that was tried, which is exactly the one the error message
        // needs.
        lookup:
        {
            id = 2131296284;
            if ((TextView) ViewLookup.find(id, root) == null) break lookup;
            id = 2131296361;
            TextView titleText = (TextView) ViewLookup.find(id, root);
            if (titleText == null) break lookup;
            id = 2131296389;
            LottieAnimationView animationView = (LottieAnimationView) ViewLookup.find(id, root);
            if (animationView == null) break lookup;
            id = 2131296449;
            ImageView coverImage = (ImageView) ViewLookup.find(id, root);
            if (coverImage == null) break lookup;
            id = 2131296519;
            LinearLayout infoLayout = (LinearLayout) ViewLookup.find(id, root);
            if (infoLayout == null) break lookup;
            id = 2131296520;
            TextView summaryText = (TextView) ViewLookup.find(id, root);
            if (summaryText == null) break lookup;
            id = 2131296523;
            FrameLayout frameLayout = (FrameLayout) ViewLookup.find(id, root);
            if (frameLayout == null) break lookup;
            id = 2131296525;
            ImageView leftImage = (ImageView) ViewLookup.find(id, root);
            if (leftImage == null) break lookup;
            id = 2131296585;
            ImageView rightImage = (ImageView) ViewLookup.find(id, root);
            if (rightImage == null) break lookup;
            id = 2131296593;
            TextView nameText = (TextView) ViewLookup.find(id, root);
            if (nameText == null) break lookup;
            id = 2131296601;
            TextView ageText = (TextView) ViewLookup.find(id, root);
            if (ageText == null) break lookup;
            id = 2131296602;
            RelativeLayout headerLayout = (RelativeLayout) ViewLookup.find(id, root);
            if (headerLayout == null) break lookup;
            id = 2131296603;
            TextView statusText = (TextView) ViewLookup.find(id, root);
            if (statusText == null) break lookup;
            id = 2131296699;
            TextView countText = (TextView) ViewLookup.find(id, root);
            if (countText == null) break lookup;
            id = 2131296763;
            ImageView menuImage = (ImageView) ViewLookup.find(id, root);
            if (menuImage == null) break lookup;
            id = 2131296860;
            Button submitButton = (Button) ViewLookup.find(id, root);
            if (submitButton == null) break lookup;
            id = 2131296991;
            // Some views are only checked for presence and not kept, so FullPageBinding never
            // receives them. They still make onCreate throw if the layout lacks them.
            if ((TextView) ViewLookup.find(id, root) == null) break lookup;
            id = 2131296996;
            if ((FrameLayout) ViewLookup.find(id, root) == null) break lookup;
            id = 2131296999;
            RecyclerView mainList = (RecyclerView) ViewLookup.find(id, root);
            if (mainList == null) break lookup;
            id = 2131297008;
            TextView emptyText = (TextView) ViewLookup.find(id, root);
            if (emptyText == null) break lookup;
            id = 2131297019;
            View lineView = ViewLookup.find(id, root);
            if (lineView == null) break lookup;
            id = 2131297146;
            if ((LinearLayout) ViewLookup.find(id, root) == null) break lookup;
            id = 2131297147;
            RecyclerView secondList = (RecyclerView) ViewLookup.find(id, root);
            if (secondList == null) break lookup;
            id = 2131297161;
            ImageView playImage = (ImageView) ViewLookup.find(id, root);
            if (playImage == null) break lookup;
            id = 2131297162;
            ImageView closeImage = (ImageView) ViewLookup.find(id, root);
            if (closeImage == null) break lookup;
            id = 2131297163;
            LinearLayout footerLayout = (LinearLayout) ViewLookup.find(id, root);
            if (footerLayout == null) break lookup;
            id = 2131297189;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewLookup.find(id, root);
            if (contentLayout == null) break lookup;
            id = 2131297190;
            ImageView shareImage = (ImageView) ViewLookup.find(id, root);
            if (shareImage == null) break lookup;
            id = 2131297457;
            ImageView likeImage = (ImageView) ViewLookup.find(id, root);
            if (likeImage == null) break lookup;
            id = 2131297470;
            TextView tagTitleText = (TextView) ViewLookup.find(id, root);
            if (tagTitleText == null) break lookup;
            id = 2131297471;
            TextView dateText = (TextView) ViewLookup.find(id, root);
            if (dateText == null) break lookup;
            id = 2131297502;
            if ((TextView) ViewLookup.find(id, root) == null) break lookup;
            id = 2131297511;
            TextView dayText = (TextView) ViewLookup.find(id, root);
            if (dayText == null) break lookup;
            id = 2131297528;
            LinearLayout tagLayout = (LinearLayout) ViewLookup.find(id, root);
            if (tagLayout == null) break lookup;
            id = 2131297541;
            ImageView tagImage = (ImageView) ViewLookup.find(id, root);
            if (tagImage == null) break lookup;
            id = 2131297594;
            TextView tagText = (TextView) ViewLookup.find(id, root);
            if (tagText == null) break lookup;
            id = 2131297601;
            ImageView flagImage = (ImageView) ViewLookup.find(id, root);
            if (flagImage == null) break lookup;
            id = 2131297671;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewLookup.find(id, root);
            if (loadingAnimation == null) break lookup;
            id = 2131297673;
            ImageView avatarImage = (ImageView) ViewLookup.find(id, root);
            if (avatarImage == null) break lookup;
            id = 2131297725;
            ProgressView progressView = (ProgressView) ViewLookup.find(id, root);
            if (progressView == null) break lookup;
            id = 2131297943;
            RecyclerView gridList = (RecyclerView) ViewLookup.find(id, root);
            if (gridList == null) break lookup;
            id = 2131297960;
            ImageView badgeImage = (ImageView) ViewLookup.find(id, root);
            if (badgeImage == null) break lookup;
            id = 2131297985;
            ImageView starImage = (ImageView) ViewLookup.find(id, root);
            if (starImage == null) break lookup;
            id = 2131298038;
            NestedScrollView scrollView = (NestedScrollView) ViewLookup.find(id, root);
            if (scrollView == null) break lookup;
            id = 2131298091;
            ImageView arrowImage = (ImageView) ViewLookup.find(id, root);
            if (arrowImage == null) break lookup;
            id = 2131298112;
            TextView hintText = (TextView) ViewLookup.find(id, root);
            if (hintText == null) break lookup;
            id = 2131298232;
            RecyclerView previewList = (RecyclerView) ViewLookup.find(id, root);
            if (previewList == null) break lookup;
            id = 2131298245;
            TextView priceText = (TextView) ViewLookup.find(id, root);
            if (priceText == null) break lookup;
            id = 2131298246;
            if ((TextView) ViewLookup.find(id, root) == null) break lookup;
            id = 2131298257;
            View dividerView = ViewLookup.find(id, root);
            if (dividerView == null) break lookup;
            id = 2131298258;
            View spacerView = ViewLookup.find(id, root);
            if (spacerView == null) break lookup;
            id = 2131298269;
            View bottomDivider = ViewLookup.find(id, root);
            if (bottomDivider == null) break lookup;
            // The only lookup given by a named R constant instead of a raw id. It is bound as
            // clearImage, which later serves as the back-style button whose icon setTitleBarShown
            // swaps.
            id = R.id.title_back;
            ImageView clearImage = (ImageView) ViewLookup.find(id, root);
            if (clearImage == null) break lookup;
            id = 2131298317;
            RelativeLayout toolbarLayout = (RelativeLayout) ViewLookup.find(id, root);
            if (toolbarLayout == null) break lookup;
            id = 2131298320;
            TextView toolbarText = (TextView) ViewLookup.find(id, root);
            if (toolbarText == null) break lookup;
            id = 2131298391;
            RecyclerView recentList = (RecyclerView) ViewLookup.find(id, root);
            if (recentList == null) break lookup;
            id = 2131298489;
            TextView moreText = (TextView) ViewLookup.find(id, root);
            if (moreText == null) break lookup;
            id = 2131298549;
            ViewPager2 pager = (ViewPager2) ViewLookup.find(id, root);
            if (pager == null) break lookup;
            id = 2131298568;
            ImageView backImage = (ImageView) ViewLookup.find(id, root);
            if (backImage == null) break lookup;
            id = 2131298589;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewLookup.find(id, root);
            if (bottomLayout == null) break lookup;
            id = 2131298590;
            TextView cancelText = (TextView) ViewLookup.find(id, root);
            if (cancelText == null) break lookup;
            id = 2131298591;
            ImageView searchImage = (ImageView) ViewLookup.find(id, root);
            if (searchImage == null) break lookup;
            id = 2131298639;
            TextView confirmText = (TextView) ViewLookup.find(id, root);
            if (confirmText == null) break lookup;
            id = 2131298643;
            ImageView helpImage = (ImageView) ViewLookup.find(id, root);
            if (helpImage == null) break lookup;

            // The cast requires the inflated layout's root to be a RelativeLayout; a different
            // root type would throw ClassCastException here, not the missing-view error.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new FullPageBinding(rootLayout,
                    titleText, animationView, coverImage, infoLayout, summaryText,
                    frameLayout, leftImage, rightImage, nameText, ageText,
                    headerLayout, statusText, countText, menuImage, submitButton,
                    mainList, emptyText, lineView, secondList, playImage,
                    closeImage, footerLayout, contentLayout, shareImage,
                    likeImage, tagTitleText, dateText, dayText, tagLayout,
                    tagImage, tagText, flagImage, loadingAnimation, avatarImage,
                    progressView, gridList, badgeImage, starImage, scrollView,
                    arrowImage, hintText, previewList, priceText, dividerView,
                    spacerView, bottomDivider, clearImage, toolbarLayout, toolbarText,
                    recentList, moreText, pager, backImage, bottomLayout,
                    cancelText, searchImage, confirmText, helpImage);
            setContentView(rootLayout);

            // Scroll content and the bottom frame stay invisible until bindUserHome has filled
            // them. That method makes both visible again near its end.
            binding.scrollView.setVisibility(View.INVISIBLE);
            binding.frameLayout.setVisibility(View.INVISIBLE);

            targetUserId = getIntent().getStringExtra("uid");

            binding.clearImage.setOnClickListener(new HomePageViewClickListener(this, 1));

            // On the viewer's own profile the submit button is shown and the tag layout and star
            // are hidden. A null uid extra makes equals return false, so the page treats it as
            // someone else's profile.
            if (getUser().getUser_id().equals(targetUserId)) {
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.tagLayout.setVisibility(View.GONE);
                binding.submitButton.setOnClickListener(new HomePageViewClickListener(this, 2));
                binding.starImage.setVisibility(View.GONE);
            }

            // The star listener is attached even when the star has just been hidden for an own
            // profile. A hidden view receives no taps, so the listener only matters on other
            // users' pages.
            binding.starImage.setOnClickListener(new HomePageViewClickListener(this, 3));

            DensityUtil.dpToPx(mContext, 176.0F);
            // The scroll listener receives every scroll change. setTitleBarShown is the method in
            // this class that switches the toolbar between its two styles.
            binding.scrollView.setOnScrollChangeListener(new HomePageScrollListener(this));

            binding.confirmText.setOnClickListener(new HomePageViewClickListener(this, 4));
            binding.emptyText.setOnClickListener(new HomePageViewClickListener(this, 5));
            binding.leftImage.setOnClickListener(new HomePageViewClickListener(this, 6));
            binding.summaryText.setOnClickListener(new HomePageClickListener(this, 1));
            binding.infoLayout.setOnClickListener(new HomePageClickListener2(this, 7));
            binding.menuImage.setOnClickListener(new HomePageClickListener2(this, 8));
            binding.avatarImage.setOnClickListener(new HomePageClickListener2(this, 9));
            binding.searchImage.setOnClickListener(new HomePageClickListener2(this, 10));

            // Each subscription is keyed by an event name on mRxManager and handled by an object
            // that holds this activity. None of them is removed in onDestroy in the shown code.
            mRxManager.on("event_recharge_ok", new EventAction(this, 21));
            mRxManager.on("event_code_203", new HomePageCallback(this, 1));
            mRxManager.on("event_call_start", new HomePageGiftHandler(this));
            // registerForActivityResult has to run before the activity reaches STARTED, which is
            // why this launcher is created in onCreate. Moving it into a click handler would throw
            // IllegalStateException.
            editInfoLauncher = registerForActivityResult(new r0_2(2), new HomePageResultCallback(this));
            mRxManager.on("event_trends_del", new HomePageListener(this));
            mRxManager.on("event_call_free_no", new HomePageCallback(this, 0));

            // Both flexbox managers are set on their lists before any adapter exists. bindUserHome
            // later attaches adapters only, relying on these managers already being in place.
            FlexboxLayoutManager gridLayout = new FlexboxLayoutManager(mContext);
            binding.gridList.setLayoutManager(gridLayout);
            FlexboxLayoutManager previewLayout = new FlexboxLayoutManager(mContext);
            binding.previewList.setLayoutManager(previewLayout);

            LinearLayoutManager recentLayout = new LinearLayoutManager(this);
            recentLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recentList.setLayoutManager(recentLayout);

            LinearLayoutManager giftsLayout = new LinearLayoutManager(this);
            giftsLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.mainList.setLayoutManager(giftsLayout);

            // Three columns; the gift adapter built in bindUserHome goes to mainList, not to this
            // grid.
            GridLayoutManager moreGiftsLayout = new GridLayoutManager(this, 3);
            binding.secondList.setLayoutManager(moreGiftsLayout);

            // Stored in pixels; bindUserHome reads the display metrics again itself rather than
            // this field.
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            userType = getUser().getType();

            // Target info is fetched only for someone else's profile. The home data request below
            // runs in both cases.
            if (!getUser().getUser_id().equals(targetUserId)) {
                getDataFromServer((Call) ApiClient.getInstance().getService().getTargetInfo(targetUserId),
                        new HomePageRequestCallback(this, 1));
            }

            // The return is needed so that a successful build never falls through to the
            // missing-view exception after the labelled block.
            loadUserHome();
            return;
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Detaches the gift dialog's callbacks, removes the pending delayed prompt and cancels a
     * slide-in animator before the superclass teardown. Without these steps, a callback could
     * reach this activity after it is destroyed. A media player still held at this point is
     * stopped and released here as well.
     */
    @Override
    public final void onDestroy() {
        // Both the more-click listener and giftCallback point back at this activity, so they are
        // cleared before the reference is dropped.
        if (giftSelDialog != null) {
            giftSelDialog.setMoreClickListener(null);
            giftSelDialog.giftCallback = null;
            giftSelDialog = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable3);
        }
        // animating is set only in animateSlideIn right after animator is assigned, so when it is
        // true animator is never null.
        if (animating) {
            animator.cancel();
        }
        stopPlayer();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyBack() {
        exitPage();
        return true;
    }

    /**
     * When a player exists, the MultiCaseAction work is deferred until subscription. It runs on an
     * IO thread, and its result is handled by HomePageResultCallback on the main thread. Without a
     * player the activity finishes straight away.
     */
    public final void exitPage() {
        if (mediaPlayer != null) {
            Observable.defer(new MultiCaseAction(this, 3))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomePageResultCallback(this));
        } else {
            finish();
        }
    }

    /**
     * Opens a private conversation keyed by targetUserId, using the Rong IM kit's routing helper.
     */
    public static void openConversation(HomePageActivity activity) {
        RouteUtils.routeToConversationActivity(
                activity.mContext, Conversation.ConversationType.PRIVATE, activity.targetUserId);
    }

    /**
     * Goes through editInfoLauncher, so the result comes back to the HomePageResultCallback
     * registered in onCreate.
     */
    public static void launchEditInfo(HomePageActivity activity) {
        Intent intent = new Intent(activity.mContext, EditInfoActivity.class);
        activity.editInfoLauncher.launch(intent);
    }

    /**
     * Passes the same "uid" extra key that this activity reads for itself.
     */
    public static void openUserTrends(HomePageActivity activity) {
        Intent intent = new Intent(activity.mContext, UserTrendsActivity.class);
        intent.putExtra("uid", activity.targetUserId);
        activity.startActivity(intent);
    }

    /**
     * This method and the six that follow all return the same mContext field and have no other
     * behaviour.
     */
    public static Activity getActivityContext(HomePageActivity activity) {
        return activity.mContext;
    }

    public static Activity getHostActivity(HomePageActivity activity) {
        return activity.mContext;
    }

    public static Activity getPageContext(HomePageActivity activity) {
        return activity.mContext;
    }

    public static Activity getOwnerActivity(HomePageActivity activity) {
        return activity.mContext;
    }

    public static Activity getCurrentActivity(HomePageActivity activity) {
        return activity.mContext;
    }

    public static Activity getDisplayContext(HomePageActivity activity) {
        return activity.mContext;
    }

    public static Activity getUiContext(HomePageActivity activity) {
        return activity.mContext;
    }

    /**
     * The two button labels and the two colour ints are passed through as given. Button handling
     * goes to listener2, the dispatcher created with this activity and 17.
     */
    public static void showVipDialog(HomePageActivity activity) {
        new CommonDialog(activity.mContext, "温馨提示",
                "该礼物属于会员专属礼物，去办理VIP送给特别的Ta吧",
                "我知道了", "办理VIP",
                -7697782, -46004, activity.listener2).show();
    }

    /**
     * Returns without doing anything when isListNull reports the avatar list. Otherwise it wraps
     * every avatar URL in an ImageInfos and passes the given position on unchanged.
     */
    public static void showAvatarPreview(HomePageActivity activity, int position) {
        if (activity.isListNull(activity.userHome.getAvatars())) return;
        ArrayList images = new ArrayList<>();
        for (FileUrl url : activity.userHome.getAvatars()) {
            images.add(new ImageInfos(url.getFile_url()));
        }
        ShowPicAnimationActivity.start(activity.mContext, position, images);
    }

    /**
     * Only the child at index gets the first drawable, and all others get the second. An index
     * outside 0 to count-1 leaves every dot unhighlighted. Every child of footerLayout must be an
     * ImageView, or the cast throws.
     */
    public static void updateIndicator(HomePageActivity ref, int index) {
        int count = ref.binding.footerLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView v = (ImageView) ref.binding.footerLayout.getChildAt(i);
            if (i == index) {
                v.setImageResource(2131231104);
            } else {
                v.setImageResource(2131230990);
            }
        }
    }

    /**
     * Copies userHome into the views; it must run after userHome is set and after onCreate has
     * built binding. Own-profile checks compare myId with targetUserId, and myGender, read once
     * here, gates the call prompt and free-call animation. Near the end, frameLayout and
     * scrollView are made visible again, undoing what onCreate hid. When a voice signature exists,
     * the last step may start playback through playVoiceSign.
     */
    public static void bindUserHome(HomePageActivity activity) {
        String myId = activity.getUser().getUser_id();
        if (activity.userHome.getGender() == 2) {
            activity.binding.arrowImage.setImageResource(2131231449);
        } else {
            activity.binding.arrowImage.setImageResource(2131231166);
        }

        int myGender = activity.getUser().getGender();
        // When viewer and profile share a gender, emptyText is hidden with INVISIBLE, so it keeps
        // its space in the layout.
        if (myGender == activity.userHome.getGender()) {
            activity.binding.emptyText.setVisibility(View.INVISIBLE);
        }

        activity.avatarUrls = new ArrayList<>();
        for (FileUrl url : activity.userHome.getAvatars()) {
            activity.avatarUrls.add(url.getFile_url());
        }
        Activity adapterCtx = activity.mContext;
        ArrayList urls = activity.avatarUrls;
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(2);
        adapter.context = adapterCtx;
        int urlCount = urls.size();
        // With urls A, B, C the adapter gets C, A, B, C, A, so index 1 holds the first real
        // avatar. A single avatar or an empty list is used unpadded.
        if (urlCount > 1) {
            // Pad both ends with the opposite item so the pager can loop.
            ArrayList looped = new ArrayList<>();
            adapter.items = looped;
            looped.add(urls.get(urlCount - 1));
            looped.addAll(urls);
            looped.add(urls.get(0));
        } else {
            adapter.items = urls;
        }
        adapter.onItemClick = new HomePageClickListener2(activity, 5);
        activity.binding.pager.setAdapter(adapter);
        // The pager is moved to index 1 without animation, which in a padded list is the first
        // real avatar.
        activity.binding.pager.d(1, false);
        activity.binding.pager.b(new androidx.viewpager2.adapter.b_2(activity, 4));
        activity.binding.pager.setOffscreenPageLimit(1);

        // Indicator sizing happens only when there are at least two avatars, which is the same
        // threshold used for padding the pager list.
        if (activity.avatarUrls.size() > 1) {
            int total = activity.avatarUrls.size();
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int margin = DensityUtil.dpToPx(activity.mContext, 60.0F);
            // Dot width is the screen width minus the pixel value that dpToPx returns for 60dp,
            // split into nine. For example, 1080 px with a returned margin of 180 gives 900 / 9 =
            // 100 px.
            width = (width - margin) / 9;
            ViewGroup.LayoutParams lp =
                    activity.binding.playImage.getLayoutParams();
            lp.width = width;
            activity.binding.playImage.setLayoutParams(lp);
            ViewGroup.LayoutParams lp2 =
                    activity.binding.closeImage.getLayoutParams();
            lp2.width = width;
            activity.binding.closeImage.setLayoutParams(lp2);

            // Adds total minus two extra dots, each sharing closeImage's layout params. Five
            // avatars therefore add three dots.
            int existing = activity.binding.footerLayout.getChildCount();
            if (existing > 2) {
                activity.binding.footerLayout.removeViews(2, existing - 2);
            }
            for (int i = 2; i < total; i++) {
                Activity ctx = activity.mContext;
                ImageView dot = new ImageView(ctx);
                dot.setLayoutParams(lp2);
                dot.setImageResource(2131230990);
                activity.binding.footerLayout.addView(dot);
            }
            activity.binding.footerLayout.setVisibility(View.VISIBLE);
        }

        Intimacy intimacy = activity.userHome.getIntimacy();
        // A missing intimacy or a level of zero or less hides the section. Levels 1 to 6 each get
        // their own badge drawable. A level above 6 shows the section without changing the badge.
        if (intimacy == null || intimacy.getLevel() <= 0) {
            activity.binding.contentLayout.setVisibility(View.GONE);
        } else {
            String avatar2 = intimacy.getAvatar();
            String avatar3 = intimacy.getTarget_avatar();
            // The target's avatar goes into helpImage and the user's own avatar into likeImage.
            com.bumptech.glide.e_2.y(activity.mContext, avatar3,
                    0, activity.binding.helpImage);
            com.bumptech.glide.e_2.y(activity.mContext, avatar2,
                    0, activity.binding.likeImage);
            int level = intimacy.getLevel();
            switch (level) {
                case 1:
                    activity.binding.shareImage.setImageResource(2131231268);
                    break;
                case 2:
                    activity.binding.shareImage.setImageResource(2131231269);
                    break;
                case 3:
                    activity.binding.shareImage.setImageResource(2131231270);
                    break;
                case 4:
                    activity.binding.shareImage.setImageResource(2131231271);
                    break;
                case 5:
                    activity.binding.shareImage.setImageResource(2131231272);
                    break;
                case 6:
                    activity.binding.shareImage.setImageResource(2131231273);
                    break;
            }
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
        }

        activity.binding.dateText.setText(activity.userHome.getNickname());

        // Real-name auth and VIP are string and int flags: "1" shows the badge, and a VIP level
        // above 0 shows backImage.
        if ("1".equals(activity.userHome.getReal_name_auth())) {
            activity.binding.badgeImage.setVisibility(View.VISIBLE);
        } else {
            activity.binding.badgeImage.setVisibility(View.GONE);
        }
        if (activity.userHome.getVip_level() > 0) {
            activity.binding.backImage.setVisibility(View.VISIBLE);
        } else {
            activity.binding.backImage.setVisibility(View.GONE);
        }
        int charm = activity.userHome.getCharm_level();
        switch (charm) {
            case 1:
                activity.binding.tagImage.setImageResource(2131231659);
                break;
            case 2:
                activity.binding.tagImage.setImageResource(2131231662);
                break;
            case 3:
                activity.binding.tagImage.setImageResource(2131231665);
                break;
            case 4:
                activity.binding.tagImage.setImageResource(2131231668);
                break;
            case 5:
                activity.binding.tagImage.setImageResource(2131231671);
                break;
            case 6:
                activity.binding.tagImage.setImageResource(2131231674);
                break;
        }
        // Charm levels outside 1 to 6 hide the tag image. Inside that range, the switch above has
        // already picked its drawable.
        if (charm < 1 || charm > 6) {
            activity.binding.tagImage.setVisibility(View.GONE);
        } else {
            activity.binding.tagImage.setVisibility(View.VISIBLE);
        }

        // For status "0" the flag is shown with whatever drawable it already had. For status "3"
        // it gets a specific drawable. Any other status hides the flag, and the logout label shows
        // only when it is non-empty; an empty label leaves tagText's visibility as it was.
        if (activity.userType == 2) {
            activity.binding.flagImage.setVisibility(View.GONE);
            activity.binding.tagText.setVisibility(View.GONE);
        } else {
            String rongStatus = activity.userHome.getUser_rong_status();
            if ("0".equals(rongStatus)) {
                activity.binding.flagImage.setVisibility(View.VISIBLE);
                activity.binding.tagText.setVisibility(View.GONE);
            } else if ("3".equals(rongStatus)) {
                activity.binding.flagImage.setVisibility(View.VISIBLE);
                activity.binding.flagImage.setImageResource(2131231489);
                activity.binding.tagText.setVisibility(View.GONE);
            } else {
                activity.binding.flagImage.setVisibility(View.GONE);
                if (!activity.isNull(activity.userHome.getLogout_label())) {
                    activity.binding.tagText.setText(activity.userHome.getLogout_label());
                    activity.binding.tagText.setVisibility(View.VISIBLE);
                }
            }
        }

        activity.binding.titleText.setText(activity.userHome.getAge());

        // An empty city hides both the city text and priceText together.
        if (activity.isNull(activity.userHome.getCity())) {
            activity.binding.countText.setVisibility(View.GONE);
            activity.binding.priceText.setVisibility(View.GONE);
        } else {
            activity.binding.countText.setText(activity.userHome.getCity());
        }

        activity.binding.moreText.setText("ID:" + activity.userHome.getId());
        if (activity.isNull(activity.userHome.getIntroduction())) {
            activity.binding.hintText.setText("Ta还没有表达心声~去聊聊吧");
        } else {
            activity.binding.hintText.setText(activity.userHome.getIntroduction());
        }

        if (activity.userHome.getGender() == 2) {
            HomeRankInfo rankInfo = activity.userHome.getRanking_info();
            if (rankInfo != null && !activity.isNull(rankInfo.getContent()) && rankInfo.getType() != 0
                    && rankInfo.getType() != 1 && rankInfo.getType() == 2) {
                String catalog = rankInfo.getContent();
                if (activity.userType == 2) {
                    "潜力女神,等你来撩".equals(catalog);
                }
            }
        }

        // Fields are added in a fixed order and skipped when empty or equal to the placeholder
        // "未完善". When every field is skipped, gridList gets no adapter at all.
        ArrayList dictItems = new ArrayList<>();
        UserHomeInfos infos = activity.userHome.getInfos();
        if (infos != null) {
            String val = infos.getHeight();
            if (!activity.isNull(val) && !"未完善".equals(val)) {
                dictItems.add(new DictItem("height", val));
            }
            val = infos.getWeight();
            if (!activity.isNull(val) && !"未完善".equals(val)) {
                dictItems.add(new DictItem("weight", val));
            }
            val = infos.getCareer();
            if (!activity.isNull(val) && !"未完善".equals(val)) {
                dictItems.add(new DictItem("career", val));
            }
            val = infos.getAnnual_income();
            if (!activity.isNull(val) && !"未完善".equals(val)) {
                dictItems.add(new DictItem("annual_income", val));
            }
            val = infos.getHometown();
            if (!activity.isNull(val) && !"未完善".equals(val)) {
                dictItems.add(new DictItem("hometown", val));
            }
            val = infos.getEducation();
            if (!activity.isNull(val) && !"未完善".equals(val)) {
                dictItems.add(new DictItem("education", val));
            }
            val = infos.getProperty();
            if (!activity.isNull(val) && !"未完善".equals(val)) {
                dictItems.add(new DictItem("property", val));
            }
            val = infos.getCar();
            if (!activity.isNull(val) && !"未完善".equals(val)) {
                dictItems.add(new DictItem("car", val));
            }
            if (dictItems.size() > 0) {
                MultiTypeAdapter adapter4 = new MultiTypeAdapter(4);
                adapter4.items = dictItems;
                activity.binding.gridList.setAdapter(adapter4);
            }
        }

        // The tag title, the tag list and the bottom divider are always shown or hidden together.
        activity.tags = activity.userHome.getTags();
        if (activity.isListNull(activity.tags)) {
            activity.binding.timeText.setVisibility(View.GONE);
            activity.binding.previewList.setVisibility(View.GONE);
            activity.binding.bottomDivider.setVisibility(View.GONE);
        } else {
            activity.binding.timeText.setVisibility(View.VISIBLE);
            activity.binding.previewList.setVisibility(View.VISIBLE);
            activity.binding.bottomDivider.setVisibility(View.VISIBLE);
            Activity testCtx = activity.mContext;
            f_2 adapter5 = new f_2(testCtx, activity.tags);
            adapter5.b = true;
            activity.binding.previewList.setAdapter(adapter5);
        }

        TotalData<Trends> trendsData = activity.userHome.getTrends();
        if (trendsData == null || activity.isListNull(trendsData.getList())) {
            activity.binding.dividerView.setVisibility(View.GONE);
            activity.binding.confirmText.setVisibility(View.GONE);
            activity.binding.recentList.setVisibility(View.GONE);
        } else {
            // Each file in a trend becomes its own item. A trend with three files gives three
            // items, each holding one FileUrl. For trend types 3 and 4 the items carry the trend's
            // thumb instead of a content list.
            activity.trendItems = new ArrayList<>();
            for (Trends trend : trendsData.getList()) {
                for (FileUrl url : trend.getTrend_content()) {
                    Trends t2 = new Trends();
                    t2.setTrend_id(trend.getTrend_id());
                    t2.setTrend_type(trend.getTrend_type());
                    if (trend.getTrend_type() != 3 && trend.getTrend_type() != 4) {
                        ArrayList<FileUrl> contentList = new ArrayList<>();
                        contentList.add(url);
                        t2.setTrend_content(contentList);
                    } else {
                        t2.setThumb(trend.getThumb());
                    }
                    activity.trendItems.add(t2);
                }
            }

            int totalTrends = activity.userHome.getTrends().getTotal();
            int count = activity.trendItems.size();
            ArrayList displayItems;
            // At most six flattened items are shown; with nine, only items 0 to 5 are copied.
            if (count > 6) {
                displayItems = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    displayItems.add(
                            activity.trendItems.get(i));
                }
            } else {
                displayItems = activity.trendItems;
            }

            final Activity targetAct = activity.mContext;
            f_2 adapter6 = new f_2(2);
            new ArrayList<>(0);
            adapter6.c = targetAct;
            adapter6.d = displayItems;
            // The flag is raised when either the server total or the flattened count exceeds six.
            // Four trends that flatten to nine items still raise it.
            if (totalTrends > 6 || count > 6) {
                adapter6.b = true;
            }
            adapter6.e = new HomePageClickListener2(activity, 0);
            activity.binding.recentList.setAdapter(adapter6);
        }

        if (!activity.isListNull(activity.userHome.getGifts())) {
            activity.gifts = activity.userHome.getGifts();
            List displayGifts;
            // Only the first ten gifts are shown, and the flag below is raised exactly when the
            // full list is longer than ten.
            if (activity.gifts.size() > 10) {
                ArrayList firstGifts = new ArrayList<>();
                displayGifts = firstGifts;
                for (int i = 0; i < 10; i++) {
                    firstGifts.add(
                            (Gift) activity.gifts.get(i));
                }
            } else {
                displayGifts = activity.gifts;
            }

            Activity giftCtx = activity.mContext;
            f_2 giftAdapter = new f_2(1);
            new ArrayList<>(0);
            giftAdapter.c = giftCtx;
            giftAdapter.d = displayGifts;
            if (activity.gifts.size() > 10) {
                giftAdapter.b = true;
            } else {
                giftAdapter.b = false;
            }
            giftAdapter.e = new HomePageClickListener2(activity, 1);
            activity.binding.mainList.setAdapter(giftAdapter);
            // dayText is visible only when there are no gifts, hidden whenever the gift list is
            // filled.
            activity.binding.dayText.setVisibility(View.GONE);
        } else {
            activity.binding.dayText.setVisibility(View.VISIBLE);
        }

        // On the viewer's own profile, this replaces both the text and the click listener that
        // onCreate gave emptyText.
        if (myId.equals(activity.targetUserId)) {
            activity.binding.emptyText.setText("礼物记录");
            activity.binding.emptyText.setOnClickListener(new HomePageClickListener2(activity, 2));
        }

        if (!myId.equals(activity.targetUserId)) {
            if ("0".equals(activity.userHome.getIs_like())) {
                activity.binding.leftImage.setVisibility(View.VISIBLE);
            } else {
                activity.binding.leftImage.setVisibility(View.GONE);
            }
            // Video takes precedence over voice. When neither status is "1", the call entry is
            // hidden.
            if ("1".equals(activity.userHome.getVideo_status())) {
                activity.binding.statusText.setText("发起视频");
                activity.binding.nameText.setText(activity.userHome.getVideo_price() + "/分钟");
                activity.binding.infoLayout.setVisibility(View.VISIBLE);
            } else if ("1".equals(activity.userHome.getVoice_status())) {
                activity.binding.statusText.setText("发起语音");
                activity.binding.nameText.setText(activity.userHome.getVoice_price() + "/分钟");
                activity.binding.infoLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.infoLayout.setVisibility(View.GONE);
            }
        }

        activity.binding.frameLayout.setVisibility(View.VISIBLE);

        // Only viewers with gender 1, on someone else's profile that offers video or voice, get
        // the cover image and a prompt. nextInt(3) returns 0 to 2, so one of the three lines is
        // always set.
        if (!myId.equals(activity.targetUserId) && myGender == 1) {
            if ("1".equals(activity.userHome.getVideo_status())
                    || "1".equals(activity.userHome.getVoice_status())) {
                com.bumptech.glide.e_2.y(activity.mContext, activity.userHome.getAvatar(),
                        2131231335, activity.binding.coverImage);
                int idx = new Random().nextInt(3);
                if (idx == 0) {
                    activity.binding.ageText.setText("想我了吗，和我通话聊聊吧~");
                } else if (idx == 1) {
                    activity.binding.ageText.setText("也许一次点击就带来了一次意外的缘分~");
                } else if (idx == 2) {
                    activity.binding.ageText.setText("有心里话要诉说吗，和我聊聊?");
                }
                activity.binding.headerLayout.setOnClickListener(new HomePageClickListener2(activity, 3));
                // The handler is created here so that onDestroy can remove runnable3 if the page
                // closes before the 3000 ms delay ends.
                activity.handler = new Handler();
                activity.handler.postDelayed(activity.runnable3, 3000L);
            }
        }

        activity.binding.scrollView.setVisibility(View.VISIBLE);

        // This applies only when a gender-1 viewer opens a gender-2 profile. With can_free equal
        // to 1, the price views are hidden and the free-call animation may play.
        if (myGender == 1
                && activity.userHome.getGender() == 2) {
            if (activity.userHome.getCan_free() == 1) {
                activity.binding.rightImage.setVisibility(View.GONE);
                activity.binding.nameText.setVisibility(View.GONE);
                if ("1".equals(activity.userHome.getVideo_status())
                        || "1".equals(activity.userHome.getVoice_status())) {
                    // The visibility check stops the listener from being added twice when the page
                    // is bound again. The animation is limited to frames 0 through 30.
                    if (activity.binding.animationView.getVisibility() != View.VISIBLE) {
                        activity.binding.animationView.setVisibility(View.VISIBLE);
                        activity.binding.animationView
                                .addAnimatorListener(activity.lottieListener);
                        activity.binding.animationView.setMinFrame(0);
                        activity.binding.animationView.setMaxFrame(30);
                        activity.binding.animationView.playAnimation();
                    }
                }
            } else {
                activity.binding.rightImage.setVisibility(View.VISIBLE);
                activity.binding.nameText.setVisibility(View.VISIBLE);
            }
        }

        VoiceSign voiceSign = activity.userHome.getVoice_sign();
        // Without a voice signature or its attachment, the player bar is hidden. Otherwise it
        // shows the duration with an "s" suffix.
        if (voiceSign == null || activity.isNull(voiceSign.getAttachment())) {
            activity.binding.bottomLayout.setVisibility(View.GONE);
        } else {
            activity.binding.bottomLayout.setVisibility(View.VISIBLE);
            activity.binding.cancelText.setText(voiceSign.getDuring() + "s");
            // The flag is cleared before playback starts, so only the first binding with a voice
            // signature plays it automatically.
            if (activity.voiceAutoPlay) {
                activity.voiceAutoPlay = false;
                activity.playVoiceSign();
            }
        }
    }

    /**
     * Does nothing when the requested state matches titleBarVisible. Otherwise it swaps both
     * toolbar icons and switches the background between opaque white (-1 as an ARGB int) and fully
     * transparent (0). The nickname is shown only in the visible state, and only once userHome has
     * loaded.
     */
    public final void setTitleBarShown(boolean showTitle) {
        if (titleBarVisible != showTitle) {
            if (showTitle) {
                binding.clearImage.setImageResource(2131232362);
                binding.starImage.setImageResource(2131232366);
                binding.toolbarLayout.setBackgroundColor(-1);
                if (userHome != null) {
                    binding.toolbarText.setText(userHome.getNickname());
                }
            } else {
                binding.clearImage.setImageResource(2131231525);
                binding.starImage.setImageResource(2131231801);
                binding.toolbarText.setText("");
                binding.toolbarLayout.setBackgroundColor(0);
            }
            titleBarVisible = showTitle;
        }
    }

    /**
     * Animates an int from minus the 90dp offset up to the 53dp top margin over 300 ms. If dpToPx
     * returns 270 and 159, the range is -270 to 159. animating is set before start so that
     * onDestroy can cancel a running animation.
     */
    public static void animateSlideIn(HomePageActivity act) {
        act.hideOffset = DensityUtil.dpToPx(act.mContext, 90.0F);
        int topMargin = DensityUtil.dpToPx(act.mContext, 53.0F);
        int start = 0 - act.hideOffset;
        final int end = topMargin;
        act.animator = ValueAnimator.ofInt(start, end);
        act.animator.addUpdateListener(act.updateListener);
        act.animator.addListener(act.animatorListener);
        act.animator.setDuration(300L);
        act.animating = true;
        // The animator was created just above and has not been started, so this check always
        // passes.
        if (!act.animator.isRunning()) {
            act.animator.start();
        }
    }

    /**
     * Requests the profile of targetUserId and hands the response to HomePageRequestCallback,
     * built with this activity and 0. No views are touched here.
     */
    public final void loadUserHome() {
        getDataFromServer(
                (Call) ApiClient.getInstance().getService().getUserHome(targetUserId),
                new HomePageRequestCallback(this, 0));
    }

    /**
     * The first call creates the player, sets the attachment as its data source, starts
     * asynchronous preparation and registers the prepared and completion listeners. It sets the
     * playing icon and flag before preparation finishes. Later calls only resume a player that
     * exists but is not playing, and also start loadingAnimation.
     */
    public final void playVoiceSign() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            try {
                VoiceSign voiceSign = userHome.getVoice_sign();
                mediaPlayer.setDataSource(voiceSign.getAttachment());
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(
                        new HomePageMediaPreparedListener(this, 0));
                mediaPlayer.setOnCompletionListener(
                        new HomePageMediaCompletionListener(this, 0));
                binding.avatarImage.setImageResource(2131232594);
                voicePlaying = true;
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } else if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            binding.avatarImage.setImageResource(2131232594);
            voicePlaying = true;
            binding.loadingAnimation.playAnimation();
        }
    }

    /**
     * Stops and releases the player and clears the field, so the next playVoiceSign builds a new
     * one. Any exception from stop is swallowed.
     */
    public final void stopPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            } finally {
                mediaPlayer.release();
                mediaPlayer = null;
                voicePlaying = false;
            }
        }
    }

    /**
     * A new dialog is built on every call and receives the current giftInfo. Its callback and
     * more-click listener point at this activity, and onDestroy clears them.
     */
    public final void showGiftDialog() {
        giftSelDialog = new GiftDialog();
        giftSelDialog.giftInfo = giftInfo;
        giftSelDialog.noDim = true;
        giftSelDialog.setMoreClickListener(onClickListener);
        giftSelDialog.giftCallback = new HomePageGiftHandler(this);
        giftSelDialog.show(getSupportFragmentManager(), "GiftSelDialogFragment");
    }

    /**
     * The entry point other screens use: it puts the "uid" extra that onCreate reads as
     * targetUserId.
     */
    public static void startHomePage(Context ctx, String userId) {
        Intent intent = new Intent(ctx, HomePageActivity.class);
        intent.putExtra("uid", userId);
        ctx.startActivity(intent);
    }
}
