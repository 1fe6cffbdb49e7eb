/*
 * The first step of SMS login: the user types a mobile number and taps "获取验证码". The server
 * sends the code (ApiResponseCallback kind 14), which opens VerifyCodeActivity with the number;
 * that screen finishes this one once the login succeeds. The back arrow closes the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.ProgressView;

import app.api.ApiClient;
import app.listener.BannerClickListener;
import retrofit2.Call;
import toast.ToastUtil;

public class LoginMobileActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public Binding binding;

    /** The views of the screen, built in code. */
    public static final class Binding {
        public View rootView;
        public View backButton;
        /** The EditText of the mobile number. */
        public View mobileEdit;
        public View nextButton;
        /** The ProgressView spinning while the code request runs. */
        public View progressView;
    }

    public static Activity contextOf(LoginMobileActivity activity) {
        return activity.mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = buildBinding();
        setContentView(binding.rootView);
        binding.backButton.setOnClickListener(new BannerClickListener(this, 2));
        binding.nextButton.setOnClickListener(v -> requestCode());
    }

    /** Sends the code to a valid number; an invalid one only shows a toast. */
    public void requestCode() {
        String mobile = ((EditText) binding.mobileEdit).getEditableText().toString().trim();
        if (!DensityUtil.isValidMobile(mobile)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        getDataFromServer((Call) ApiClient.getInstance().getService().sendSmsCode(mobile), new ApiResponseCallback(this, 14));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public Binding buildBinding() {
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(32), dp(24), dp(32), dp(32));
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setContentDescription("返回");
        column.addView(back, new LinearLayout.LayoutParams(dp(40), dp(40)));
        b.backButton = back;

        TextView title = new TextView(this);
        title.setText("手机号登录");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = dp(32);
        column.addView(title, titleLp);

        TextView hint = new TextView(this);
        hint.setText("未注册的手机号验证后将自动创建账号");
        hint.setTextColor(0xFF999999);
        column.addView(hint);

        EditText mobile = new EditText(this);
        mobile.setHint("请输入手机号");
        mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        mobile.setSingleLine(true);
        LinearLayout.LayoutParams mobileLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        mobileLp.topMargin = dp(36);
        column.addView(mobile, mobileLp);
        b.mobileEdit = mobile;

        TextView next = new TextView(this);
        next.setText("获取验证码");
        next.setGravity(Gravity.CENTER);
        next.setTextColor(Color.WHITE);
        next.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF4C4C);
        bg.setCornerRadius(dp(24));
        next.setBackground(bg);
        LinearLayout.LayoutParams nextLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        nextLp.topMargin = dp(40);
        column.addView(next, nextLp);
        b.nextButton = next;

        ProgressView progress = new ProgressView(this, null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.progressView = progress;
        b.rootView = root;
        return b;
    }
}
