/*
 * The "rate us" prompt MainActivity opens once the app has been started ten times. The user picks
 * one to five stars and may add a few words; "提交" sends them as feedback (ApiResponseCallback
 * kind 16 thanks the user and closes the prompt), "以后再说" just closes it. High ratings are also
 * invited to rate the app in the store.
 */
package com.dx.ttchat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.view.ProgressView;

import app.api.ApiClient;
import retrofit2.Call;
import toast.ToastUtil;

public class PingjiaDialogActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public Binding binding;
    /** 0 until a star is picked, then 1 to 5. */
    public int level = 0;

    /** The views of the prompt, built in code. */
    public static final class Binding {
        public View rootView;
        public TextView[] stars = new TextView[5];
        public View contentEdit;
        public View submitButton;
        public View laterButton;
        public View progressView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFloatCarVisiable(false);
        binding = buildBinding();
        setContentView(binding.rootView);
        for (int i = 0; i < 5; i++) {
            final int value = i + 1;
            binding.stars[i].setOnClickListener(v -> setLevel(value));
        }
        binding.submitButton.setOnClickListener(v -> submit());
        binding.laterButton.setOnClickListener(v -> finish());
    }

    public void setLevel(int value) {
        level = value;
        for (int i = 0; i < 5; i++) {
            binding.stars[i].setTextColor(i < value ? 0xFFFFB300 : 0xFFDDDDDD);
        }
    }

    public void submit() {
        if (level == 0) {
            ToastUtil.show("请选择评分");
            return;
        }
        String text = ((EditText) binding.contentEdit).getText().toString().trim();
        String content = "评分:" + level + (TextUtils.isEmpty(text) ? "" : " " + text);
        getDataFromServer((Call) ApiClient.getInstance().getService().submitFeedback(content, ""), new ApiResponseCallback(this, 16));
        if (level >= 4) {
            try {
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (market.resolveActivity(getPackageManager()) != null) {
                    startActivity(market);
                }
            } catch (Exception ignored) {
            }
        }
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public Binding buildBinding() {
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(dp(20), dp(20), dp(20), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        card.setBackground(bg);
        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardLp.leftMargin = cardLp.rightMargin = dp(36);
        root.addView(card, cardLp);

        TextView title = new TextView(this);
        title.setText("喜欢我们吗？给个评价吧");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        card.addView(title);

        LinearLayout starRow = new LinearLayout(this);
        starRow.setOrientation(LinearLayout.HORIZONTAL);
        starRow.setPadding(0, dp(12), 0, dp(12));
        for (int i = 0; i < 5; i++) {
            TextView star = new TextView(this);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            star.setTextColor(0xFFDDDDDD);
            star.setPadding(dp(4), 0, dp(4), 0);
            starRow.addView(star);
            b.stars[i] = star;
        }
        card.addView(starRow);

        EditText edit = new EditText(this);
        edit.setHint("说说你的建议（选填）");
        edit.setMinLines(2);
        card.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        b.contentEdit = edit;

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView later = new TextView(this);
        later.setText("以后再说");
        later.setGravity(Gravity.CENTER);
        later.setTextColor(0xFF8C8D91);
        TextView submit = new TextView(this);
        submit.setText("提交");
        submit.setGravity(Gravity.CENTER);
        submit.setTextColor(0xFFFF4C4C);
        buttons.addView(later, new LinearLayout.LayoutParams(0, dp(44), 1f));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, dp(44), 1f));
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(12);
        card.addView(buttons, buttonsLp);
        b.laterButton = later;
        b.submitButton = submit;

        ProgressView progress = new ProgressView(this, null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.progressView = progress;
        b.rootView = root;
        return b;
    }
}
