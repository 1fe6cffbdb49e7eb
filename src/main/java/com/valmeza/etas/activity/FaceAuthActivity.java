/*
 * Shows a transparent face-authentication screen that reads its reason text, fallback text and
 * register flag from the launching intent. It starts the face animation and listens for status
 * broadcasts through a StatusReceiver, which is registered in onCreate and unregistered in
 * onDestroy. The cancel, fallback and back-key paths all report the face session's cancel
 * (LayoutUtils.cancelIfaa with code 3) and close the screen, as the fingerprint prompt does for its
 * buttons; onDestroy calls it again, so that call can run more than once for one screen.
 * onWindowFocusChanged stores the success view's smaller side in a static field once layout has
 * measured it.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Debug;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmeza.etas.R;
import com.valmeza.etas.views.FaceAuthSuccessView;

import ui.StatusReceiver;

import ok.LayoutUtils;

public class FaceAuthActivity extends Activity implements View.OnClickListener {

    public StatusReceiver statusReceiver;
    public LinearLayout faceAuthLayout;
    public LinearLayout fallbackLayout;
    public ImageView faceImage;
    public TextView cancelButton;
    public TextView fallbackButton;
    /**
     * Static, so every instance shares it and it keeps the last measured value after this activity
     * is gone; it stays 0 until a window first gains focus.
     */
    public static int successViewSize;

    public FaceAuthSuccessView successView;

    /**
     * Never assigned in this class, so it stays false unless other code sets it; while it is false
     * the back key cancels the session instead of being swallowed.
     */
    public boolean allowBack;

    public String reasonTitle;

    public String fallbackTitle;
    public TextView reasonTitleView;

    public boolean registerStatus;

    /**
     * Read only in onClick, where a value above 1 makes the fallback button cancel; nothing in
     * this class increments it.
     */
    public int failCount;


    @Override
    public final void setTheme(int resid) {
        // Ignores the requested resid and always applies the transparent theme, so a theme from
        // the manifest or the caller has no effect.
        super.setTheme(R.style.ifaa_TransparentTheme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.stopMethodTracing();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.valmeza.etas.activity.FaceAuthActivity_status_action");
        statusReceiver = new StatusReceiver(this, this);
        // Registered before the views exist; the receiver is given this activity for both
        // constructor arguments, and onDestroy must unregister it so the activity is not leaked.
        registerReceiver(statusReceiver, intentFilter);
        Intent intent = getIntent();
        reasonTitle = intent.getStringExtra("reasonTitle");
        fallbackTitle = intent.getStringExtra("fallbackTitle");
        registerStatus = intent.getBooleanExtra("registerStatus", false);
        setContentView(R.layout.activity_face_auth);

        reasonTitleView = (TextView) findViewById(R.id.tv_reasion_title);
        reasonTitleView.setText(reasonTitle);

        successView = (FaceAuthSuccessView) findViewById(R.id.success_view);

        faceImage = (ImageView) findViewById(R.id.face_image);

        faceAuthLayout = (LinearLayout) findViewById(R.id.ll_face_auth);
        fallbackLayout = (LinearLayout) findViewById(R.id.ll_fallback);

        cancelButton = (TextView) findViewById(R.id.tv_cancle);
        cancelButton.setOnClickListener(this);

        fallbackButton = (TextView) findViewById(R.id.tv_fallback);
        fallbackButton.setOnClickListener(this);

        TextView textView = (TextView) findViewById(R.id.tvPoweredByIfaa);
        textView.setVisibility(View.VISIBLE);
        //动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.face_auth_anim);
        faceImage.startAnimation(animation);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cancelButton.getId()) {
            LayoutUtils.cancelIfaa(FaceAuthActivity.this, 3);
            finish();
        } else if (v.getId() == fallbackButton.getId()) {
            // From the second miss on the fallback button closes at once; before that the face
            // animation restarts first. Either way the session hears the face check end.
            if(failCount>1){
                LayoutUtils.cancelIfaa(FaceAuthActivity.this, 3);
                finish();
                return;
            }

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.face_auth_anim);
            faceImage.startAnimation(animation);
            LayoutUtils.cancelIfaa(FaceAuthActivity.this, 3);
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Math.min gives the largest square that fits the view, e.g. 300 by 420 gives 300.
            // Width and height are 0 before layout, which is why this waits for focus instead of
            // reading them in onCreate.
            successViewSize = Math.min(successView.getWidth(), successView.getHeight());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels with code 3 on every destroy, including after the cancel button has already done
        // so.
        LayoutUtils.cancelIfaa(FaceAuthActivity.this, 3);
        unregisterReceiver(statusReceiver);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key's down event is handled here; when allowBack is true the key is
        // consumed by returning true and nothing else happens.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!allowBack) {
                LayoutUtils.cancelIfaa(FaceAuthActivity.this, 3);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
