/*
 * Handles clicks on the gift screen. Mode 0 opens MyGiftDetailActivity, mode 1 moves the view
 * pager to page 0, and any other mode moves it to page 1.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import com.dx.ttchat.activity.MyGiftActivity;
import com.dx.ttchat.activity.MyGiftDetailActivity;

public final class MyGiftClickListener implements View.OnClickListener {
    public final int mode;
    public final MyGiftActivity activity;
    public MyGiftClickListener(MyGiftActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyGiftActivity myGiftActivity = activity;
        switch (mode) {
            default:
                ((ViewPager) myGiftActivity.binding.footerView).setCurrentItem(1);
                return;
            case 0:
                // The Intent's context comes from MyGiftActivity.getActivity, while startActivity
                // is called on the activity itself.
                Activity activity_2 = MyGiftActivity.getActivity(myGiftActivity);
                Intent intent = new Intent(activity_2, MyGiftDetailActivity.class);
                myGiftActivity.startActivity(intent);
                return;
            case 1:
                ((ViewPager) myGiftActivity.binding.footerView).setCurrentItem(0);
                return;
        }
    }
}
