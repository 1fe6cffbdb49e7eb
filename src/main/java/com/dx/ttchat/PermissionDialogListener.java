/*
 * Handles the two buttons of a prompt shown by a BaseActivity. The first button does nothing for
 * any kind. The second opens the app's permission settings for the microphone and camera (kind 0)
 * or for the microphone alone (kind 1); any other kind opens RealAuthInputActivity.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Intent;

import app.ui.click.DialogChoiceListener;

import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.hjq.permissions.XXPermissions;

public final class PermissionDialogListener implements DialogChoiceListener {
    public final int kind;
    public final BaseActivity activity;

    public PermissionDialogListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    private final void onDismissed() {
    }

    private final void onOpenSettings() {
    }

    private final void onCancelled() {
    }

    @Override // app.ui.click.DialogChoiceListener
    public final void sel_button_1() {
        // Empty switch, so button 1 triggers no action for any kind.
        switch (this.kind) {
        }
    }

    @Override // app.ui.click.DialogChoiceListener
    public final void sel_button_2() {
        switch (this.kind) {
            case 0:
                XXPermissions.startPermissionActivity(this.activity.mContext, new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"});
                return;
            case 1:
                XXPermissions.startPermissionActivity(this.activity.mContext, new String[]{"android.permission.RECORD_AUDIO"});
                return;
            // Any kind other than 0 or 1 lands here and launches the screen from the activity's
            // mContext.
            default:
                BaseActivity baseActivity = this.activity;
                Activity mContext = baseActivity.mContext;
                baseActivity.startActivity(new Intent(mContext, RealAuthInputActivity.class));
                return;
        }
    }
}
