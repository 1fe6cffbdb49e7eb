/*
 * Completes the message expansion update started by BlurVideoRefreshTask. On success, the IM
 * message held by the task's activity is refreshed so its new expansion values are shown. On
 * error, only a warning is logged and the message is left as it is.
 */
package app.listener;

import android.util.Log;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

public final class RefreshMessageCallback extends RongIMClient.OperationCallback {
    public final BlurVideoRefreshTask owner;

    public RefreshMessageCallback(BlurVideoRefreshTask owner) {
        this.owner = owner;
    }

    @Override // io.rong.imlib.RongIMClient.OperationCallback
    public final void onError(RongIMClient.ErrorCode errorCode) {
        Log.w("mlp", "updateMessageExpansion  onError=" + errorCode.getMessage());
    }

    @Override // io.rong.imlib.RongIMClient.OperationCallback
    public final void onSuccess() {
        IMCenter.getInstance().refreshMessage(this.owner.activity.uiMessage.getMessage());
    }
}
