/*
 * Runs the code-entry step of sign-in or sign-up by SMS code. It shows the "mobile" extra, counts
 * down before allowing a resend, and submits the entered code. onCreate binds the views, wires the
 * VerifyCodeClickListener variants and the code-finish callback, and then posts countdownRunnable
 * on handler. updateCountdownView renders countdownSeconds, swapping the countdown text for the
 * resend link once it reaches zero. sendCode disables the confirm button and, for channels "15"
 * and "16", sends prepareLogin first; otherwise it goes straight to requestVerifyCode, which picks
 * registerByCode or loginByCode by isRegister. finish hides the keyboard and removes the pending
 * countdown callback.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.CharmRuleDialogBinding;

import views.ViewFinder;

import com.dtf.face.verify.R;
import com.dx.ttchat.MyApplication;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.view.VerificationCodeView;

import app.ui.dispatch.ActionCallbackAdapter;

import app.listener.VerifyCodeClickListener;
import app.listener.VerifyCodeRequestCallback;
import app.listener.UiTaskRunnable;

import app.api.ApiClient;

import retrofit2.Call;

public class VerifyCodeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in onCreate. finish uses this same handler to remove the posted runnable.
     */
    public Handler handler;
    public String mobile;
    /**
     * Sent as the code argument of the register or login call in requestVerifyCode.
     */
    public String verifyCode;
    /**
     * Seconds left before a resend is offered. updateCountdownView switches to the resend link at
     * 0 or below.
     */
    public int countdownSeconds = 60;
    /**
     * The default false sends requestVerifyCode down the loginByCode path.
     */
    public boolean isRegister = false;
    public CharmRuleDialogBinding binding;

    /**
     * A single instance is created with the activity. Because the same object is posted in
     * onCreate and removed in finish, removeCallbacks finds the pending post.
     */
    public final UiTaskRunnable countdownRunnable = new UiTaskRunnable(this,5);

    public static Activity contextOf(VerifyCodeActivity activity) {
        return activity.mContext;
    }

    public static Activity activityOf(VerifyCodeActivity activity) {
        return activity.mContext;
    }

    public static Activity hostOf(VerifyCodeActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the inherited mappContext, unlike the other accessors, which return mContext.
     */
    public static MyApplication appOf(VerifyCodeActivity activity) {
        return activity.mappContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_verify_code, null, false);
        // id follows each lookup, so the exception at the end names the first required view that
        // was not found.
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
                                id = 2131298177;
                                // This view is kept so setStatusBarHeight can size it after the
                                // content view is set.
                                View statusBarView = ViewFinder.findChildViewById(2131298177, view);
                                if (statusBarView != null) {
                                    id = 2131298244;
                                    // The next few views are only checked for presence and are not
                                    // kept in the binding.
                                    if ((TextView) ViewFinder.findChildViewById(2131298244, view) != null) {
                                        id = 2131298258;
                                        if ((LinearLayout) ViewFinder.findChildViewById(2131298258, view) != null) {
                                            id = R.id.title_back;
                                            ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.title_back, view);
                                            if (backImage != null) {
                                                id = 2131298317;
                                                if ((RelativeLayout) ViewFinder.findChildViewById(2131298317, view) != null) {
                                                    id = 2131298320;
                                                    if ((TextView) ViewFinder.findChildViewById(2131298320, view) != null) {
                                                        id = 2131298500;
                                                        VerificationCodeView codeView = (VerificationCodeView) ViewFinder
                                                                .findChildViewById(2131298500, view);
                                                        if (codeView != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            binding = new CharmRuleDialogBinding(layout, actionText,
                                                                    confirmButton, countdownText, hintText, progressView,
                                                                    resendText, statusBarView, backImage, codeView);
                                                            setContentView(layout);

                                                            // This runs after setContentView, so the view being
                                                            // sized is already part of the window.
                                                            setStatusBarHeight((View) binding.statusBarView);


                                                            ((ImageView) binding.backImage).setOnClickListener(new VerifyCodeClickListener(this, 0));

                                                            mobile = getIntent().getStringExtra("mobile");

                                                            // Update UI
                                                            ((TextView) binding.hintText).setText("已发送验证码至 " + mobile);

                                                            ((TextView) binding.actionText).setOnClickListener(new VerifyCodeClickListener(this, 1));

                                                            ((TextView) binding.resendText).setOnClickListener(new VerifyCodeClickListener(this, 2));

                                                            // Initialize countdown
                                                            handler = new Handler();
                                                            // The first tick is posted one second out. The
                                                            // direct updateCountdownView call that follows shows
                                                            // the starting value at once, e.g. "重新发送(60s)".
                                                            handler.postDelayed(countdownRunnable, 1000L);
                                                            updateCountdownView();

                                                            // Code change listener
                                                            ((VerificationCodeView) binding.codeView)
                                                                    .setOnCodeFinishListener(new ActionCallbackAdapter(this, 26));

                                                            ((Button) binding.confirmButton).setOnClickListener(new VerifyCodeClickListener(this, 3));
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
     * Only renders the view and never changes countdownSeconds. With 3 it shows "重新发送(3s)",
     * showing the countdown and hiding the resend link. With 0 or less it hides the countdown and
     * shows the resend link.
     */
    public final void updateCountdownView() {
        if (countdownSeconds <= 0) {
            ((TextView) binding.countdownText).setVisibility(View.GONE);
            ((TextView) binding.resendText).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) binding.countdownText).setText("重新发送(" + countdownSeconds + "s)");
        ((TextView) binding.countdownText).setVisibility(View.VISIBLE);
        ((TextView) binding.resendText).setVisibility(View.GONE);
    }

    /**
     * A device id is kept only if it is exactly 32 characters. A 16-character id, for example, is
     * replaced by null, and a null id stays null.
     */
    public final void requestVerifyCode() {
        String oaid = DensityUtil.getDeviceId(VerifyCodeActivity.this);
        if ( oaid != null && oaid.length() != 32) {
            oaid = null;
        }

        // The cast through the raw Call lets either API result be held as Call<Object>. Both calls
        // take the same arguments in the same order.
        Call<Object> call;
        if (isRegister) {
            call = (Call<Object>) (Call) ApiClient.getInstance().getApi().registerByCode("1", mobile, verifyCode, null, oaid);
        } else {
            call = (Call<Object>) (Call) ApiClient.getInstance().getApi().loginByCode("1", mobile, verifyCode, null, oaid);
        }
        // The response is handled by the VerifyCodeRequestCallback variant 2 through the inherited
        // getDataFromServer.
        getDataFromServer(call, new VerifyCodeRequestCallback(this,2));
    }

    /**
     * The confirm button is disabled before any request is sent. Nothing in this method enables it
     * again.
     */
    public static void sendCode(VerifyCodeActivity activity) {
        ((Button) activity.binding.confirmButton).setEnabled(false);

        String channel = DensityUtil.getChannel(activity.mappContext);
        // The constants are compared on the left, so a null channel simply fails both tests and
        // falls through to requestVerifyCode.
        if ("16".equals(channel) || "15".equals(channel)) {
            Call<Object> call = (Call<Object>) (Call) ApiClient.getInstance().getApi().prepareLogin(null);
            activity.getDataFromServer(call,new VerifyCodeRequestCallback(activity,1));
        } else {
            activity.requestVerifyCode();
        }
    }

    @Override
    public final void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Same layout flags as UserVideoActivity, but true is passed to setStatusBarDarkFont here.
        int option = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, true);
        getWindow().getDecorView().setSystemUiVisibility(option);
    }

}
