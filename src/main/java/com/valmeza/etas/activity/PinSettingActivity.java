/*
 * Sets up a PIN with two password fields in a bottom-anchored dialog window. It uses the same auth
 * type 6 setup, the same intent keys and the same AppUtils.class-locked initialisation as
 * PinAuthActivity. A single DiskCacheRecord is attached to both fields with the flag false. Each
 * field gets a PinTextListener tied to this activity, numbered 0 for the provided field and 1 for
 * the enrolled field. Cancelling reports ErrorTask 102 with second argument 2.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valmeza.etas.R;
import com.valmeza.etas.utils.AuthUtils;
import com.valmeza.etas.views.PasswordEditText;

import app.flower.exchange.StringLogUtils;

import ui.BaseActivity;
import ui.ErrorTask;
import ui.PinTextListener;

import widget.DiskCacheRecord;

import params.VerifyParams;

import app.common.util.AppUtils;

import core.ServiceInitializer;

public class PinSettingActivity extends BaseActivity {

    public VerifyParams authHelper;
    /**
     * Kept as a field, unlike the local in PinAuthActivity, and shared by both password fields.
     */
    public DiskCacheRecord passwordHelper;
    public PasswordEditText passwordField;
    public TextView wrongPasswordPrompt;
    public PasswordEditText confirmPasswordField;
    /**
     * Never assigned here; the transaction type used for initialisation is stored in
     * authHelper.transactionType.
     */
    public String transactionType;

    public PinSettingActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setFlags(32, 32);
        dialogWindow.setFlags(262144, 262144);
        dialogWindow.setContentView(R.layout.activity_pin_setting);
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setWindowAnimations(R.style.dialog_open_animation);
        dialogWindow.setGravity(80);
        Intent intent = this.getIntent();
        this.authHelper = new VerifyParams(this);
        VerifyParams pinVerifyParams = this.authHelper;
        int authType = 6;
        Activity activity = (Activity)pinVerifyParams.host;
        int authTypeBit = StringLogUtils.toFlagBit(authType);
        AuthUtils.checkActivity(activity);
        synchronized (AppUtils.class) {
            ServiceInitializer.init(activity.getApplicationContext(), authTypeBit);
        }

        pinVerifyParams.authType = authType;
        this.authHelper.userId = intent.getStringExtra("PIN_USER_ID");
        this.authHelper.transactionType = intent.getStringExtra("PIN_KEY_TRANSACTION_TYPE");
        this.wrongPasswordPrompt = (TextView)this.findViewById(R.id.wrong_password_prompt);
        this.passwordField = (PasswordEditText)this.findViewById(R.id.provided_password);
        this.confirmPasswordField = (PasswordEditText)this.findViewById(R.id.enrolled_password);
        this.passwordHelper = new DiskCacheRecord(this);
        // Each attach has its own null check, so a missing field skips only its own attach.
        if(this.passwordField != null) {
            this.passwordHelper.attach(this.passwordField, false);
        }

        if(this.confirmPasswordField != null) {
            this.passwordHelper.attach(this.confirmPasswordField, false);
        }

        // Listeners are installed after both attach calls; index 0 goes with the provided field
        // and 1 with the enrolled field.
        this.passwordField.inputListener = new PinTextListener(this, 0);
        this.confirmPasswordField.inputListener = new PinTextListener(this, 1);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // As in PinAuthActivity, touch action 4 cancels like the back key.
        if(4 == event.getAction()) {
            this.onBackPressed();
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void windowBack(View view) {
        this.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Finishes before starting the error task, so the dialog closes before the cancel is
        // reported.
        this.finish();
        (new ErrorTask(102, 2, "Operation cancel.")).start();
    }

}
