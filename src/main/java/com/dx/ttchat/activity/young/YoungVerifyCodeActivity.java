/*
 * Collects a youth-mode passcode, either to turn the mode on in two steps or to turn it off.
 * onCreate binds the views, reads closeMode, step and last_code from the intent and relabels the
 * screen for the chosen case. It then attaches a code-finish callback to the VerificationCodeView
 * and a click listener to the submit button. handleSubmit makes the decision: in close mode it
 * checks passcode against the key stored in MMKV; otherwise step 0 relaunches this activity with
 * the entered code at step 1, and step 1 saves the code if both entries match. finish hides the
 * soft keyboard before closing.
 */
package com.dx.ttchat.activity.young;

import app.media.MediaResourceHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import app.util2.ImageDecodeHelper;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.view.VerificationCodeView;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.RongIM;

import app.dispatch2.MultiCallback;

import app.invite.click.ActionClickListener;

import oa.ClickListener;

import toast.ToastUtil;

import app.util6.AppUtils;

public class YoungVerifyCodeActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public MediaResourceHolder binding;

    // Gives the listener classes access to the protected context.
    public static Activity contextOf(YoungVerifyCodeActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_young_verify_code, null, false);
        // id tracks the lookup being tried so the final exception names the first missing view.
        int id = 2131296743;
        Button submitButton = (Button) ViewFinder.findChildView(2131296743, view);
        if (submitButton != null) {
            id = 2131297381;
            TextView hintText = (TextView) ViewFinder.findChildView(2131297381, view);
            if (hintText != null) {
                id = 2131297725;
                if ((ProgressView) ViewFinder.findChildView(2131297725, view) != null) {
                    id = 2131298244;
                    TextView titleText = (TextView) ViewFinder.findChildView(2131298244, view);
                    if (titleText != null) {
                        id = 2131298258;
                        if ((LinearLayout) ViewFinder.findChildView(2131298258, view) != null) {
                            id = 2131298316;
                            View titleBarView = ViewFinder.findChildView(2131298316, view);
                            if (titleBarView != null) {
                                // The title bar child is bound through ImageDecodeHelper and kept
                                // in binding.extra; its first view gets ClickListener index 0, and
                                // its second view is changed only in close mode.
                                ImageDecodeHelper titleBar = ImageDecodeHelper.bind(titleBarView);
                                id = 2131298500;
                                VerificationCodeView codeView = (VerificationCodeView) ViewFinder.findChildView(2131298500, view);
                                if (codeView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    binding = new MediaResourceHolder(layout, submitButton, hintText, titleText, titleBar, codeView, 11);
                                    setContentView(layout);

                                    ((ImageView)((ImageDecodeHelper)binding.fourth).first).setOnClickListener(new ClickListener(this, 0));

                                    // All three extras are read after the views are bound; with
                                    // none present, closeMode is false, step is 0 and lastCode is
                                    // null, which is the first step of turning the mode on.
                                    closeMode = getIntent().getBooleanExtra("closeMode", false);
                                    step = getIntent().getIntExtra("step", 0);
                                    lastCode = getIntent().getStringExtra("last_code");
                                    // Close mode relabels the screen for turning the mode off and
                                    // makes the title bar's second view a grey forgot-password
                                    // text with its own listener.
                                    if(closeMode){
                                        ((TextView)((ImageDecodeHelper)binding.fourth).second).setText("忘记密码");
                                        ((TextView)((ImageDecodeHelper)binding.fourth).second).setTextColor(0xff8a8a8a);
                                        ((TextView)((ImageDecodeHelper)binding.fourth).second).setOnClickListener(new ActionClickListener(this, 4));
                                        ((TextView)binding.third).setText("关闭青少年模式");
                                        ((TextView)binding.second).setText("请输入密码关闭青少年模式");
                                        ((Button)binding.first).setText("关闭");
                                    }else{
                                        // Only the confirmation step renames the button to done;
                                        // step 0 keeps the label from the layout.
                                        if(step == 1){
                                            ((Button)binding.first).setText("完成");
                                        }
                                    }

                                    ((VerificationCodeView)binding.fifth).setOnCodeFinishListener(new MultiCallback(this, 4));

                                    ((Button)binding.first).setOnClickListener(new ClickListener(this, 1));
                                    return;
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


    public boolean closeMode;
    public int step;
    public String lastCode;
    /**
     * passcode is the value handleSubmit compares or forwards; handleSubmit reads it but never
     * sets it.
     */
    public String passcode;
    /**
     * Chooses the outcome from closeMode and step; e.g. with the mode off, entering 1234 at step 0
     * reopens this screen with last_code 1234 and step 1, then 1234 again stores it and opens the
     * mode, while 4321 shows a mismatch toast.
     */
    public static void handleSubmit(YoungVerifyCodeActivity ctx){

        if(ctx.closeMode){
            MMKV mmkv = MMKV.defaultMMKV();
            String pw = mmkv.decodeString("young_mode_key");
            // The key saved when the mode was turned on is compared with the entered passcode;
            // only on a match is the open flag cleared in MMKV.
            if(pw.equals(ctx.passcode)){
                mmkv.encode("young_mode_open", false);

                // If no MainActivity is found one is started; otherwise connect_RongIM is called
                // on the application context instead.
                if(AppUtils.findActivity(MainActivity.class) == null){
                    Intent intent = new Intent(ctx.mContext, MainActivity.class);
                    ctx.startActivity(intent);
                }else{
                    ctx.getApplicationContext().connect_RongIM();
                }

                // The youth-mode screen is finished as well as this one, so neither stays open
                // after the mode is turned off.
                AppUtils.finishActivity(YoungShowActivity.class);
                ctx.finish();
            }else{
                ToastUtil.show("密码不正确");
            }

        }else{
            if(ctx.step == 0){
                // The first entry is not saved; it travels as last_code to a fresh instance at
                // step 1, and this one finishes so only the confirmation screen remains.
                Intent intent = new Intent(ctx.mContext, YoungVerifyCodeActivity.class);
                intent.putExtra("last_code", ctx.passcode);
                intent.putExtra("step", 1);
                ctx.startActivity(intent);
                ctx.finish();

            }else{
                // Only an identical second entry is stored, together with the open flag set to
                // true.
                if(ctx.passcode.equals(ctx.lastCode)){
                    MMKV mmkv = MMKV.defaultMMKV();
                    mmkv.encode("young_mode_key", ctx.passcode);
                    mmkv.encode("young_mode_open", true);

                    // The RongIM session is logged out and any existing youth-mode screen finished
                    // before a new one is started with opened_mode true, so the screen left
                    // showing is the opened state.
                    RongIM.getInstance().logout();
                    ctx.finish();
                    AppUtils.finishActivity(YoungShowActivity.class);

                    Intent intent = new Intent(ctx.mContext, YoungShowActivity.class);
                    intent.putExtra("opened_mode", true);
                    ctx.startActivity(intent);

                }else{
                    ToastUtil.show("输入的密码不一致");
                }
            }
        }
    }

    @Override
    public final void finish() {
        /** 隐藏软键盘 */
        View view = this.getCurrentFocus();
        // Hiding needs the focused view's window token, so nothing is hidden when no view has
        // focus; the finish calls in handleSubmit also pass through here.
        if (view != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        super.finish();
    }
}
