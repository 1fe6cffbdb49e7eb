/*
 * The welcome screen of a signed-out user: a tall wall of photos scrolls slowly behind the
 * "本机号码一键登录" button, the "其他手机号登录" link and the agreement checkbox. The button starts
 * one-tap login once the agreement is ticked (otherwise a dialog asks for consent first): the
 * number-auth helper checks the environment (app.callback.CallbackDispatcher), shows the carrier
 * page (configAuthPage) and hands back a token (app.ui.dispatch.CallbackDispatcher), which is
 * sent to the server by loginWithToken. Without one-tap support the SMS login screen opens. On
 * start the server says whether registration goes through the sandbox login (useAlternateApi).
 */
package com.dx.ttchat.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.util.GlobalLayoutDispatcher;
import com.dx.ttchat.view.ProgressView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import app.api.ApiClient;
import app.listener.PhotoWallAnimatorListener;
import app.listener.PhotoWallClickListener;
import app.listener.PhotoWallRequestCallback;
import app.ui.dispatch.ActionCallbackAdapter;
import app.ui.click.DialogChoiceListener;
import app.ui2.MultiTypeHolder;
import retrofit2.Call;

public class PhotoWallActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public Binding binding;
    /** Set by the login button, read when the environment check fails. */
    public boolean isLoading = false;
    /** True while a one-tap attempt runs, so a second tap starts nothing. */
    public boolean authInProgress = false;
    public boolean loginAttemptInProgress = false;
    /** Set when the server asks new users to register through the sandbox login. */
    public boolean useAlternateApi = false;
    /** The scaled height of the photo wall, set once its image is laid out. */
    public int viewportHeight = 0;
    public ValueAnimator scrollAnimator;

    /** The number-auth helper; authHelper and mAlicomAuthHelper are the same object. */
    public PhoneNumberAuthHelper authHelper;
    public PhoneNumberAuthHelper mAlicomAuthHelper;
    /** Receives the login token of the carrier page. */
    public TokenResultListener mTokenResultListener;
    /** The consent dialog's answer: agreeing ticks the box and starts one-tap login. */
    public DialogChoiceListener authListener;

    /** The views of the screen, built in code. */
    public static final class Binding {
        public View rootView;
        /** The photo wall ImageView; photo and ivPhotoWall are the same view. */
        public View photo;
        public View ivPhotoWall;
        public View loginButton;
        public View otherLogin;
        /** The agreement CheckBox; checkBox and cbAgreement are the same view. */
        public View checkBox;
        public View cbAgreement;
        public View agreementText;
        public View progressView;
    }

    public static Activity contextOf(PhotoWallActivity a) { return a.mContext; }
    public static Activity getHostActivity(PhotoWallActivity a) { return a.mContext; }
    public static Activity resolveActivity(PhotoWallActivity a) { return a.mContext; }
    public static Activity resolveActivityAlt(PhotoWallActivity a) { return a.mContext; }
    public static Activity resolveBaseActivity(PhotoWallActivity a) { return a.mContext; }
    public static Activity resolveHostActivity(PhotoWallActivity a) { return a.mContext; }
    public static Activity resolveParentActivity(PhotoWallActivity a) { return a.mContext; }
    public static Activity resolveRootActivity(PhotoWallActivity a) { return a.mContext; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFloatCarVisiable(false);
        binding = buildBinding();
        setContentView(binding.rootView);
        authListener = new MultiTypeHolder(this, 15);
        binding.loginButton.setOnClickListener(new PhotoWallClickListener(this, 0));
        binding.otherLogin.setOnClickListener(v -> startActivity(new Intent(mContext, LoginMobileActivity.class)));
        ((ImageView) binding.photo).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 3));
        getDataFromServer((Call) ApiClient.getInstance().getService().checkWillRegIndependent("2"), new PhotoWallRequestCallback(this, 0));
    }

    /**
     * Starts a one-tap attempt: the environment check answers in app.callback.CallbackDispatcher.
     * Without a number-auth helper the SMS login screen opens instead.
     */
    public static void initAuthHelper(PhotoWallActivity activity) {
        if (activity.authInProgress) {
            return;
        }
        PhoneNumberAuthHelper helper = activity.getApplicationContext().phoneAuthHelper;
        if (helper == null) {
            activity.startActivity(new Intent(activity.mContext, LoginMobileActivity.class));
            return;
        }
        activity.authInProgress = true;
        activity.loginAttemptInProgress = true;
        activity.authHelper = helper;
        activity.mAlicomAuthHelper = helper;
        activity.mTokenResultListener = new app.ui.dispatch.CallbackDispatcher(activity, 0);
        helper.setAuthListener(new app.callback.CallbackDispatcher(activity, 0));
        helper.checkEnvAvailable(2);
    }

    /** Gets the carrier page ready: its clicks (switch login type, agreement) go to ActionCallbackAdapter. */
    public static void configAuthPage(PhotoWallActivity activity) {
        activity.mAlicomAuthHelper.setUIClickListener(new ActionCallbackAdapter(activity, 0));
    }

    /** Sends the carrier token to the server; PhotoWallRequestCallback mode 1 handles the user. */
    public static void loginWithToken(PhotoWallActivity activity, String token) {
        Call call;
        if (activity.useAlternateApi) {
            call = (Call) ApiClient.getInstance().getService().loginSandbox("2", null, null, token, null);
        } else {
            call = (Call) ApiClient.getInstance().getService().login("2", null, null, token, null);
        }
        activity.getDataFromServer(call, new PhotoWallRequestCallback(activity, 1));
    }

    /** Scrolls the wall up and down forever over the part that does not fit on screen. */
    public static void startAutoScroll(PhotoWallActivity activity) {
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int range = Math.max(0, activity.viewportHeight - screenHeight);
        if (activity.scrollAnimator != null) {
            activity.scrollAnimator.cancel();
        }
        if (range == 0) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, -range);
        animator.setDuration(Math.max(10000L, range * 40L));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new PhotoWallAnimatorListener(activity));
        activity.scrollAnimator = animator;
        animator.start();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public Binding buildBinding() {
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ImageView wall = new ImageView(this);
        wall.setScaleType(ImageView.ScaleType.MATRIX);
        GradientDrawable art = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xFFFF8A80, 0xFFFFD180, 0xFF80D8FF, 0xFFB388FF, 0xFFFF80AB});
        int width = getResources().getDisplayMetrics().widthPixels;
        art.setSize(Math.max(1, width), Math.max(1, width * 3));
        wall.setImageDrawable(art);
        root.addView(wall, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        b.photo = wall;
        b.ivPhotoWall = wall;

        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        bottom.setPadding(dp(32), dp(16), dp(32), dp(40));
        bottom.setBackgroundColor(0x66000000);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        TextView login = new TextView(this);
        login.setText("本机号码一键登录");
        login.setGravity(Gravity.CENTER);
        login.setTextColor(Color.WHITE);
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF4C4C);
        bg.setCornerRadius(dp(24));
        login.setBackground(bg);
        bottom.addView(login, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        b.loginButton = login;

        TextView other = new TextView(this);
        other.setText("其他手机号登录");
        other.setTextColor(Color.WHITE);
        other.setPadding(0, dp(14), 0, dp(14));
        bottom.addView(other);
        b.otherLogin = other;

        LinearLayout agreeRow = new LinearLayout(this);
        agreeRow.setOrientation(LinearLayout.HORIZONTAL);
        agreeRow.setGravity(Gravity.CENTER_VERTICAL);
        CheckBox check = new CheckBox(this);
        agreeRow.addView(check);
        TextView agreement = new TextView(this);
        agreement.setTextColor(0xFFEEEEEE);
        agreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        SpannableStringBuilder sb = new SpannableStringBuilder("我已阅读并同意");
        appendLink(sb, "《用户协议》", 1);
        sb.append("和");
        appendLink(sb, "《隐私政策》", 2);
        agreement.setText(sb);
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreeRow.addView(agreement);
        bottom.addView(agreeRow);
        b.checkBox = check;
        b.cbAgreement = check;
        b.agreementText = agreement;

        ProgressView progress = new ProgressView(this, null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.progressView = progress;
        b.rootView = root;
        return b;
    }

    private void appendLink(SpannableStringBuilder sb, String text, final int mode) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                new PhotoWallClickListener(PhotoWallActivity.this, mode).onClick(widget);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onDestroy() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        if (authHelper != null) {
            authHelper.setAuthListener(null);
        }
        super.onDestroy();
    }
}
