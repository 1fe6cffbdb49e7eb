/*
 * Handles taps on VideoTrendsFragment's trends: kind 0 opens UserVideoActivity at the tapped
 * position, and any other kind selects that trend and opens a deletion confirmation dialog.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.UserVideoActivity;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.util.AppDataCache;

import app.ui.click.CommonDialog;

public final class TrendsClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoTrendsFragment owner;

    public TrendsClickListener(VideoTrendsFragment videoTrendsFragment, int i) {
        this.kind = i;
        this.owner = videoTrendsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intent intent;
                Integer num = (Integer) view.getTag();
                // The tag is the item's index in trendsList. The list reference itself goes into
                // AppDataCache, so the cache and the fragment share one list object.
                AppDataCache.getInstance().voiceNoteList = this.owner.trendsList;
                intent = new Intent(this.owner.getActivity(), UserVideoActivity.class);
                intent.putExtra("uid", this.owner.uid);
                intent.putExtra("index", num.intValue());
                intent.putExtra("page", this.owner.page);
                this.owner.startActivity(intent);
                return;
            default:
                Integer num2 = (Integer) view.getTag();
                // The selected item is stored in owner.trends before CommonDialog opens with
                // refreshListener. A tag outside trendsList throws IndexOutOfBoundsException.
                this.owner.trends = (Trends) this.owner.trendsList.get(num2.intValue());
                new CommonDialog(this.owner.getActivity(), "确定要删除这条视频吗？", null, "再想想", "确定", -7697782, -46004, this.owner.refreshListener).show();
                return;
        }
    }
}
