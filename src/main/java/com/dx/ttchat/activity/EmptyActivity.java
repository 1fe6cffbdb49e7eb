/*
 * Shows a non-cancelable UpdateDialog over an empty frame. onKeyBack returns true for every back
 * press.
 */
package com.dx.ttchat.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.dx.ttchat.BaseActivity;

import app.ui2.MultiTypeHolder;

import app.dialog.UpdateDialog;

public class EmptyActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((FrameLayout) MultiTypeHolder.inflate2(getLayoutInflater()).target);
        final UpdateDialog dialog = new UpdateDialog();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "UpdateDialogFragment");
    }

    @Override
    public final boolean onKeyBack() {
        return true;
    }
}
