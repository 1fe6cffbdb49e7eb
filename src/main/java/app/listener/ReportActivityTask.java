/*
 * Runnable posted by ReportActivity. actionId 0 records the root layout's measured height in
 * pendingUploads and logs it; any other id calls sendReport.
 */
package app.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.activity.ReportActivity;

public final class ReportActivityTask implements Runnable {
    public final int actionId;
    public final ReportActivity activity;

    public ReportActivityTask(ReportActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ReportActivity owner = this.activity;
                // getHeight returns 0 until layout has run, so this branch only gives a real
                // height once the root has been measured.
                owner.pendingUploads = ((ConstraintLayout) owner.binding.boundsRect).getHeight();
                owner.log_w("oldRootHeight = " + owner.pendingUploads);
                return;
            default:
                int i = ReportActivity.DEFAULT_INDEX;
                this.activity.sendReport();
                return;
        }
    }
}
