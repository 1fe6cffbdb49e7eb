/*
 * Shows the end-of-call screen. It inflates activity_call_end, checks that five child views exist,
 * reads call details from the Intent extras and hosts a CallEndFragment that receives them as
 * arguments. When restore_call_end is true, the call details come from the cached peer info in
 * AppDataCache instead. On that path the cached video views, the RCCallPlusClient video views and
 * the group-call remote views are released or cleared. With restore_call_type 1, the call session
 * state, the cached listener and the BeautyEngine callback are also reset. The avatar is then
 * loaded through Glide into an AvatarLoadTarget, and two image views are made visible.
 */
package com.dx.ttchat.callplus;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import views.ViewFinder;

import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;
import cn.rongcloud.callplus.manager.GroupCallEventManager;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.SoundPoolUtil;
import com.dx.ttchat.view.ProgressView;

import com.bumptech.glide.util.Executors;

import session.CallSessionState;

import engine.BeautyEngine;

import java.util.ArrayList;
import java.util.List;

public class CallEndActivity extends BaseActivity {

    /**
     * Built from the root and three of the found views. progressView and fragmentContainer are
     * required to exist but are not passed in.
     */
    public r0_2 binding;
    public final int endDelay = 10;
    public static final int DEFAULT_END_TYPE=0;
    /**
     * Read from the end_type extra, defaulting to 0, and forwarded unchanged to the fragment.
     */
    public int endType;
    public String userName;
    public String avatarUrl;
    public String roomId;
    public String cardGolds;
    /**
     * Assigned only on the restore path, so it stays null otherwise.
     */
    public RCCallPlusClient callClient;
    public String callId;
    /**
     * Filled only on the restore path, from the cached peer info. It decides which remote video
     * view gets removed from the client.
     */
    public String remoteUserId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.activity_call_end, null, false);
        // Same lookup pattern as the other screens: missingId tracks the ID about to be looked up,
        // so the final exception names the first missing view.
        int missingId = R.id.btn_close;
        View btnClose = ViewFinder.findChildView(R.id.btn_close, rootView);
        if (btnClose != null) {
            missingId = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout)ViewFinder.findChildView(R.id.fragment_container, rootView);
            if (fragmentContainer != null) {
                missingId = R.id.iv_head;
                ImageView ivHead = (ImageView)ViewFinder.findChildView(R.id.iv_head, rootView);
                if (ivHead != null) {
                    missingId = R.id.iv_small_head;
                    ImageView ivSmallHead = (ImageView)ViewFinder.findChildView(R.id.iv_small_head, rootView);
                    if (ivSmallHead != null) {
                        missingId = R.id.progress_view;
                        ProgressView progressView = (ProgressView)ViewFinder.findChildView(R.id.progress_view, rootView);
                        if (progressView != null) {
                            ConstraintLayout layout = (ConstraintLayout)rootView;
                            this.binding = new r0_2(layout, btnClose, ivHead, ivSmallHead);
                            this.setContentView((View)layout);
                            this.getApplicationContext().getMyInfo().getVip_level();
                            this.getUser().getGender();
                            new Handler();
                            // These Intent values are read first. On the restore path, callId,
                            // avatarUrl and userName are overwritten by the cached peer info
                            // below.
                            this.callId = this.getIntent().getStringExtra("myCallId");//call id
                            this.roomId = this.getIntent().getStringExtra("room_id");//room id
                            this.getIntent().getIntExtra("call_type", 0);
                            this.avatarUrl = this.getIntent().getStringExtra("avatar_url");//头像
                            this.userName = this.getIntent().getStringExtra("userName");//昵称
                            this.cardGolds = this.getIntent().getStringExtra("card_golds");
                            this.endType = this.getIntent().getIntExtra("end_type", 0);
                            SoundPoolUtil.getInstance().playClickSound();
                            // The default of -1 means no restore type was sent, so the type-1
                            // cleanup is skipped unless the extra is exactly 1.
                            int restoreCallType = this.getIntent().getIntExtra("restore_call_type", -1);
                            boolean restoreCallEnd = this.getIntent().getBooleanExtra("restore_call_end", false);
                            if (restoreCallEnd) {
                                // roomId and cardGolds keep their Intent values even on restore;
                                // only the user ID, avatar, name and call ID come from the cache.
                                CallSessionInfo2 peerInfo = AppDataCache.getInstance().callPlusSession;
                                this.remoteUserId = peerInfo.peerUserId;
                                this.avatarUrl = peerInfo.avatarUrl;
                                this.userName = peerInfo.peerName;
                                this.callId = peerInfo.callId;
                                if (restoreCallType == 1) {
                                    // Type 1 also resets the shared call session and detaches the
                                    // cached listener. It clears the listener's fields and the
                                    // static instance so the listener no longer holds its session.
                                    CallSessionState.getInstance().reset();
                                    CallStatusHolder callListener = AppDataCache.getInstance().callPlusListener;
                                    // The cache slot is nulled before the listener is cleared; the
                                    // local copy is the one that gets detached.
                                    AppDataCache.getInstance().callPlusListener = null;
                                    if (callListener != null) {
                                        Log.w("mlp", "clearAll ");
                                        callListener.listener = null;
                                        callListener.session = null;
                                        CallStatusHolder.instance = null;
                                    }

                                    // The BeautyEngine callback is cleared for type 1 even when no
                                    // cached listener existed.
                                    BeautyEngine.instance = null;
                                }

                                RCRTCVideoView localVideoView = AppDataCache.getInstance().localVideoView;
                                if (localVideoView != null) {
                                    // The local view is released before both cache fields are
                                    // nulled, so the release acts on the last cached view.
                                    localVideoView.release();
                                }

                                AppDataCache.getInstance().remoteVideoView = null;
                                AppDataCache.getInstance().localVideoView = null;
                                this.callClient = RCCallPlusClient.getInstance();
                                // Detaching on the client runs in this order: the local view
                                // first, then the remote user's view when an ID is known, then the
                                // remote list.
                                this.callClient.setVideoView((RCCallPlusLocalVideoView)null);
                                // If isNull reports no remote user ID, removeVideoView is not
                                // called.
                                if (!this.isNull(this.remoteUserId)) {
                                    List<String> userIds = new ArrayList<>();
                                    userIds.add(this.remoteUserId);
                                    this.callClient.removeVideoView(userIds);
                                }

                                this.callClient.setVideoView((List)null);
                                // Group-call remote views are cleared last, on every restore path
                                // whatever the restore_call_type.
                                GroupCallEventManager.getInstance().clearRemoteVideoView();
                            }

                            Fragment endFragment = new CallEndFragment();
                            Bundle arguments = new Bundle();
                            arguments.putString("call_id", this.callId);
                            arguments.putString("avatar", this.avatarUrl);
                            arguments.putString("name", this.userName);
                            arguments.putString("room_id", this.roomId);
                            // card_golds is put only when isNull rejects it, while the other
                            // string keys are always put, even when null.
                            if (!this.isNull(this.cardGolds)) {
                                arguments.putString("card_golds", this.cardGolds);
                            }

                            // end_type is always passed, holding 0 when the Intent did not carry
                            // it.
                            arguments.putInt("end_type", this.endType);
                            endFragment.setArguments(arguments);
                            FragmentManager fragmentManager = this.getSupportFragmentManager();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            transaction.d(R.id.fragment_container, endFragment);
                            transaction.f(true);
                            RequestBuilder avatarRequest = Glide.with(this).asBitmap().load(this.avatarUrl);
                            AvatarLoadTarget avatarTarget = new AvatarLoadTarget(this, 0);
                            // The avatar request is handed the AvatarLoadTarget together with
                            // LoadOptions.MAIN_EXECUTOR.
                            avatarRequest.into(avatarTarget);
                            ((ImageView)this.binding.d).setVisibility(0);
                            ((ImageView)this.binding.c).setVisibility(0);
                            // The success path ends here; a missing view instead falls through to
                            // the exception.
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null; the message carries the
        // resource name of the view that was not found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setStatusBar() {
        // A status bar color of 0 is fully transparent. It is set on the window before the decor
        // view's system UI flags, which are whatever setStatusBarDarkFont returns for 1280 and
        // false.
        this.getWindow().setStatusBarColor(0);
        int uiVisibility = this.setStatusBarDarkFont(1280, false);
        this.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
    }
}
