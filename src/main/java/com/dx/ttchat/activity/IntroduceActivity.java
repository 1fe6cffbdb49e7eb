/*
 * The last step of sign-up: a user whose profile is not complete writes a short self-introduction
 * here. "完成" checks the text for banned words off the main thread (MultiCaseAction kind 4); the
 * result arrives in androidx.core.view.inputmethod.CallbackDispatcher, which either asks for a
 * change or submits the introduction. The server's answer (ApiResponseCallback kind 13) marks the
 * user complete and opens MainActivity. Back is swallowed: the step can't be skipped.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.MultiCaseAction;
import com.dx.ttchat.view.ProgressView;

import check.InputChecker;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import toast.ToastUtil;

public class IntroduceActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /** The type of introduction sent to the server: 1 is text. */
    public static final int TYPE_TEXT = 1;

    public Binding binding;
    public String introContent = "";
    public Integer introType = TYPE_TEXT;
    /** Extra data of a non-text introduction; empty for text. */
    public String introExtra = "";
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /** The views of the screen, built in code. */
    public static final class Binding {
        public View rootView;
        /** The EditText of the introduction. */
        public View etIntroduce;
        public View submitButton;
        public View progressView;
    }

    public static Activity contextOf(IntroduceActivity activity) {
        return activity.mContext;
    }

    /** Emits true when the current text holds a banned word. */
    public static Observable validateIntroduce(IntroduceActivity activity) {
        return Observable.just(InputChecker.check(activity.mappContext, activity.introContent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = buildBinding();
        setContentView(binding.rootView);
        binding.submitButton.setOnClickListener(v -> submit());
    }

    public void submit() {
        String text = ((EditText) binding.etIntroduce).getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show("请介绍一下自己");
            return;
        }
        introContent = text;
        introType = TYPE_TEXT;
        introExtra = "";
        subscriptions.add(Observable.defer(new MultiCaseAction(this, 4))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new androidx.core.view.inputmethod.CallbackDispatcher(this, 10)));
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
        column.setPadding(dp(24), dp(48), dp(24), dp(24));
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = new TextView(this);
        title.setText("介绍一下自己");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        column.addView(title);

        TextView hint = new TextView(this);
        hint.setText("一段真诚的自我介绍，让大家更快认识你");
        hint.setTextColor(0xFF999999);
        column.addView(hint);

        EditText edit = new EditText(this);
        edit.setGravity(Gravity.TOP | Gravity.START);
        edit.setHint("说说你的爱好、性格或想认识什么样的人");
        edit.setMinLines(5);
        LinearLayout.LayoutParams editLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(160));
        editLp.topMargin = dp(24);
        column.addView(edit, editLp);
        b.etIntroduce = edit;

        TextView submit = new TextView(this);
        submit.setText("完成");
        submit.setGravity(Gravity.CENTER);
        submit.setTextColor(Color.WHITE);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF4C4C);
        bg.setCornerRadius(dp(24));
        submit.setBackground(bg);
        LinearLayout.LayoutParams submitLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        submitLp.topMargin = dp(32);
        column.addView(submit, submitLp);
        b.submitButton = submit;

        ProgressView progress = new ProgressView(this, null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.progressView = progress;
        b.rootView = root;
        return b;
    }

    @Override
    public boolean onKeyBack() {
        return true;
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
