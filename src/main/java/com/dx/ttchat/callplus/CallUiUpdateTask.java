/*
 * Runs one UI update on CallMainActivity, picked by the action code given at construction.
 * UPDATE_STATUS reads the shared static CallMainActivity.callStatus when the task runs and sets
 * the binding's views for that state: ringing, waiting, connected, failed or ended.
 * BIND_VIDEO_VIEWS makes one remote video view per remote user, puts it in the main container,
 * moves the local preview into the small one, and then registers all the remote views with
 * rtcClient. Any other code lays out the top bar. Every branch touches views, so the task must run
 * on the UI thread; callers post it through runOnUiThread or uiHandler.
 */
package com.dx.ttchat.callplus;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;
import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;
import cn.rongcloud.callplus.api.RCCallPlusUser;

import com.dx.ttchat.R;
import com.dx.ttchat.util.AppLogger;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public final class CallUiUpdateTask implements Runnable {
    /**
     * The activity whose binding, call fields and rtcClient every branch reads and changes.
     */
    public final CallMainActivity activity;
    /**
     * Picks the branch in run(). Only 0 and 1 have case labels, so every other value runs the
     * top-bar branch.
     */
    public final int action;

    static final int UPDATE_STATUS = 0;
    static final int BIND_VIDEO_VIEWS = 1;
    /**
     * This value has no case label of its own and is handled by the default branch.
     */
    static final int NAVBAR_HEIGHT = 2;

    public CallUiUpdateTask(CallMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        CallMainActivity a = activity;
        switch (action) {
            case UPDATE_STATUS:
                // The status is read when the task runs, not when it is built, so a task posted
                // earlier shows whatever state is current at that moment.
                int status = CallMainActivity.callStatus;
                // Clears both video containers and the tip text and changes no visibility. Views
                // shown by an earlier state stay as they were.
                if (status == 1) {
                    a.binding.localVideoContainer.removeAllViews();
                    a.binding.remoteVideoContainer.removeAllViews();
                    a.binding.tipText.setText("");

                } else if (status == 5) {
                    // ---- 呼入振铃界面 ----
                    a.binding.waitingGroup.setVisibility(View.VISIBLE);
                    a.binding.avatarGroup.setVisibility(View.VISIBLE);
                    a.binding.callingGroup.setVisibility(View.GONE);
                    // Incoming state: incomingCallInfo must already be set, or this line throws.
                    a.binding.nameText.setText(a.incomingCallInfo.info.getFrom_nickname());
                    com.bumptech.glide.e_2.t(a, a.incomingCallInfo.info.getFrom_avatar(), 0, a.binding.peerAvatar);
                    if (a.callType == 0) a.binding.hintText.setText("邀请你语音聊天…");
                    else if (a.callType == 1) a.binding.hintText.setText("邀请你视频聊天…");

                    // The price and card area is filled only when the user is not male. For male
                    // users priceText keeps its earlier text.
                    if (!a.isMale) {
                        // A positive card balance shows the card group with cardGolds. Zero or a
                        // negative value hides it and shows the expected income built from the
                        // incoming call's price.
                        if (a.myCardSeconds > 0) {
                            a.binding.cardGroup.setVisibility(View.VISIBLE);
                            a.binding.priceText.setText(a.cardGolds);
                        } else {
                            a.binding.cardGroup.setVisibility(View.GONE);
                            a.binding.priceText.setText("预计收益 " + a.incomingCallInfo.info.getPrice());
                        }
                    }

                    // Speaker and mic toggles are hidden while the call is ringing and are shown
                    // again by other states.
                    a.binding.speakerIcon.setVisibility(View.GONE);
                    a.binding.micIcon.setVisibility(View.GONE);
                    a.binding.speakerLabel.setVisibility(View.GONE);
                    a.binding.micLabel.setVisibility(View.GONE);
                    a.binding.tipText.setText("相遇就是缘，聊聊吧");

                } else if (status == 6) {
                    a.log_w("updateUI Connected");
                    // Connected state (6): the loading view is hidden and reset so its animation
                    // does not carry into the next call.
                    a.binding.loadingView.setVisibility(View.GONE);
                    a.binding.loadingView.reset();

                    // Voice layout (callType 0): the peer header widgets are hidden, and a large
                    // centre avatar and name show avatarUrl and peerName.
                    if (a.callType == 0) {
                        a.binding.remoteAvatar.setVisibility(View.GONE);
                        a.binding.peerNameText.setVisibility(View.GONE);
                        a.binding.goodCountText.setVisibility(View.GONE);
                        a.binding.freeLabel.setVisibility(View.GONE);
                        a.binding.peerGroup.setVisibility(View.GONE);
                        a.binding.goodCountGroup.setVisibility(View.GONE);
                        a.binding.selfAvatar.setVisibility(View.VISIBLE);
                        a.binding.selfNameText.setVisibility(View.VISIBLE);

                        if (a.isMale) {
                            a.binding.vipTip.setVisibility(View.GONE);
                            a.binding.durationText.setVisibility(View.VISIBLE);
                        } else {
                            // vipTip is hidden only when peerCoins is null or the user is not VIP.
                            // In the other cases its visibility is left as it was.
                            if (a.isNull(a.peerCoins)) {
                                a.binding.vipTip.setVisibility(View.GONE);
                            } else if (!a.isVip) {
                                a.binding.vipTip.setVisibility(View.GONE);
                            }
                            a.binding.durationText.setVisibility(View.INVISIBLE);
                        }

                        // The price is compared as the string "0". "0.0" or an empty string would
                        // keep incomeText visible.
                        if ("0".equals(a.price)) {
                            a.binding.incomeText.setVisibility(View.GONE);
                        }

                        a.binding.cardBadge.setVisibility(View.VISIBLE);
                        com.bumptech.glide.e_2.y(a, a.avatarUrl, 0, a.binding.selfAvatar);
                        a.binding.selfNameText.setText(a.peerName);

                    } else {
                        // Video layout (callType 1): the peer avatar and name sit in the header,
                        // and the voice-only badges and income text are hidden.
                        a.binding.remoteAvatar.setVisibility(View.VISIBLE);
                        a.binding.peerNameText.setVisibility(View.VISIBLE);
                        a.binding.peerGroup.setVisibility(View.VISIBLE);
                        a.binding.selfAvatar.setVisibility(View.GONE);
                        a.binding.selfNameText.setVisibility(View.GONE);
                        a.binding.vipTip.setVisibility(View.GONE);
                        a.binding.incomeText.setVisibility(View.GONE);
                        a.binding.cardBadge.setVisibility(View.GONE);
                        a.binding.durationText.setVisibility(View.VISIBLE);

                        com.bumptech.glide.e_2.y(a, a.avatarUrl, 0, a.binding.remoteAvatar);
                        a.binding.peerNameText.setText(a.peerName);

                        // Male users see the peer's good-review count. Other users see it only
                        // through goodCountGroup, under the same peerCoins and VIP rule as vipTip.
                        if (a.isMale) {
                            a.binding.goodCountGroup.setVisibility(View.GONE);
                            a.binding.goodCountText.setVisibility(View.VISIBLE);
                            a.binding.goodCountText.setText("Ta有" + a.goodCount + "次好评");
                        } else {
                            a.binding.goodCountText.setVisibility(View.GONE);
                            if (a.isNull(a.peerCoins)) {
                                a.binding.goodCountGroup.setVisibility(View.GONE);
                            } else if (!a.isVip) {
                                a.binding.goodCountGroup.setVisibility(View.GONE);
                            }
                        }

                        if ("0".equals(a.price)) {
                            a.binding.freeLabel.setVisibility(View.GONE);
                        } else {
                            // The income label appears only once there are no free seconds left.
                            // Male users see the raw price. Other users see cardGolds when they
                            // hold card time, otherwise the price. Example: not male, freeSeconds
                            // 0, myCardSeconds 60 gives a label of "收益：" followed by cardGolds.
                            if (a.freeSeconds <= 0) {
                                if (a.isMale) {
                                    a.binding.incomeLabel.setText(a.price);
                                } else {
                                    if (a.myCardSeconds > 0) {
                                        a.binding.incomeLabel.setText("收益：" + a.cardGolds);
                                    } else {
                                        a.binding.incomeLabel.setText("收益：" + a.price);
                                    }
                                }
                                a.binding.incomeIcon.setVisibility(View.VISIBLE);
                                a.binding.incomeTipText.setVisibility(View.VISIBLE);
                            }
                        }

                        // On an outgoing call, the camera tip is shown at most once per MMKV
                        // store. The flag is written true right after the first showing, so later
                        // calls skip the tip even if the camera is still off.
                        if (a.callDirection == 1) {
                            MMKV kv0 = MMKV.defaultMMKV();
                            boolean callCameraTip = kv0.decodeBool("callCameraTip", false);
                            if (!a.cameraStarted && !callCameraTip) {
                                a.binding.cameraTip.setVisibility(View.VISIBLE);
                                a.binding.cameraTipHint.setVisibility(View.VISIBLE);
                                kv0.encode("callCameraTip", true);
                            }
                        }
                    }

                    // Voice calls set the speaker and mic icons from speakerOff and from the live
                    // microphone state in rtcClient, so they match the audio state at connect
                    // time.
                    if (a.callType == 0) {
                        if (a.speakerOff) {
                            a.binding.speakerImage.setImageResource(R.drawable.call_ic_speaker_off);
                            a.binding.speakerText.setText("扬声器已关");
                        } else {
                            a.binding.speakerImage.setImageResource(R.drawable.call_ic_speaker);
                            a.binding.speakerText.setText("扬声器");
                        }
                        if (a.rtcClient.isMicrophoneEnabled()) {
                            a.binding.micImage.setImageResource(R.drawable.call_ic_mic);
                            a.binding.micText.setText("麦克风");
                        } else {
                            a.binding.micImage.setImageResource(R.drawable.call_ic_mic_off);
                            a.binding.micText.setText("静音");
                        }

                        // Both bottom rows are hidden for voice calls. Video calls leave them
                        // unchanged.
                        a.binding.bottomRowOne.setVisibility(View.GONE);
                        a.binding.bottomRowTwo.setVisibility(View.GONE);

                    } else {
                        // Non-male users on a video call get the mic slot reused as a "看对方"
                        // control, and the look labels are hidden.
                        if (!a.isMale) {
                            a.binding.micImage.setImageResource(R.drawable.call_ic_init);
                            a.binding.micText.setText("看对方");
                            a.binding.lookTopLabel.setVisibility(View.GONE);
                            a.binding.lookBottomLabel.setVisibility(View.GONE);
                        }
                    }

                    // The top-bar task runs 500 ms later, after the connected layout has had a
                    // layout pass, so topBar.getTop() gives its settled value.
                    a.uiHandler.postDelayed(new CallUiUpdateTask(a, NAVBAR_HEIGHT), 500);
                    a.binding.tipText.setText(R.string.call_status_in_call);
                    a.binding.callingGroup.setVisibility(View.VISIBLE);
                    a.binding.waitingGroup.setVisibility(View.GONE);

                } else if (status == 2) {
                    // Status 2 builds a local preview on the application context and registers it
                    // with rtcClient before the camera starts. Unlike status 4, it does not clear
                    // the container first.
                    a.binding.tipText.setText(R.string.call_status_called);
                    RCCallPlusLocalVideoView callPlusLocalVideoView = new RCCallPlusLocalVideoView(a.getApplicationContext());
                    a.rtcClient.setVideoView(callPlusLocalVideoView);
                    a.binding.localVideoContainer.addView(callPlusLocalVideoView);
                    a.rtcClient.startCamera();
                    a.log_w("client: setVideoView  startCamera");

                } else if (status == 3) {
                    // ---- 主叫等待接听 ----
                    a.binding.waitingGroup.setVisibility(View.VISIBLE);
                    a.binding.callingGroup.setVisibility(View.GONE);
                    a.binding.switchCameraView.setVisibility(View.GONE);
                    a.binding.avatarGroup.setVisibility(View.GONE);
                    a.binding.nameText.setText(a.requestCall.getTarget_name());

                    if (a.isMale) {
                        // The fields are parsed in order inside one try block. The first value
                        // that fails to parse stops the rest, and they stay 0. Example: vouchers
                        // "2", price "abc", cards "3" gives 2, 0 and 0. The card test then fails,
                        // and priceText shows "abc".
                        int myVouchers = 0, targetPrice = 0, myCards = 0;
                        try {
                            myVouchers = Integer.parseInt(a.requestCall.getMy_vouchers());
                            targetPrice = Integer.parseInt(a.requestCall.getTarget_price());
                            myCards = Integer.parseInt(a.requestCall.getMy_cards());
                        } catch (Exception ignored) {
                        }
                        // The hint's card count is vouchers plus cards. Example: 1 voucher and 2
                        // cards with a positive price show "*3张".
                        if ((myVouchers + myCards) > 0 && targetPrice > 0) {
                            a.binding.callCardHint.setText("本次将先使用通话卡（1分钟）*" + (myVouchers + myCards) + "张");
                            a.binding.callCardHint.setVisibility(View.VISIBLE);
                        } else {
                            a.binding.priceText.setText(a.requestCall.getTarget_price());
                        }
                    }
                    if (a.callType == 0) {
                        a.binding.speakerIcon.setImageResource(R.drawable.call_ic_speaker);
                        a.binding.micIcon.setImageResource(R.drawable.call_ic_mic);
                        a.binding.speakerLabel.setText("扬声器");
                        a.binding.micLabel.setText("麦克风");
                        a.binding.hintText.setText("正在接通语音聊天…");
                    } else if (a.callType == 1) {
                        a.binding.hintText.setText("正在接通视频聊天…");
                    }
                    a.binding.tipText.setText("别急哦 我马上就接");
                    a.binding.bottomHint.setText("");

                } else if (status == 4) {
                    // Status 4 does something only for video calls. It empties the local container
                    // before adding the new preview, so the container holds a single child.
                    if (a.callType == 1) {
                        RCCallPlusLocalVideoView callPlusLocalVideoView = new RCCallPlusLocalVideoView(a.getApplicationContext());
                        a.rtcClient.setVideoView(callPlusLocalVideoView);
                        a.binding.localVideoContainer.removeAllViews();
                        a.binding.localVideoContainer.addView(callPlusLocalVideoView);
                        a.rtcClient.startCamera();
                        a.log_w("client.setVideoView: startCamera");

                        AppLogger.log("CallMain startCallSuccess");
                    }
                    a.binding.bottomHint.setText("");

                } else if (status == 8) {
                    // ---- 视频拨打失败 ----
                    a.binding.callingGroup.setVisibility(View.GONE);
                    a.binding.waitingGroup.setVisibility(View.VISIBLE);
                    a.binding.hintText.setText("视频拨打失败");
                    // The tip is made INVISIBLE rather than GONE, so it keeps its space in the
                    // layout.
                    a.binding.tipText.setVisibility(View.INVISIBLE);
                    a.binding.bottomHint.setText("");
                    a.binding.loadingView.setVisibility(View.GONE);
                    a.binding.loadingView.reset();

                } else if (status == 7) {
                    // Status 7 tells the activity class the call has ended before finishing the
                    // activity.
                    CallMainActivity.onCallEnded();
                    a.finish();
                }
                break;

            case BIND_VIDEO_VIEWS:
                ArrayList<String> videoIds = new ArrayList<>();
                ArrayList<RCCallPlusRemoteVideoView> remoteVideoViews = new ArrayList<>();
                // The current call session must exist here, or getRemoteUserList throws.
                for (RCCallPlusUser user : activity.rtcClient.getCurrentCallSession().getRemoteUserList()) {
                    String videoId = user.getUserId();
                    videoIds.add(videoId);
                    // Detaches the views for every remote id collected so far, including the
                    // current one, before a new view is made for it.
                    activity.rtcClient.removeVideoView(videoIds);
                    RCCallPlusRemoteVideoView remoteVideoView = new RCCallPlusRemoteVideoView(videoId, activity.getApplicationContext(), false);
                    // the local preview moves to the small window, the remote view takes the main one
                    View localV = a.binding.localVideoContainer.getChildAt(0);
                    a.binding.localVideoContainer.removeView(localV);
                    a.binding.localVideoContainer.addView(remoteVideoView);
                    a.binding.remoteVideoContainer.removeAllViews();
                    a.binding.remoteVideoContainer.addView(localV);
                    // While the local camera is off, the small window holding the local preview is
                    // covered in black.
                    if (!a.cameraStarted) {
                        a.addBlackCover(a.binding.remoteVideoContainer);
                    }
                    remoteVideoViews.add(remoteVideoView);
                }
                // All remote views are registered with rtcClient in one call after the loop.
                activity.rtcClient.setVideoView(remoteVideoViews);
                activity.log_w("client.setVideoView");
                break;

            default:
                // Top-bar branch: the top bar's top offset becomes the container's top margin.
                // Example: a getTop() of 72 px gives topMargin 72.
                int h = a.binding.topBar.getTop();
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) a.binding.topBarContainer.getLayoutParams();
                lp.topMargin = h;
                a.binding.topBarContainer.setLayoutParams(lp);
                break;
        }
    }
}
