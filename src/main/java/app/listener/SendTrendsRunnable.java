/*
 * Runs one UI step on SendTrendsActivity, chosen by mode. Mode 0 replaces any open progress dialog
 * with a video upload one, mode 1 shows an image upload dialog, and other modes record the root
 * layout height.
 */
package app.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.activity.SendTrendsActivity;

public final class SendTrendsRunnable implements Runnable {
    public final int mode;
    public final SendTrendsActivity activity;

    public SendTrendsRunnable(SendTrendsActivity activity, int index){
        this.mode = index;
        this.activity =activity;

    }
    @Override
    public final void run() {
        SendTrendsActivity sActivity=activity;
        switch (mode){
            case 0:
                sActivity.cancelProgressDialog();
                sActivity.showProgressDialog("正在上传视频");
                break;

            case 1:
                sActivity.showProgressDialog("正在上传图片");
                break;
            default:
                // The height is read when the runnable runs, so it is 0 if the layout has not been
                // measured yet.
                sActivity.sendCount = ((ConstraintLayout) sActivity.binding.avatarButton).getHeight();
                sActivity.log_w("oldRootHeight = " + sActivity. sendCount);
                break;
        }
    }
}
