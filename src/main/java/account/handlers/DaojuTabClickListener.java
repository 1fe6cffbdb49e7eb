/*
 * Click handler for the two tabs of MyDaojuActivity. Mode 0 moves the pager to page 0 and every
 * other mode to page 1, so one class serves both tabs.
 */
package account.handlers;

import android.view.View;

import com.dx.ttchat.activity.account.MyDaojuActivity;

public final class DaojuTabClickListener implements View.OnClickListener {
    public final int mode;
    public final MyDaojuActivity activity;

    public DaojuTabClickListener(MyDaojuActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.binding.pager.setCurrentItem(0);
                break;
            default:
                activity.binding.pager.setCurrentItem(1);
                break;
        }
    }
}
