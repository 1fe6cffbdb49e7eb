/*
 * Serves as one callback object for several settings screens. `kind` picks both the concrete type
 * `owner` is cast to and which interface method is expected to fire. As an Rx `Action1` it writes
 * a masked phone number into the account-security screen. As an upload callback it reports the
 * feedback-image upload back to the feedback screen. As a permission callback it reacts to
 * Bluetooth grants (kind 2) or overlay-window grants (other kinds). The casts on `owner` are
 * unchecked, so the constructor pairing must match the callback that will fire, or a
 * ClassCastException occurs when it arrives.
 */
package com.dx.ttchat.activity.setting;

import android.widget.Switch;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.tencent.mmkv.MMKV;

import java.util.List;

import upload.UploadCallback;
import request.BaseRequest;
import errors.ClientError;
import errors.ServiceError;
import rx.functions.Action1;
import toast.ToastUtil;
import app.upload.OssUploader;

// Shared callback; kind selects the owner type and the behaviour used.
public final class SettingCallback implements Action1, UploadCallback, OnPermissionCallback {
    /**
     * Only the permission callbacks read this; `call` and the upload methods act the same whatever
     * its value.
     */
    public final int kind;
    /**
     * Its type depends on the callback used: `AccountSecActivity`, `FeedBackActivity`,
     * `PermissionsActivity` or `SettingTouchListener`.
     */
    public final Object owner;

    public SettingCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        // The value must be a String of at least three characters, since `substring(0, 3)` throws
        // on a shorter one. For 12345678901 the builder starts as 123****, and whatever `c_2.k`
        // returns is shown in the phone text.
        String s = (String) o;
        // First three digits followed by a mask
        String masked = androidx.activity.result.c_2.k(7, s, new StringBuilder().append(s.substring(0, 3)).append("****"));
        ((TextView) ((AccountSecActivity) owner).binding.phoneText).setText(masked);
    }

    @Override
    public void onSendSuccess(BaseRequest holder) {
        BaseRequest uploadResult = holder;
        int youngMode = FeedBackActivity.INITIAL_VALUE;
        FeedBackActivity outer = (FeedBackActivity) owner;
        outer.log_w("send file ok");
        outer.cancelProgressDialog();
        String objectKey = uploadResult.objectKey;
        outer.log_w("objectKey =" + objectKey);
        // The file's address is built by prefixing the returned object key with
        // `OssUploader.baseUrl`, then kept in the screen's `contact` field.
        outer.contact = OssUploader.baseUrl + objectKey;
        // This runs only after the progress dialog opened in `FeedBackClickListener` has been
        // closed.
        outer.runOnUiThread(new DelayedActionRunnable(this, 4));
    }

    @Override
    public void onSendFailure(BaseRequest holder, ClientError clientException, ServiceError serviceException) {
        BaseRequest uploadResult = holder;
        FeedBackActivity outer = (FeedBackActivity) owner;
        
        // The dialog is closed first, so a failed upload never leaves it showing.
        outer.cancelProgressDialog();
        
        int youngMode = FeedBackActivity.INITIAL_VALUE;
        
        outer.log_w("send file fail");
        
        outer.runOnUiThread(new androidx.emoji2.text.m_2(3));
        // Either exception may be null; each is logged only when present.
        if (clientException != null) {
            String message = clientException.getMessage();
            outer.log_w("clientExcepion =" + message);
        }
        
        if (serviceException != null) {
            String errorMessage = serviceException.getMessage();
            outer.log_w("serviceException =" + errorMessage);
        }
    }

    @Override
    public void onDenied(List<String> permissionNames, boolean allDenied) {
        // Kind 2 is the Bluetooth request: a toast appears only when every permission was denied,
        // and a partial denial stays silent. Every other kind shows the overlay-permission failure
        // toast whatever `allDenied` is.
        if (kind == 2) {
            if (allDenied) {
                ToastUtil.show("已禁止使用蓝牙权限");
            }
            return;
        }
        ToastUtil.show("授权失败，请授予悬浮窗权限");
    }

    @Override
    public void onGranted(List<String> permissionNames, boolean allGranted) {
        switch (kind) {
            case 2:
                // The Bluetooth status follows `allGranted`, so a partial grant does not mark it
                // as granted.
                PermissionsActivity target = (PermissionsActivity) owner;
                PermissionsActivity.setPermissionStatus(target.binding.titleView, allGranted);
                return;
            default:
                // Other kinds come from `SettingTouchListener`'s overlay request. Only a full
                // grant turns the background-call switch on and saves the per-user `bg_call_auto_`
                // key, the same key `CallSwitchListener` writes.
                if (allGranted) {
                    SettingTouchListener listener = (SettingTouchListener) owner;
                    SettingActivity activity = listener.activity;
                    ((Switch) activity.binding.bgCallSwitch).setChecked(true);
                    MMKV.defaultMMKV().encode(("bg_call_auto_" + listener.activity.getCurrentUser().getUser_id()), true);
                }
                return;
        }
    }
}
