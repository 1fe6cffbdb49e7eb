/*
 * On a click it reads one static field into a local and returns. That field is
 * HomeTrends2Activity.defaultState for mode 0 and HomeTrendsActivity.INITIAL_FLAG for any other
 * mode, and the clicked view is not used.
 */
package app.listener;

import android.view.View;

import com.dx.ttchat.activity.HomeTrends2Activity;
import com.dx.ttchat.activity.HomeTrendsActivity;

public final class HomeTrendsClickListener implements View.OnClickListener {
    public final int mode;
    public HomeTrendsClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default:
                int i = HomeTrendsActivity.INITIAL_FLAG;
                return;
            case 0:
                int i2 = HomeTrends2Activity.defaultState;
                return;
        }
    }
}
