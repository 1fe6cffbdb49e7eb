/*
 * Drives the gesture-pattern screen for both enrolling and verifying, with the mode chosen by the
 * IFAA_IS_REGISTER_VIEW extra. onCreate fills a VerifyParams with auth type 7, initialises the
 * service for that type's flag bit, styles the window, and wires the pattern listener and the
 * repaint prompt. The static showStatus is the one place that turns a PromptType into UI. It
 * always updates the prompt text and colour. Then, by the type's ordinal, it resets the pattern,
 * submits it, records a failure, or finishes the screen and starts an ErrorTask or a ResultTask.
 * Back always finishes with ErrorTask code 19.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import app.support.MultiTargetHandler;

import app.ui.dispatch.ActionCallbackAdapter;

import app.common.util.AppUtils;

import core.ServiceInitializer;

import com.valmeza.etas.R;
import com.valmeza.etas.utils.AuthUtils;
import com.valmeza.etas.views.GestureIndicatorGroup;
import com.valmeza.etas.views.GestureLockViewGroup;

import app.flower.exchange.StringLogUtils;

import ui.BaseActivity;
import ui.ErrorTask;
import ui.PromptType;
import ui.ResultTask;

import widget.PatternStatus;

import params.VerifyParams;

import prefs.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class GestureLockActivity extends BaseActivity {

    public TextView lockOnPrompt;
    public TextView repaintPrompt;
    public GestureLockViewGroup lockViewGroup;
    public boolean isRegister;
    public VerifyParams authParams;
    /**
     * Delay value passed to every resetPattern call in showStatus.
     */
    public final long resetDelay = 600;
    /**
     * Starts null and is never set in this class; showStatus shows the indicator and the repaint
     * prompt only when it is non-null.
     */
    public ArrayList savedPattern;
    public GestureIndicatorGroup indicatorGroup;
    /**
     * Defaults to 5 and can be overridden by IFAA_MAX_AUTH_NUM; it is used only as the number in
     * the retry prompt text.
     */
    public int maxAuthNum;

    public GestureLockActivity() {
        this.savedPattern = null;
        this.maxAuthNum = 5;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gesture_lock);
        Intent intent = this.getIntent();
        this.isRegister = intent.getBooleanExtra("IFAA_IS_REGISTER_VIEW", false);
        // Passing the current value as the default keeps 5 when the extra is absent.
        this.maxAuthNum = intent.getIntExtra("IFAA_MAX_AUTH_NUM", this.maxAuthNum);
        this.authParams = new VerifyParams(this);
        VerifyParams pinVerifyParams = this.authParams;
        int authType = 7;
        Activity activity = (Activity)pinVerifyParams.host;
        // Initialisation is keyed by the flag bit of auth type 7 and is serialised on
        // AppUtils.class, the same lock the PIN screens use, so screens starting together do not
        // initialise at the same time.
        int authTypeBit = StringLogUtils.toFlagBit(authType);
        AuthUtils.checkActivity(activity);
        synchronized (AppUtils.class) {
            ServiceInitializer.init(activity.getApplicationContext(), authTypeBit);
        }
        // authType is set only after initialisation; showStatus later builds its failure-record
        // keys from its flag bit.
        pinVerifyParams.authType = authType;
        this.authParams.userId = intent.getStringExtra("IFAA_USER_ID");
        this.authParams.transactionType = intent.getStringExtra("IFAA_TRANSACTION_TYPE");
        this.getWindow().addFlags(Integer.MIN_VALUE);
        this.getWindow().clearFlags(67108864);
        this.getWindow().addFlags(134217728);
        int color = this.getResources().getColor(R.color.title_background_color);
        this.getWindow().setStatusBarColor(color);
        ViewGroup contentView = (ViewGroup)this.findViewById(android.R.id.content);

        // Only direct children of the content view are adjusted, so the layout root handles
        // system-window padding and deeper views are untouched.
        for(int i = 0; i < contentView.getChildCount(); ++i) {
            View childView = contentView.getChildAt(i);
            if(childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup)childView).setClipToPadding(true);
            }
        }

        this.lockOnPrompt = (TextView)this.findViewById(R.id.tv_prompt_lock_on);
        this.repaintPrompt = (TextView)this.findViewById(R.id.tv_prompt_repaint);
        this.lockViewGroup = (GestureLockViewGroup)this.findViewById(R.id.gesture_lock_view_group_lock_on);
        this.indicatorGroup = (GestureIndicatorGroup)this.findViewById(R.id.linkage_group);
        // Both modes start with the ENROLL_DEFAULT prompt; verify mode differs only by the hidden
        // indicator, the visible path, the head icon and the title.
        this.lockOnPrompt.setTextColor(this.getResources().getColor(PromptType.ENROLL_DEFAULT.colorRes));
        this.lockOnPrompt.setText(PromptType.ENROLL_DEFAULT.messageRes);
        TextView titleView = (TextView)this.findViewById(R.id.titleView);
        if(this.isRegister) {
            this.indicatorGroup.setVisibility(View.VISIBLE);
            titleView.setText(R.string.gesture_enroll_title);
        } else {
            this.indicatorGroup.setVisibility(View.GONE);
            this.lockViewGroup.setShowPath(true);
            ((ImageView)this.findViewById(R.id.head_icon))
                    .setVisibility(android.view.View.VISIBLE);
            titleView.setText(R.string.gesture_verify_title);
        }

        // The repaint prompt's click handler is built from this activity and the value 28, the
        // same pair given to patternListener.
        this.repaintPrompt.setOnClickListener(new c_2(this,
                28));
        this.lockViewGroup.setOnPatternListener(this.patternListener);
    }

    /**
     * Static and given the activity explicitly so that outside listener objects can call it;
     * pattern is a list of Integers, read only by the indicator branch and the submit branch.
     */
    public static void showStatus(GestureLockActivity activity, PromptType promptType, List pattern) {
        activity.lockOnPrompt.setTextColor(activity.getResources().getColor(promptType.colorRes));
        activity.lockOnPrompt.setText(promptType.messageRes);
        if(promptType.animate) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.wrong_prompt_animation);
            activity.lockOnPrompt.startAnimation(animation);
        }

        // The branch depends on ordinal, so reordering PromptType constants changes which action
        // each prompt triggers; ordinals 5, 7 and anything above 9 only update the text and
        // return.
        int promptTypeValue = promptType.ordinal();
        long resetDelay = activity.resetDelay;
        if(promptTypeValue != 0) {
            if(promptTypeValue != 1) {
                PatternStatus patternStatus = PatternStatus.ERROR;
                if(promptTypeValue != 2) {
                    if(promptTypeValue != 3) {
                        if(promptTypeValue != 4) {
                            if(promptTypeValue != 6) {
                                if(promptTypeValue != 8) {
                                    if(promptTypeValue != 9) {
                                        return;
                                    }

                                    // Ordinal 9 marks the pattern as an error, stores the time,
                                    // then finishes and reports error 22 with the lock message.
                                    // With flag bit B, transaction "pay" and user "u1", the key is
                                    // USR_FR_ followed by B, "pay" and "u1"; a null transaction
                                    // type or user id becomes the text null inside the key.
                                    activity.lockViewGroup.setPattern(patternStatus);
                                    VerifyParams params = activity.authParams;
                                    int authTypeBit = StringLogUtils.toFlagBit(params.authType);
                                    String transactionType = (String) params.transactionType;
                                    String userId = (String) params.userId;
                                    // store the failure time for this auth type, transaction and user
                                    SharedPreferences.Editor editor = activity.getSharedPreferences("passwordFailureRecord",
                                            0).edit();
                                    editor.putLong("USR_FR_" + authTypeBit + transactionType + userId,
                                            System.currentTimeMillis());
                                    // commit writes synchronously, so the time is stored before
                                    // finish and the error task run.
                                    editor.commit();
                                    String errorMsg = activity.getResources().getString(PromptType
                                            .PASSWORD_HANDLE_LOCK_PROMPT.messageRes);
                                    activity.finish();
                                    (new ErrorTask(22, 0, errorMsg)).start();
                                } else {
                                    // Ordinal 8 flags the error, clears the pattern after the
                                    // delay and overwrites the prompt with the retry text
                                    // formatted with maxAuthNum, which shows 5 by default.
                                    activity.lockViewGroup.setPattern(patternStatus);
                                    activity.lockViewGroup.resetPattern(resetDelay);
                                    activity.lockOnPrompt.setTextColor(activity.getResources()
                                            .getColor(PromptType.VERIFY_RETRY_PROMPT.colorRes));
                                    activity.lockOnPrompt.setText(String.format(activity.getResources().getString(PromptType.VERIFY_RETRY_PROMPT.messageRes),
                                            activity.maxAuthNum));
                                    Animation retryAnimation = AnimationUtils.loadAnimation(activity, R.anim
                                            .wrong_prompt_animation);
                                    activity.lockOnPrompt.startAnimation(retryAnimation);
                                }
                            } else {
                                // Ordinal 6 records the failure through PrefsUtil and ends with
                                // ResultTask(1) without touching the pattern view.
                                VerifyParams params = activity.authParams;
                                PrefsUtil.updateFailureRecord(activity, StringLogUtils.toFlagBit(params.authType),
                                        (String) params.transactionType, (String) params.userId);
                                activity.finish();
                                (new ResultTask(1)).start();
                            }
                        } else {
                            // Ordinal 4 clears the drawn pattern from the view but still reads the
                            // list; each Integer becomes one byte, e.g. [0, 4, 8] gives {0, 4, 8}.
                            activity.lockViewGroup.resetPattern(resetDelay);
                            MultiTargetHandler verifyHandler = new MultiTargetHandler(activity.authParams);
                            byte[] patternArray = new byte[pattern.size()];

                            for(int i = 0; i < pattern.size(); ++i) {
                                patternArray[i] = ((Integer)pattern.get(i)).byteValue();
                            }

                            // On success the activity finishes, ResultTask(0) starts, and only
                            // then is the failure record updated; on failure it reports error 8
                            // with the enroll-failed message.
                            if(verifyHandler.setPassword(patternArray)) {
                                activity.finish();
                                (new ResultTask(0)).start();
                                VerifyParams params = activity.authParams;
                                PrefsUtil.updateFailureRecord(activity, StringLogUtils.toFlagBit(params.authType),
                                        (String) params.transactionType, (String) params.userId);
                            } else {
                                String enrollFailedMsg = activity.getResources().getString(PromptType.ENROLL_FAILED.messageRes);
                                activity.finish();
                                (new ErrorTask(8, 0, enrollFailedMsg)).start();
                            }
                        }
                    } else {
                        // Ordinals 2 and 3 get identical handling: mark the error, then clear
                        // after the delay.
                        activity.lockViewGroup.setPattern(patternStatus);
                        activity.lockViewGroup.resetPattern(resetDelay);
                    }
                } else {
                    activity.lockViewGroup.setPattern(patternStatus);
                    activity.lockViewGroup.resetPattern(resetDelay);
                }
            } else {
                // Ordinal 1 always clears the pattern, and also shows the indicator and repaint
                // prompt when savedPattern is set.
                if(activity.savedPattern != null) {
                    activity.indicatorGroup.setIndicator(pattern);
                    activity.repaintPrompt.setVisibility(View.VISIBLE);
                }

                activity.lockViewGroup.resetPattern(resetDelay);
            }
        } else {
            // Ordinal 0 only clears the pattern.
            activity.lockViewGroup.resetPattern(resetDelay);
        }

    }

    /**
     * A field initialiser runs before the constructor body, so the listener already exists when
     * onCreate attaches it.
     */
    public final ActionCallbackAdapter patternListener = new ActionCallbackAdapter(this, 28);

    /**
     * Routes to onBackPressed, so it cancels the same way as the back key.
     */
    public void windowBack(View view) {
        this.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Finishes first, then reports the cancel as error 19 on a new task.
        this.finish();
        (new ErrorTask(19, 0, "Operation cancel.")).start();
    }

}
