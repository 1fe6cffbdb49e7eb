/*
 * Runs a code-entry screen for the "mobile" extra with a resend countdown, following the same
 * steps as VerifyCodeActivity. The views are held in a c_2 binding, and the title bar is bound
 * through TitleBarBinding. onCreate checks each required view, wires the VerifyCodeCSClickListener
 * variants 0 to 3 and a MultiTypeHolder as the code-finish listener, then posts countdownRunnable
 * one second out and renders the starting state. updateCountdownView shows one of two bound views
 * depending on whether countdownSeconds is above zero. finish hides the keyboard and removes the
 * pending runnable.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.view.VerificationCodeView;
import com.google.android.material.datepicker.c_2;

import ui.binding.TitleBarBinding;

import app.listener.VerifyCodeCSClickListener;
import app.listener.UiTaskRunnable;

import app.ui2.MultiTypeHolder;

public class VerifyCodeCSActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in onCreate. finish calls removeCallbacks on it with the same runnable instance.
     */
    public Handler handler;
    public String mobile;
    public String verifyCode;
    /**
     * Starts at 60. updateCountdownView treats 0 or less as "countdown over".
     */
    public int countdownSeconds = 60;
    public c_2 binding;

    /**
     * UiTaskRunnable variant 6, created once per activity, so the same object can be posted and
     * later removed.
     */
    public final UiTaskRunnable countdownRunnable = new UiTaskRunnable(this,6);

    public static Activity contextOf(VerifyCodeCSActivity activity) {
        return activity.mContext;
    }

    public static Activity activityOf(VerifyCodeCSActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_verify_code_cs, null, false);
        // id tracks each lookup in turn, so the exception below names the first missing view.
        int id = 2131296655;
        TextView actionText = (TextView) ViewFinder.findChildViewById(2131296655, view);
        if (actionText != null) {
            id = 2131296743;
            Button confirmButton = (Button) ViewFinder.findChildViewById(2131296743, view);
            if (confirmButton != null) {
                id = 2131297272;
                TextView countdownText = (TextView) ViewFinder.findChildViewById(2131297272, view);
                if (countdownText != null) {
                    id = 2131297381;
                    TextView hintText = (TextView) ViewFinder.findChildViewById(2131297381, view);
                    if (hintText != null) {
                        id = 2131297725;
                        ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
                        if (progressView != null) {
                            id = 2131298081;
                            TextView resendText = (TextView) ViewFinder.findChildViewById(2131298081, view);
                            if (resendText != null) {
                                id = 2131298244;
                                // These two views are only checked for presence and are not passed
                                // to the binding.
                                if ((TextView) ViewFinder.findChildViewById(2131298244, view) != null) {
                                    id = 2131298258;
                                    if ((LinearLayout) ViewFinder.findChildViewById(2131298258, view) != null) {
                                        id = 2131298316;
                                        View titleView = ViewFinder.findChildViewById(2131298316, view);
                                        if (titleView != null) {
                                            // The title view is wrapped by TitleBarBinding.bind,
                                            // and the result goes into the c_2 binding. The back
                                            // image's click listener is later reached through it.
                                            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                                            id = 2131298500;
                                            VerificationCodeView codeView = (VerificationCodeView) ViewFinder
                                                    .findChildViewById(2131298500, view);
                                            if (codeView != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                binding = new c_2(actionText, confirmButton, countdownText,
                                                        hintText, progressView, resendText, titleBar, codeView);
                                                setContentView(layout);

                                                ((TitleBarBinding) binding.g).backImage.setOnClickListener(new VerifyCodeCSClickListener(this, 0));

                                                mobile = getIntent().getStringExtra("mobile");

                                                // Update UI
                                                ((TextView) binding.d).setText("已发送验证码至 " + mobile);

                                                ((TextView) binding.a).setOnClickListener(new VerifyCodeCSClickListener(this, 1));

                                                ((TextView) binding.f).setOnClickListener(new VerifyCodeCSClickListener(this, 2));

                                                // Initialize countdown
                                                handler = new Handler();
                                                // The first countdown tick comes one second later.
                                                // The direct call right after renders the starting
                                                // value without waiting.
                                                handler.postDelayed(countdownRunnable, 1000L);
                                                updateCountdownView();

                                                // Code change listener
                                                ((VerificationCodeView) binding.h).setOnCodeFinishListener(new MultiTypeHolder(this, 18));

                                                ((Button) binding.b).setOnClickListener(new VerifyCodeCSClickListener(this, 3));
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
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void finish() {
        View view = getCurrentFocus();
        if (view != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), DEFAULT_VALUE);
        }
        handler.removeCallbacks(countdownRunnable);
        super.finish();
    }

    /**
     * Rendering only, with no change to countdownSeconds. With 5, the view gets "重新发送(5s)" and is
     * shown while the other is hidden. With 0 or less, the visibilities are reversed and the text
     * is left unchanged.
     */
    public final void updateCountdownView() {
        if (countdownSeconds <= 0) {
            ((TextView) binding.c).setVisibility(View.GONE);
            ((TextView) binding.f).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) binding.c).setText("重新发送(" + countdownSeconds + "s)");
        ((TextView) binding.c).setVisibility(View.VISIBLE);
        ((TextView) binding.f).setVisibility(View.GONE);
    }

}
