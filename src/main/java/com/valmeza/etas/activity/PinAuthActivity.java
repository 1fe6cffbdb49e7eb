/*
 * Shows a bottom-anchored dialog window with one password field for PIN verification, using auth
 * type 6. The user and transaction come from the PIN_USER_ID and PIN_KEY_TRANSACTION_TYPE extras.
 * onCreate initialises the service under the AppUtils.class lock, attaches a DiskCacheRecord to
 * the field with the flag true, and installs an n0_2 holding this activity as the field's input
 * listener. The back key, windowBack and touch action 4 all finish and report ErrorTask 102 with
 * second argument 1.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.n0_2;

import com.valmeza.etas.R;
import com.valmeza.etas.utils.AuthUtils;
import com.valmeza.etas.views.PasswordEditText;

import app.flower.exchange.StringLogUtils;

import ui.ErrorTask;

import widget.DiskCacheRecord;

import params.VerifyParams;

import app.common.util.AppUtils;

import core.ServiceInitializer;

public class PinAuthActivity extends Activity {

    public VerifyParams authHelper;
    public PasswordEditText passwordField;
    public TextView wrongPasswordPrompt;
    /**
     * Defaults to 3 and is not read in this class.
     */
    public int maxRetries = 3;

    public PinAuthActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setFlags(32, 32);
        dialogWindow.setFlags(262144, 262144);
        // The content is set on the Window before any findViewById call, so the lookups below find
        // this layout's views.
        dialogWindow.setContentView(R.layout.activity_pin_auth);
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
            // Uses the same AppUtils.class lock as the other auth screens, keyed by the flag bit
            // of auth type 6.
            ServiceInitializer.init(activity.getApplicationContext(), authTypeBit);
        }
        pinVerifyParams.authType = authType;
        this.authHelper.userId = intent.getStringExtra("PIN_USER_ID");
        this.authHelper.transactionType = intent.getStringExtra("PIN_KEY_TRANSACTION_TYPE");
        this.wrongPasswordPrompt = (TextView)this.findViewById(R.id.wrong_password_prompt);
        this.passwordField = (PasswordEditText)this.findViewById(R.id.verify_password);
        DiskCacheRecord passwordHelper = new DiskCacheRecord(this);
        PasswordEditText field = this.passwordField;
        if(field != null) {
            // The flag true here is the one difference from PinSettingActivity, which attaches its
            // fields with false.
            passwordHelper.attach(field, true);
        }

        field = this.passwordField;
        n0_2 inputListener = new n0_2();
        inputListener.b = this;
        // The listener is given this activity and false before it is installed on the field.
        inputListener.a = false;
        field.inputListener = inputListener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touch action 4 is treated like back; every other action goes to the default handling.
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
        // Finishes first, then reports the cancel with second argument 1, which separates it from
        // the setting screen's 2.
        this.finish();
        (new ErrorTask(102, 1, "Operation cancel.")).start();
    }
}
