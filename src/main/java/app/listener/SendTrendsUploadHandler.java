/*
 * Told how SendTrendsActivity's video compression ended (AppUtils.compressVideo). 0: the
 * compressed file (the compress task's outputPath) becomes the video to upload and uploadVideo
 * starts; 255 (cancelled by the user) only closes the progress dialog; any other code closes it
 * and reports a processing error.
 */
package app.listener;

import app.media.CompressCallback;

import com.dx.ttchat.activity.SendTrendsActivity;

import toast.ToastUtil;

public final class SendTrendsUploadHandler implements CompressCallback {
    public final SendTrendsActivity activity;

    public SendTrendsUploadHandler(SendTrendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommandResult(int returnCode) {
        activity.runOnUiThread(() -> {
            activity.log_w("compress video returnCode = " + returnCode);
            if (returnCode == 0 && activity.compressTask != null) {
                activity.pendingVideoPath = (String) activity.compressTask.outputPath;
                activity.uploadVideo();
            } else if (returnCode == 255) {
                activity.cancelProgressDialog();
            } else {
                activity.cancelProgressDialog();
                ToastUtil.showToast("视频处理错误");
            }
        });
    }
}
