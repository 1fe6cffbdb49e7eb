/*
 * Switches the charm score pager from its tab views. Mode 0 selects page 0, and every other mode
 * selects page 1, so any tab with a mode other than 0 leads to the second page.
 */
package app.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dx.ttchat.activity.CharmScoreActivity;

public final class CharmScoreTabClickListener implements View.OnClickListener {
    public final int mode;
    public final CharmScoreActivity activity;

    public CharmScoreTabClickListener(CharmScoreActivity activity, int index){
        this.mode = index;
        this.activity =activity;

    }

    @Override
    public final void onClick(View v) {
        CharmScoreActivity charmActivity=activity;
        switch (mode){
            case 0:
                ((ViewPager) charmActivity.binding.h).setCurrentItem(0);
                break;

            default:
                ((ViewPager) charmActivity.binding.h).setCurrentItem(1);
                break;
        }
    }

}
