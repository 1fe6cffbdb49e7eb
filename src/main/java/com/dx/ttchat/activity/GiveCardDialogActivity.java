/*
 * Tells a user that free call cards were given to them: an animation of the cards plays once and
 * then loops its closing part (LottieAnimationListener mode 0), under the number of cards given
 * (the "count" extra). "×" closes the dialog (GiveCardClickListener mode 0); "去使用" closes it
 * and goes to MainActivity's first page (mode 1).
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseActivity;

import app.listener.GiveCardClickListener;
import app.listener.LottieAnimationListener;

public class GiveCardDialogActivity extends BaseActivity {
    public Binding binding;
    /** Hears the end of the first play, then is removed while the loop runs. */
    public LottieAnimationListener dismissListener;

    /** The views of the dialog, built in code. */
    public static final class Binding {
        public View rootView;
        /** The LottieAnimationView of the cards. */
        public View animationView;
        public View countText;
        public View closeButton;
        public View useButton;
    }

    public static Activity contextOf(GiveCardDialogActivity activity) {
        return activity.mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFloatCarVisiable(false);
        binding = buildBinding();
        setContentView(binding.rootView);
        int count = getIntent().getIntExtra("count", 1);
        ((TextView) binding.countText).setText("恭喜获得" + count + "张免费通话卡");
        binding.closeButton.setOnClickListener(new GiveCardClickListener(this, 0));
        binding.useButton.setOnClickListener(new GiveCardClickListener(this, 1));
        LottieAnimationView animation = (LottieAnimationView) binding.animationView;
        dismissListener = new LottieAnimationListener(this, 0);
        animation.setFailureListener(error -> animation.setVisibility(View.INVISIBLE));
        animation.setAnimation("give_card.json");
        animation.addAnimatorListener(dismissListener);
        animation.playAnimation();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public Binding buildBinding() {
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LottieAnimationView animation = new LottieAnimationView(this);
        column.addView(animation, new LinearLayout.LayoutParams(dp(280), dp(280)));
        b.animationView = animation;

        TextView count = new TextView(this);
        count.setTextColor(Color.WHITE);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        column.addView(count);
        b.countText = count;

        TextView use = new TextView(this);
        use.setText("去使用");
        use.setGravity(Gravity.CENTER);
        use.setTextColor(Color.WHITE);
        use.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF4C4C);
        bg.setCornerRadius(dp(22));
        use.setBackground(bg);
        LinearLayout.LayoutParams useLp = new LinearLayout.LayoutParams(dp(200), dp(44));
        useLp.topMargin = dp(20);
        column.addView(use, useLp);
        b.useButton = use;

        TextView close = new TextView(this);
        close.setText("×");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(dp(44), dp(44));
        closeLp.topMargin = dp(16);
        column.addView(close, closeLp);
        b.closeButton = close;
        b.rootView = root;
        return b;
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            ((LottieAnimationView) binding.animationView).cancelAnimation();
        }
        super.onDestroy();
    }
}
