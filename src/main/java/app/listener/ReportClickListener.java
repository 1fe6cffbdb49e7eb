/*
 * Click handler for ReportActivity with three modes: closing the screen, submitting the report,
 * and selecting a report type from the clicked view's tag. Selection updates the activity's
 * reportType adapter directly.
 */
package app.listener;

import android.view.View;

import com.dx.ttchat.activity.ReportActivity;

/**
 * Clicks of ReportActivity: closing it, submitting the report and selecting a report type.
 */
public final class ReportClickListener implements View.OnClickListener {

    public final int mode;
    public final ReportActivity activity;

    public ReportClickListener(final ReportActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        ReportActivity act = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultIndex = ReportActivity.DEFAULT_INDEX;
                act.finish();
                break;
            }
            case 1: {
                // Images are uploaded first when there are any, else the report is sent directly.
                if (act.imagePaths.size() > 0) {
                    act.submit();
                } else {
                    act.sendReport();
                }
                break;
            }
            default: {
                int defaultIndex = ReportActivity.DEFAULT_INDEX;
                // The clicked view's tag must be an Integer index of its report type. The adapter
                // is then notified so the new selection is redrawn.
                Integer tag = (Integer) v.getTag();
                act.reportType.selectedPosition = tag;
                act.reportType.notifyDataSetChanged();
                break;
            }
        }
    }
}
