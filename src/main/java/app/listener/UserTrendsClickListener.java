/*
 * Handles clicks on the user trends screen. Mode 0 closes the screen, mode 1 shows the first
 * ViewPager2 page, and any other mode shows the second page.
 */
package app.listener;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dx.ttchat.activity.UserTrendsActivity;

public final class UserTrendsClickListener implements View.OnClickListener {
    public final int mode;
    public final UserTrendsActivity activity;

    @Override
    public final void onClick(View view) {
        UserTrendsActivity userTrendsActivity = this.activity;
        switch (this.mode) {
            case 0:
                userTrendsActivity.finish();
                break;
            case 1:
                ((ViewPager2) userTrendsActivity.binding.footerView).setCurrentItem(0);
                break;
            default:
                ((ViewPager2) userTrendsActivity.binding.footerView).setCurrentItem(1);
                break;
        }
    }

    public UserTrendsClickListener(UserTrendsActivity userTrendsActivity, int i) {
        this.mode = i;
        this.activity = userTrendsActivity;
    }
}
