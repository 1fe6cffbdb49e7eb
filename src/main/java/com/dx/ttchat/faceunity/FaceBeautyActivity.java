/*
 * A screen for beauty settings. initView finds the GL surface and the FaceUnityView, turns VIP
 * mode on for that view when the user's vip level is above 0, and creates a fresh BeautyParams.
 * onDestroy saves those params with the engine session's callback and then clears the engine's
 * static listener.
 */
package com.dx.ttchat.faceunity;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import callbacks.ActivityCallback;
import app.invite.click.ActionClickListener;
import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.faceunity.nama.ui.FaceUnityView;
import effect.BeautyCallback;
import engine.BeautyEngine;
import app.dispatch3.FaceBeautyBaseActivity;
import app.ui2.MultiTypeHolder;
import params.BeautyParams;
import app.util.AppUtils;

public class FaceBeautyActivity extends FaceBeautyBaseActivity {

    public FaceUnityView faceUnityView;
    public final MultiTypeHolder clickListener = new MultiTypeHolder(this, 28);
    public BeautyEngine beautyEngine;
    public BeautyParams beautyConfig;

    /**
     * Casts the parent's application object to MyApplication, so the app must run with that
     * Application class.
     */
    @Override
    public final Context getApplicationContext() {
        return (MyApplication) super.getApplicationContext();
    }

    @Override
    public final void initView() {
        FrameLayout faceBeauinit = findViewById(R.id.face_beauinit);
        ImageView face_beauty = findViewById(R.id.face_beauty);
        surfaceView = findViewById(R.id.mGLSurfaceView);
        faceUnityView = findViewById(R.id.faceUnity);
        // A level of 0 or below leaves VIP untouched. This check only ever turns it on.
        if (((MyApplication) super.getApplicationContext()).getMyInfo().getVip_level() > 0) {
            faceUnityView.setVip(true);
        }
        faceUnityView.setOnVipClickListener(new ActivityCallback(this, 6));
        beautyConfig = new BeautyParams();

        findViewById(R.id.right_button).setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // beautyEngine is not assigned in this class, so it must be set before destruction. The
        // session callback is cast to BeautyCallback.
        AppUtils.saveFaceBeautyData(beautyConfig, (BeautyCallback) beautyEngine.engine.callback);
        BeautyEngine.listener = null;
    }
}
