/*
 * The privacy-policy consent screen shown as a dialog on first launch. Its text links to the user
 * agreement, the privacy policy and the third-party notice through AgreementLinkSpan. "同意" posts
 * event_privacy_ok (StartActivity then stores the consent and starts the SDKs), "不同意" posts
 * event_privacy_reject (StartActivity then finishes); either way this screen closes. The back key
 * is swallowed, so an answer is required.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.callback.CallbackDispatcher;
import app.listener.AgreementLinkSpan;

import com.dx.ttchat.BaseActivity;

public class PrivacyDialogActivity extends BaseActivity {
    /** Read by AgreementLinkSpan for the third-party link; it carries no state of its own. */
    public static int initialValue = 0;

    public TextView contentText;
    public TextView agreeButton;
    public TextView rejectButton;
    /** Set once an answer has been posted, so a double tap posts only one event. */
    public boolean answered = false;

    public static Activity getAgreementContext(PrivacyDialogActivity activity) {
        return activity.mContext;
    }

    public static Activity getPrivacyContext(PrivacyDialogActivity activity) {
        return activity.mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFloatCarVisiable(false);
        setContentView(buildContent());
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private View buildContent() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);

        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        card.setBackground(bg);
        card.setPadding(dp(20), dp(20), dp(20), dp(16));
        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardLp.leftMargin = cardLp.rightMargin = dp(36);
        root.addView(card, cardLp);

        TextView title = new TextView(this);
        title.setText("用户协议与隐私政策");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(this);
        contentText = new TextView(this);
        contentText.setTextColor(0xFF666666);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentText.setLineSpacing(dp(3), 1f);
        contentText.setText(buildText());
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setHighlightColor(Color.TRANSPARENT);
        scroll.addView(contentText);
        LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240));
        scrollLp.topMargin = dp(12);
        card.addView(scroll, scrollLp);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        buttonsLp.topMargin = dp(16);
        card.addView(buttons, buttonsLp);

        rejectButton = makeButton("不同意", 0xFF8C8D91, 0xFFF2F2F2);
        agreeButton = makeButton("同意", Color.WHITE, 0xFFFF4C4C);
        LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        left.rightMargin = dp(8);
        LinearLayout.LayoutParams right = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        right.leftMargin = dp(8);
        buttons.addView(rejectButton, left);
        buttons.addView(agreeButton, right);

        rejectButton.setOnClickListener(v -> reject());
        agreeButton.setOnClickListener(v -> agree());
        return root;
    }

    private TextView makeButton(String text, int textColor, int color) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dp(22));
        button.setBackground(bg);
        return button;
    }

    /** The consent text with the three links, each an AgreementLinkSpan of its mode. */
    public CharSequence buildText() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("感谢您信任并使用我们的产品！我们依据相关法律制定了");
        appendLink(sb, "《用户协议》", 0);
        sb.append("和");
        appendLink(sb, "《隐私政策》", 1);
        sb.append("，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注，方便您了解自己的权利。\n\n");
        sb.append("为向您提供服务，我们会在您同意后收集必要的设备信息，并接入");
        appendLink(sb, "《第三方SDK清单》", 2);
        sb.append("中的服务。您可以在设置中查看、更正或删除您的个人信息。\n\n");
        sb.append("如您同意以上协议内容，请点击“同意”开始使用我们的产品和服务。");
        return sb;
    }

    private void appendLink(SpannableStringBuilder sb, String text, int mode) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new AgreementLinkSpan(this, mode), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void agree() {
        if (answered) {
            return;
        }
        answered = true;
        log_w("privacy agreed");
        CallbackDispatcher.getInstance().postToSubjects("agree", "event_privacy_ok");
        finish();
    }

    public void reject() {
        if (answered) {
            return;
        }
        answered = true;
        log_w("privacy rejected");
        CallbackDispatcher.getInstance().postToSubjects("reject", "event_privacy_reject");
        finish();
    }

    @Override
    public boolean onKeyBack() {
        return true;
    }
}
