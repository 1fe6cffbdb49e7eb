/*
 * Shows a transparent fingerprint prompt whose title and optional fallback label come from the
 * launching intent. It registers a z_2 receiver for fingerprint-sensor status broadcasts, and that
 * receiver holds the activity only through a WeakReference. Either button click or a destroy calls
 * LayoutUtils.cancelIfaa with code 1. onPause finishes the activity, so the prompt never survives
 * going to the background. The finished flag is set in finish and reset in onCreate.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Debug;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.z_2;

import com.valmeza.etas.R;
import com.valmeza.etas.utils.AuthUtils;

import java.lang.ref.WeakReference;

import ok.LayoutUtils;

public class FingerPrintAuthActivity extends Activity implements View.OnClickListener {

    public z_2 statusReceiver;
    public TextView cancelButton = null;
    public TextView titleView;
    public ImageView titleImage;
    public TextView fallbackButton = null;
    public LinearLayout fallbackLayout;
    public Boolean registerStatus = false;

    public String title;

    /**
     * Set to true in finish and reset to false in onCreate; nothing in this class reads it
     * otherwise.
     */
    public boolean finished = false;
    public View dialogView;

    public FingerPrintAuthActivity() {
    }

    @Override
    public final void setTheme(int resid) {
        // Always applies the transparent theme whatever resid the caller passes.
        super.setTheme(R.style.ifaa_TransparentTheme);
    }

    @Override
    public final void finish() {
        // The guard only avoids rewriting true; every call still reaches super.finish.
        if(!finished) {
            finished = true;
        }
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.stopMethodTracing();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_ACTION");
        this.statusReceiver = new z_2();
        // The WeakReference lets the receiver reach this activity without keeping it alive after
        // it is destroyed.
        statusReceiver.b = new WeakReference(this);
        registerReceiver(statusReceiver, intentFilter);
        this.finished = false;
        Intent intent = this.getIntent();
        // The extra is read under the exact key "reasionTitle", which is not the key
        // FaceAuthActivity uses; a launcher must use this spelling or the title stays null.
        String reasionTile = intent.getStringExtra("reasionTitle");
        String fallbackTitle = intent.getStringExtra("fallbackTitle");

        registerStatus = intent.getBooleanExtra("registerStatus", false);
        this.setContentView(R.layout.fingerprintauth);

        this.titleView = this.findViewById(R.id.textDialog_title);
        this.cancelButton = this.findViewById(R.id.tv_fpCancel);
        this.cancelButton.setOnClickListener(this);

        this.fallbackButton = this.findViewById(R.id.tv_fallback);
        this.fallbackLayout = this.findViewById(R.id.lo_fallback);
        this.titleImage = this.findViewById(R.id.dialog_title_image);

        // When AuthUtils.isEmpty reports the label empty, the button is disabled and gets no click
        // listener, so onClick can then only come from the cancel button.
        if(AuthUtils.isEmpty(fallbackTitle)) {
            this.fallbackButton.setEnabled(false);
        } else {
            this.fallbackButton.setEnabled(true);
            this.fallbackButton.setOnClickListener(this);
            this.fallbackButton.setText(fallbackTitle);
        }

        this.dialogView = findViewById(R.id.fpdialog);

        this.title = reasionTile;
        this.titleView.setText(reasionTile);

        TextView textView = this.findViewById(R.id.tvPoweredByIfaa);
        textView.setVisibility(View.VISIBLE);


    }

    @Override
    public void onClick(View v) {
        // Both branches cancel with code 1 and finish; the test only tells the fallback button
        // apart from cancel.
        if (v.getId() == this.fallbackButton.getId()) {
            LayoutUtils.cancelIfaa(FingerPrintAuthActivity.this, 1);
            finish();
            return;
        } else {
            LayoutUtils.cancelIfaa(FingerPrintAuthActivity.this, 1);
            finish();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();

    }
    @Override
    public final void onPause() {
        super.onPause();
        // Finishing on pause closes the prompt whenever another window covers it or the app goes
        // to the background.
        this.titleView.clearAnimation();
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so a click path that already cancelled calls cancelIfaa a second
        // time.
        LayoutUtils.cancelIfaa(FingerPrintAuthActivity.this, 1);
        unregisterReceiver(statusReceiver);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches the activity, so touches outside the dialog views do
        // nothing.
        return true;
    }
}
