/*
 * "Grant" button of PermissionDialogInterceptor's rationale dialog: closes the dialog and goes on
 * with the request through XXPermissions' request fragment, whose results come back to the
 * interceptor and the caller's callback.
 */
package com.dx.ttchat.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.List;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final PermissionDialogInterceptor interceptor;
    public final Activity activity;
    public final List<String> permissions;
    public final OnPermissionCallback callback;

    public OptionClickListener(PermissionDialogInterceptor interceptor, Activity activity,
                               List<String> permissions, OnPermissionCallback callback) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionFragment.launch(activity, permissions, interceptor, callback);
    }
}
