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
                    a.binding.buyCountBottomLayout.removeAllViews();
                    a.binding.descLayout.removeAllViews();
                    a.binding.entryText.setText("");

                } else if (status == 5) {
                    // ---- 呼入振铃界面 ----
                    a.binding.statusLayout.setVisibility(View.VISIBLE);
                    a.binding.authFailStatus.setVisibility(View.VISIBLE);
                    a.binding.buyCountLayout.setVisibility(View.GONE);
                    // Incoming state: incomingCallInfo must already be set, or this line throws.
                    a.binding.userName2.setText(a.incomingCallInfo.extra.getFrom_nickname());
                    com.bumptech.glide.e_2.t(a, a.incomingCallInfo.extra.getFrom_avatar(), 0, a.binding.avatarImage);
                    if (a.callType == 0) a.binding.buyDesTv.setText("邀请你语音聊天…");
                    else if (a.callType == 1) a.binding.buyDesTv.setText("邀请你视频聊天…");

                    // The price and card area is filled only when the user is not male. For male
                    // users priceText keeps its earlier text.
                    if (!a.isMale) {
                        // A positive card balance shows the card group with cardGolds. Zero or a
                        // negative value hides it and shows the expected income built from the
                        // incoming call's price.
                        if (a.myCardSeconds > 0) {
                            a.binding.stateLayout.setVisibility(View.VISIBLE);
                            a.binding.buyDesText5.setText(a.cardGolds);
                        } else {
                            a.binding.stateLayout.setVisibility(View.GONE);
                            a.binding.buyDesText5.setText("预计收益 " + a.incomingCallInfo.extra.getPrice());
                        }
                    }

                    // Speaker and mic toggles are hidden while the call is ringing and are shown
                    // again by other states.
                    a.binding.buyDesImage.setVisibility(View.GONE);
                    a.binding.dividerView.setVisibility(View.GONE);
                    a.binding.buyCountTv.setVisibility(View.GONE);
                    a.binding.userName3.setVisibility(View.GONE);
                    a.binding.entryText.setText("相遇就是缘，聊聊吧");

                } else if (status == 6) {
                    a.log_w("updateUI Connected");
                    // Connected state (6): the loading view is hidden and reset so its animation
                    // does not carry into the next call.
                    a.binding.progressView.setVisibility(View.GONE);
                    a.binding.progressView.stopRotation();

                    // Voice layout (callType 0): the peer header widgets are hidden, and a large
                    // centre avatar and name show avatarUrl and peerName.
                    if (a.callType == 0) {
                        a.binding.pageHeader2.setVisibility(View.GONE);
                        a.binding.indexText1.setVisibility(View.GONE);
                        a.binding.authFailText1.setVisibility(View.GONE);
                        a.binding.downloadDuration.setVisibility(View.GONE);
                        a.binding.openDialog.setVisibility(View.GONE);
                        a.binding.authFailContainer.setVisibility(View.GONE);
                        a.binding.avatarImage.setVisibility(View.VISIBLE);
                        a.binding.userName2.setVisibility(View.VISIBLE);

                        if (a.isMale) {
                            a.binding.dialogSupTitle.setVisibility(View.GONE);
                            a.binding.dialogUncleTitle.setVisibility(View.VISIBLE);
                        } else {
                            // vipTip is hidden only when peerCoins is null or the user is not VIP.
                            // In the other cases its visibility is left as it was.
                            if (a.isNull(a.peerCoins)) {
                                a.binding.dialogSupTitle.setVisibility(View.GONE);
                            } else if (!a.isVip) {
                                a.binding.dialogSupTitle.setVisibility(View.GONE);
                            }
                            a.binding.dialogUncleTitle.setVisibility(View.INVISIBLE);
                        }

                        // The price is compared as the string "0". "0.0" or an empty string would
                        // keep incomeText visible.
                        if ("0".equals(a.price)) {
                            a.binding.authFailText5.setVisibility(View.GONE);
                        }

                        a.binding.authFailIcon.setVisibility(View.VISIBLE);
                        com.bumptech.glide.e_2.y(a, a.avatarUrl, 0, a.binding.avatarImage);
                        a.binding.userName2.setText(a.peerName);

                    } else {
                        // Video layout (callType 1): the peer avatar and name sit in the header,
                        // and the voice-only badges and income text are hidden.
                        a.binding.pageHeader2.setVisibility(View.VISIBLE);
                        a.binding.indexText1.setVisibility(View.VISIBLE);
                        a.binding.openDialog.setVisibility(View.VISIBLE);
                        a.binding.avatarImage.setVisibility(View.GONE);
                        a.binding.userName2.setVisibility(View.GONE);
                        a.binding.dialogSupTitle.setVisibility(View.GONE);
                        a.binding.authFailText5.setVisibility(View.GONE);
                        a.binding.authFailIcon.setVisibility(View.GONE);
                        a.binding.dialogUncleTitle.setVisibility(View.VISIBLE);

                        com.bumptech.glide.e_2.y(a, a.avatarUrl, 0, a.binding.pageHeader2);
                        a.binding.indexText1.setText(a.peerName);

                        // Male users see the peer's good-review count. Other users see it only
                        // through goodCountGroup, under the same peerCoins and VIP rule as vipTip.
                        if (a.isMale) {
                            a.binding.authFailContainer.setVisibility(View.GONE);
                            a.binding.authFailText1.setVisibility(View.VISIBLE);
                            a.binding.authFailText1.setText("Ta有" + a.goodCount + "次好评");
                        } else {
                            a.binding.authFailText1.setVisibility(View.GONE);
                            if (a.isNull(a.peerCoins)) {
                                a.binding.authFailContainer.setVisibility(View.GONE);
                            } else if (!a.isVip) {
                                a.binding.authFailContainer.setVisibility(View.GONE);
                            }
                        }

                        if ("0".equals(a.price)) {
                            a.binding.downloadDuration.setVisibility(View.GONE);
                        } else {
                            // The income label appears only once there are no free seconds left.
                            // Male users see the raw price. Other users see cardGolds when they
                            // hold card time, otherwise the price. Example: not male, freeSeconds
                            // 0, myCardSeconds 60 gives a label of "收益：" followed by cardGolds.
                            if (a.freeSeconds <= 0) {
                                if (a.isMale) {
                                    a.binding.downloadGuide.setText(a.price);
                                } else {
                                    if (a.myCardSeconds > 0) {
                                        a.binding.downloadGuide.setText("收益：" + a.cardGolds);
                                    } else {
                                        a.binding.downloadGuide.setText("收益：" + a.price);
                                    }
                                }
                                a.binding.playAuthIcon.setVisibility(View.VISIBLE);
                                a.binding.dialogUncleText.setVisibility(View.VISIBLE);
                            }
                        }

                        // On an outgoing call, the camera tip is shown at most once per MMKV
                        // store. The flag is written true right after the first showing, so later
                        // calls skip the tip even if the camera is still off.
                        if (a.callDirection == 1) {
                            MMKV kv0 = MMKV.defaultMMKV();
                            boolean callCameraTip = kv0.decodeBool("callCameraTip", false);
                            if (!a.cameraOn && !callCameraTip) {
                                a.binding.pageHeader4.setVisibility(View.VISIBLE);
                                a.binding.authFailTip.setVisibility(View.VISIBLE);
                                kv0.encode("callCameraTip", true);
                            }
                        }
                    }

                    // Voice calls set the speaker and mic icons from speakerOff and from the live
                    // microphone state in rtcClient, so they match the audio state at connect
                    // time.
                    if (a.callType == 0) {
                        if (a.speakerOff) {
                            a.binding.durationIcon.setImageResource(R.drawable.call_ic_speaker_off);
                            a.binding.durationText4.setText("扬声器已关");
                        } else {
                            a.binding.durationIcon.setImageResource(R.drawable.call_ic_speaker);
                            a.binding.durationText4.setText("扬声器");
                        }
                        if (a.rtcClient.isMicrophoneEnabled()) {
                            a.binding.pageHeader3.setImageResource(R.drawable.call_ic_mic);
                            a.binding.durationText5.setText("麦克风");
                        } else {
                            a.binding.pageHeader3.setImageResource(R.drawable.call_ic_mic_off);
                            a.binding.durationText5.setText("静音");
                        }

                        // Both bottom rows are hidden for voice calls. Video calls leave them
                        // unchanged.
                        a.binding.pageHeader5.setVisibility(View.GONE);
                        a.binding.durationText6.setVisibility(View.GONE);

                    } else {
                        // Non-male users on a video call get the mic slot reused as a "看对方"
                        // control, and the look labels are hidden.
                        if (!a.isMale) {
                            a.binding.pageHeader3.setImageResource(R.drawable.call_ic_init);
                            a.binding.durationText5.setText("看对方");
                            a.binding.hostName.setVisibility(View.GONE);
                            a.binding.hostDesc.setVisibility(View.GONE);
                        }
                    }

                    // The top-bar task runs 500 ms later, after the connected layout has had a
                    // layout pass, so topBar.getTop() gives its settled value.
                    a.uiHandler.postDelayed(new CallUiUpdateTask(a, NAVBAR_HEIGHT), 500);
                    a.binding.entryText.setText(R.string.call_status_in_call);
                    a.binding.buyCountLayout.setVisibility(View.VISIBLE);
                    a.binding.statusLayout.setVisibility(View.GONE);

                } else if (status == 2) {
                    // Status 2 builds a local preview on the application context and registers it
                    // with rtcClient before the camera starts. Unlike status 4, it does not clear
                    // the container first.
                    a.binding.entryText.setText(R.string.call_status_called);
                    RCCallPlusLocalVideoView callPlusLocalVideoView = new RCCallPlusLocalVideoView(a.getApplicationContext());
                    a.rtcClient.setVideoView(callPlusLocalVideoView);
                    a.binding.buyCountBottomLayout.addView(callPlusLocalVideoView);
                    a.rtcClient.startCamera();
                    a.log_w("client: setVideoView  startCamera");

                } else if (status == 3) {
                    // ---- 主叫等待接听 ----
                    a.binding.statusLayout.setVisibility(View.VISIBLE);
                    a.binding.buyCountLayout.setVisibility(View.GONE);
                    a.binding.choosePageHeader.setVisibility(View.GONE);
                    a.binding.authFailStatus.setVisibility(View.GONE);
                    a.binding.userName2.setText(a.requestCall.getTarget_name());

                    if (a.isMale) {
                        // The fields are parsed one by one. A value that fails to parse stays 0
                        // and does not affect the others. Example: vouchers "2", price "abc",
                        // cards "3" gives 2, 0 and 3. The card test then fails, and priceText
                        // shows "abc".
                        int myVouchers = 0, targetPrice = 0, myCards = 0;
                        myVouchers = parseIntOrZero(a.requestCall.getMy_vouchers());
                        targetPrice = parseIntOrZero(a.requestCall.getTarget_price());
                        myCards = parseIntOrZero(a.requestCall.getMy_cards());
                        // The hint's card count is vouchers plus cards. Example: 1 voucher and 2
                        // cards with a positive price show "*3张".
                        if ((myVouchers + myCards) > 0 && targetPrice > 0) {
                            a.binding.buyDesText.setText("本次将先使用通话卡（1分钟）*" + (myVouchers + myCards) + "张");
                            a.binding.buyDesText.setVisibility(View.VISIBLE);
                        } else {
                            a.binding.buyDesText5.setText(a.requestCall.getTarget_price());
                        }
                    }
                    if (a.callType == 0) {
                        a.binding.buyDesImage.setImageResource(R.drawable.call_ic_speaker);
                        a.binding.dividerView.setImageResource(R.drawable.call_ic_mic);
                        a.binding.buyCountTv.setText("扬声器");
                        a.binding.userName3.setText("麦克风");
                        a.binding.buyDesTv.setText("正在接通语音聊天…");
                    } else if (a.callType == 1) {
                        a.binding.buyDesTv.setText("正在接通视频聊天…");
                    }
                    a.binding.entryText.setText("别急哦 我马上就接");
                    a.binding.downloadTime.setText("");

                } else if (status == 4) {
                    // Status 4 does something only for video calls. It empties the local container
                    // before adding the new preview, so the container holds a single child.
                    if (a.callType == 1) {
                        RCCallPlusLocalVideoView callPlusLocalVideoView = new RCCallPlusLocalVideoView(a.getApplicationContext());
                        a.rtcClient.setVideoView(callPlusLocalVideoView);
                        a.binding.buyCountBottomLayout.removeAllViews();
                        a.binding.buyCountBottomLayout.addView(callPlusLocalVideoView);
                        a.rtcClient.startCamera();
                        a.log_w("client.setVideoView: startCamera");

                        AppLogger.log("CallMain startCallSuccess");
                    }
                    a.binding.downloadTime.setText("");

                } else if (status == 8) {
                    // ---- 视频拨打失败 ----
                    a.binding.buyCountLayout.setVisibility(View.GONE);
                    a.binding.statusLayout.setVisibility(View.VISIBLE);
                    a.binding.buyDesTv.setText("视频拨打失败");
                    // The tip is made INVISIBLE rather than GONE, so it keeps its space in the
                    // layout.
                    a.binding.entryText.setVisibility(View.INVISIBLE);
                    a.binding.downloadTime.setText("");
                    a.binding.progressView.setVisibility(View.GONE);
                    a.binding.progressView.stopRotation();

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
                    View localV = a.binding.buyCountBottomLayout.getChildAt(0);
                    a.binding.buyCountBottomLayout.removeView(localV);
                    a.binding.buyCountBottomLayout.addView(remoteVideoView);
                    a.binding.descLayout.removeAllViews();
                    a.binding.descLayout.addView(localV);
                    // While the local camera is off, the small window holding the local preview is
                    // covered in black.
                    if (!a.cameraOn) {
                        a.addBlackCover(a.binding.descLayout);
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
                int h = a.binding.versionLayout.getTop();
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) a.binding.dialogSupContainer.getLayoutParams();
                lp.topMargin = h;
                a.binding.dialogSupContainer.setLayoutParams(lp);
                break;
        }
    }

    private static int parseIntOrZero(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception ignored) {
            return 0;
        }
    }
}
