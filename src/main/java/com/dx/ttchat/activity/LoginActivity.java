/*
 * Login by mobile number and SMS code, with one-tap login through the carrier's number
 * authentication when the device supports it. "获取验证码" asks the server for a code
 * (LoginClickListener mode 0) and "登录" logs in with mobile and code (mode 1, answered by
 * LoginRequestCallback mode 0). On start the auth helper checks the environment; when one-tap is
 * available (code 600024) the carrier page is shown and its token is sent to the server instead
 * (LoginRequestCallback mode 1). A user whose profile is complete goes to MainActivity, others to
 * IntroduceActivity.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.view.ProgressView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import app.listener.LoginClickListener;
import app.support.MultiTargetHandler;

public class LoginActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /** Counts the one-tap token requests made in this process. */
    public static int counter = 0;

    public LoginBinding binding;
    /** Null when one-tap login is not set up or after a one-tap login finished. */
    public PhoneNumberAuthHelper authHelper;
    /** Receives the one-tap login token (com.dx.ttchat.util.MultiTargetHandler). */
    public TokenResultListener authListener;
    /** Receives the environment check (app.support.MultiTargetHandler). */
    public TokenResultListener checkListener;

    /** The views of the login screen, built in code. */
    public static final class LoginBinding {
        public View rootView;
        public View etMobile;
        public View etCode;
        public View btnSendCode;
        public View btnLogin;
        /** The ProgressView shown while the environment check runs. */
        public View shareChild;
    }

    public static Activity contextForAuth(LoginActivity activity) {
        return activity.mContext;
    }

    public static Activity contextForWeb(LoginActivity activity) {
        return activity.mContext;
    }

    public static Activity contextForPrivacy(LoginActivity activity) {
        return activity.mContext;
    }

    public static Activity contextForLogin(LoginActivity activity) {
        return activity.mContext;
    }

    /** Gets the carrier page ready before the token request: the SMS-login switch stays visible. */
    public static void prepareAuth(LoginActivity activity) {
        counter++;
        if (activity.authHelper != null) {
            activity.authHelper.setUIClickListener(new app.ui.dispatch.CallbackDispatcher(activity, 0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = buildBinding();
        setContentView(binding.rootView);
        binding.btnSendCode.setOnClickListener(new LoginClickListener(this, 0));
        binding.btnLogin.setOnClickListener(new LoginClickListener(this, 1));
        initOneTap();
    }

    /** Uses the application's number-auth helper, when it has one, to check for one-tap login. */
    public void initOneTap() {
        authHelper = getApplicationContext().phoneAuthHelper;
        if (authHelper == null) {
            return;
        }
        authListener = new com.dx.ttchat.util.MultiTargetHandler(this, 0);
        checkListener = new MultiTargetHandler(this, 0);
        ((ProgressView) binding.shareChild).startRotation();
        authHelper.setAuthListener(checkListener);
        authHelper.checkEnvAvailable(2);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public LoginBinding buildBinding() {
        LoginBinding b = new LoginBinding();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(32), dp(80), dp(32), dp(32));
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = new TextView(this);
        title.setText("手机号登录");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        column.addView(title);

        EditText mobile = new EditText(this);
        mobile.setHint("请输入手机号");
        mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        mobile.setSingleLine(true);
        LinearLayout.LayoutParams mobileLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        mobileLp.topMargin = dp(36);
        column.addView(mobile, mobileLp);
        b.etMobile = mobile;

        LinearLayout codeRow = new LinearLayout(this);
        codeRow.setOrientation(LinearLayout.HORIZONTAL);
        codeRow.setGravity(Gravity.CENTER_VERTICAL);
        EditText code = new EditText(this);
        code.setHint("请输入验证码");
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        code.setSingleLine(true);
        codeRow.addView(code, new LinearLayout.LayoutParams(0, dp(52), 1f));
        TextView send = new TextView(this);
        send.setText("获取验证码");
        send.setTextColor(0xFFFF4C4C);
        send.setPadding(dp(12), dp(8), 0, dp(8));
        codeRow.addView(send);
        column.addView(codeRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        b.etCode = code;
        b.btnSendCode = send;

        TextView login = new TextView(this);
        login.setText("登录");
        login.setGravity(Gravity.CENTER);
        login.setTextColor(Color.WHITE);
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF4C4C);
        bg.setCornerRadius(dp(24));
        login.setBackground(bg);
        LinearLayout.LayoutParams loginLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        loginLp.topMargin = dp(40);
        column.addView(login, loginLp);
        b.btnLogin = login;

        ProgressView progress = new ProgressView(this, null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.shareChild = progress;
        b.rootView = root;
        return b;
    }

    @Override
    public void onDestroy() {
        if (authHelper != null) {
            authHelper.setAuthListener(null);
        }
        super.onDestroy();
    }
}
