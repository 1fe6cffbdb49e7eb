/*
 * Told when the face models are ready: fills the loading screen's prepared message (what 916; arg1
 * 0 when every model is there, 1 with the error code in obj otherwise) and sends it to the screen.
 */
package face.loading;

import android.os.Message;

import resource.ModelDownloader;

public final class CallHistoryFragment implements ModelDownloader.Callback {
    public final LoadingActivity activity;
    public final Message message;

    public CallHistoryFragment(LoadingActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onFinish(boolean success, String errorCode) {
        message.arg1 = success ? 0 : 1;
        message.obj = errorCode;
        activity.handler.sendMessage(message);
    }
}
