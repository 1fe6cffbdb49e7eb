/*
 * "Cancel" button of PermissionDialogInterceptor's rationale dialog: closes the dialog and tells
 * the caller's callback that the still-missing permissions were denied (not permanently).
 */
package com.dx.ttchat.util;

import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class CallHistoryItemHolder implements DialogInterface.OnClickListener {
    public final OnPermissionCallback callback;
    public final List<String> deniedList;

    public CallHistoryItemHolder(OnPermissionCallback callback, List<String> deniedList) {
        this.callback = callback;
        this.deniedList = deniedList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onDenied(deniedList, false);
        }
    }
}
