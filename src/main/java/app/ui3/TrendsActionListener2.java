/*
 * Handles clicks in VideoMeetFragment: one action opens SendTrendsActivity for posting a video,
 * and the others switch the fragment's ViewPager2 between its first two pages.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dx.ttchat.activity.SendTrendsActivity;

public final class TrendsActionListener2
        implements View.OnClickListener {
    public final int action;
    public final VideoMeetFragment host;

    public TrendsActionListener2(VideoMeetFragment fragment, int action) {
        super();
        this.action = action;
        this.host = fragment;
    }

    public final void onClick(View v) {
        // Action 0 starts SendTrendsActivity with "send_video" set to true, action 1 selects page
        // 0, and any other value selects page 1.
        switch (action) {
            case 0: {
                Intent intent = new Intent(host.getContext(), SendTrendsActivity.class);
                intent.putExtra("send_video", true);
                host.startActivity(intent);
                return;
            }
            case 1 : {
                ((ViewPager2) host.binding.h).setCurrentItem(0);
                return;

            }
            default: {
                ((ViewPager2) host.binding.h).setCurrentItem(1);
                return;
            }

        }

    }
}
