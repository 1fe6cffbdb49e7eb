/*
 * Shows a ban notice and counts down to its end. onCreate reads the message, type and timing
 * extras and derives remainingSeconds from released_at or the total duration. Perpetual bans get a
 * fixed view; other bans start a tick through handler and tickRunnable. updateCountdown formats
 * the time left. onForbidExpired closes the screen for call or message bans and fully logs out for
 * any other type. Back presses are always swallowed, and the exit animation is suppressed.
 */
package com.dx.ttchat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.c_2;

import com.dx.ttchat.BaseActivity;

import app.listener.ForbidCountdownTask;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import binding.ActivityRealAuthInputBinding;

import app.util6.AppUtils;

import views.ViewFinder;

public class ForbidDialogActivity extends BaseActivity {

    /**
     * Only created for timed bans, so it stays null for perpetual ones; onDestroy checks for that.
     */
    public Handler handler;
    /**
     * Stays 0 when no released_at was given, which later means falling back to duration.
     */
    public int remainingSeconds;

    public int duration; // 记录总时长（秒）

    public ActivityRealAuthInputBinding binding;
    public String forbidType; // 记录类型
    /**
     * The only variant scheduled on handler, 1000 ms after onCreate, and the one onDestroy
     * removes. Variants 0 and 1 are posted once to the countdown view.
     */
    public final ForbidCountdownTask tickRunnable = new ForbidCountdownTask(this, 2);

    public static void updateCountdown(ForbidDialogActivity activity) {
        int seconds = activity.remainingSeconds;

        // Splits the seconds into hours, minutes and seconds. 3725 gives 1 hour and 125 seconds
        // within the hour, hence 02 minutes and 05 seconds. Hours of 10 or more use plain valueOf;
        // fewer go through c_2.p with a "0" argument.
        int hour = seconds / 3600;
        int secondsInHour = seconds % 3600;
        String minuteStr = String.format("%02d分:%02d秒", secondsInHour / 60, activity.remainingSeconds % 60);
        String hourStr;
        if (hour < 10) {
            hourStr = c_2.p("0", hour);
        } else {
            hourStr = String.valueOf(hour);
        }
        ((TextView) activity.binding.countdownText).setText(hourStr + "小时:" + minuteStr);
    }

    public static void onForbidExpired(ForbidDialogActivity activity) {
        // Call and message bans only close this screen. Every other type, including the "default"
        // used when no forbid_type was passed, logs out of RongIM and clears the stored user and
        // profile. It then opens the photo wall and finishes everything except it.
        if ("block_call".equals(activity.forbidType) || "block_message".equals(activity.forbidType)) {
            activity.finish();
            return;
        }
        RongIM.getInstance().logout();
        activity.getApplicationContext().clearUser();
        activity.getApplicationContext().clearMyInfo();
        activity.finish();
        activity.startActivity(new Intent(activity.mContext, PhotoWallActivity.class));
        AppUtils.finishAllExceptPhotoWall();
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero animations replace any exit transition, matching the custom enter animation set in
        // onCreate.
        overridePendingTransition(0, 0);
    }

    // 显示禁用时长（通话或消息）
    public final void showForbidDuration() {
        ((LinearLayout) binding.durationLayout).setVisibility(View.VISIBLE);

        // Works from whole minutes, so leftover seconds are dropped. 5400 shows 1 hour and 30
        // minutes, 7200 shows only 2 hours, and 59 shows 0 hours.
        int totalMinutes = duration / 60;
        int hour = totalMinutes / 60;        // 小时
        int minute = totalMinutes % 60;      // 分钟
        String minuteStr = String.format("%02d分", minute);
        String hourStr = String.valueOf(hour);
        if (minute > 0) {
            ((TextView) binding.durationHours).
                    setText(hourStr + "小时:" + minuteStr);
        } else {
            ((TextView) binding.durationHours).
                    setText(hourStr + "小时");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // id always names the last view looked up, so the exception reports the one missing.
        // Several views here only have to exist and are not bound.
        final View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_forbid_dialog, null, false);
        int id;
        TextView durationHoursView;
        if ((durationHoursView = (TextView) ViewFinder.find(id = 2131296963, root)) != null) {
            LinearLayout durationLayout;
            if ((durationLayout = (LinearLayout) ViewFinder.find(id = 2131296964, root)) != null) {
                if ((ImageView) ViewFinder.find(id = 2131298244, root) != null) {
                    if ((TextView) ViewFinder.find(id = 2131298254, root) != null) {
                        TextView messageView;
                        if ((messageView = (TextView) ViewFinder.find(id = 2131298256, root)) != null) {
                            View cursorView;
                            if ((cursorView = ViewFinder.find(id = 2131298257, root)) != null) {
                                TextView confirmView;
                                if ((confirmView = (TextView) ViewFinder.find(id = 2131298258, root)) != null) {
                                    TextView timeView;
                                    if ((timeView = (TextView) ViewFinder.find(id = R.id.time, root)) != null) {
                                        if ((LinearLayout) ViewFinder.find(id = 2131298302, root) != null) {
                                            FrameLayout layout = (FrameLayout) root;
                                            binding = new ActivityRealAuthInputBinding(layout, durationHoursView, durationLayout,
                                                    messageView, cursorView, confirmView, timeView);
                                            setContentView(layout);
                                            overridePendingTransition(2130772044, 0); // 入场动画
                                            setFloatCarVisiable(false);
                                            String message = getIntent().getStringExtra("message");
                                            int is_perpetual = getIntent().getIntExtra("is_perpetual", 0);
                                            // duration is in seconds. A positive minutes extra
                                            // replaces it below, so minutes 30 gives 1800.
                                            duration = getIntent().getIntExtra("during", 0);
                                            forbidType = getIntent().getStringExtra("forbid_type");
                                            // A null type becomes "default", which on expiry
                                            // counts as a full logout ban.
                                            if (forbidType == null) forbidType = "default";

                                            int minutes = getIntent().getIntExtra("minutes", 0);
                                            // released_at 解封时间（yyyy-MM-dd HH:mm:ss）
                                            String releasedAt = getIntent().getStringExtra("released_at");
                                            if (!isNull(releasedAt)) {
                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                long difference = -1;
                                                try {
                                                    Date endTime = sdf.parse(releasedAt);
                                                    Date now = new Date();
                                                    // Rounds the remaining milliseconds up to whole
                                                    // seconds: 1500 gives 2, and 2000 gives 2. Division
                                                    // truncates toward zero, so an end 1500 ms in the
                                                    // past gives 0 and the fallback to duration applies.
                                                    // A parse failure leaves -1.
                                                    difference = endTime.getTime() - now.getTime();
                                                    if (difference % 1000 == 0) {
                                                        difference = difference / 1000;
                                                    } else {
                                                        difference = difference / 1000 + 1;
                                                    }
                                                } catch (ParseException e1) {
                                                    e1.printStackTrace();
                                                }
                                                remainingSeconds = (int) difference;
                                            }
                                            if (minutes > 0) {
                                                duration = minutes * 60;
                                            }
                                            // 没有剩余时间时使用总时长
                                            if (remainingSeconds == 0) {
                                                // This runs after the minutes override, so the
                                                // fallback uses the minutes-based total when one was
                                                // given.
                                                remainingSeconds = duration;
                                            }
                                            // Perpetual bans post variant 0 once and never create
                                            // the handler. Timed bans post variant 1 and schedule
                                            // the tick one second later.
                                            if (is_perpetual == 1) {
                                                // 永久封禁
                                                ((TextView) binding.countdownText).post(new ForbidCountdownTask(this, 0));
                                            } else {
                                                ((TextView) binding.countdownText).post(new ForbidCountdownTask(this, 1));
                                                handler = new Handler();
                                                handler.postDelayed(tickRunnable, 1000);
                                            }
                                            if ("block_call".equals(forbidType)) {
                                                //这里的字体颜色需要变
                                                SpannableString spannableString = new SpannableString("监测到您在使用过程中存在违规，音视频通话功能被暂停使用。如有疑问，请前往公众号:demohelpdesk咨询解封");
                                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5A5A"));
                                                // The prefix is 15 characters long. The 12-character
                                                // span colors exactly the suspended-call phrase
                                                // after it, and the message case below uses 9 for
                                                // its shorter phrase.
                                                int start = "监测到您在使用过程中存在违规，".length();
                                                spannableString.setSpan(foregroundColorSpan, start, start + 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                                ((TextView) binding.messageText).setText(spannableString);
                                                // 通话或消息时间显示逻辑
                                                showForbidDuration();
                                            } else if ("block_message".equals(forbidType)) {
                                                //这里的字体颜色需要变
                                                SpannableString spannableString = new SpannableString("监测到您在使用过程中存在违规，聊天功能被暂停使用。如有疑问，请前往公众号:demohelpdesk咨询解封");
                                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5A5A"));
                                                int start = "监测到您在使用过程中存在违规，".length();
                                                spannableString.setSpan(foregroundColorSpan, start, start + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                                ((TextView) binding.messageText).setText(spannableString);
                                                // 通话或消息时间显示逻辑
                                                showForbidDuration();
                                            } else if (!isNull(message)) {
                                                ((TextView) binding.messageText).setText(message);
                                            }
                                            ((TextView) binding.confirmButton).setOnClickListener(new androidx.appcompat.app.c_2(this, 16));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        if (handler != null) {
            // Removing the pending tick before the base teardown keeps the countdown from running
            // on a destroyed screen.
            handler.removeCallbacks(tickRunnable);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyBack() {
        return true;
    }
}
