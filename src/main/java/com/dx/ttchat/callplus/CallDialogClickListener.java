/*
 * Handles clicks in the incoming-call dialog, with mode choosing the action. Mode 0 requests the
 * runtime permissions needed to answer; any other mode rejects the call.
 */
package com.dx.ttchat.callplus;

import android.view.View;

import app.callback.CallbackDispatcher;
import app.ui2.MultiTypeHolder;

import cn.rongcloud.callplus.api.RCCallPlusClient;

import com.hjq.permissions.XXPermissions;

public final class CallDialogClickListener implements View.OnClickListener {

    public final ReveiveCallDialogActivity activity;

    public final int mode;

    public CallDialogClickListener(ReveiveCallDialogActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0:
                // A mediaType of 0 asks only for the microphone; any other value asks for camera
                // and microphone, with a different handler taking the permission result.
                if (activity.mediaType == 0) {
                    XXPermissions.with(activity).permission("android.permission.RECORD_AUDIO").request(new CallbackDispatcher(
                            activity, 6));
                } else {
                    XXPermissions.with(activity).permission(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}).request(new MultiTypeHolder(activity, 6));
                }
                break;

            default :
                // The call is hung up by the activity's callId before the activity is finished, so
                // closing the dialog never leaves the call ringing.
                RCCallPlusClient.getInstance().hangup(activity.callId);
                activity.finish();
        }
    }

}
