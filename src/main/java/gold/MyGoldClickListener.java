/*
 * The clicks of the "my gold" screen (MyGoldActivity): kind 0, the icon at the top, opens the gold
 * records (GoldIconRecordActivity); kinds 1 and 2 are the two tabs and show pages 0 and 1; kind 3
 * opens the recharge screen (ChargeGoldActivity); kind 4, the title bar's back arrow, closes the
 * screen.
 */
package gold;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.goldicon.ChargeGoldActivity;
import com.dx.ttchat.activity.goldicon.GoldIconRecordActivity;
import com.dx.ttchat.activity.goldicon.MyGoldActivity;

public final class MyGoldClickListener implements View.OnClickListener {
    public final MyGoldActivity activity;
    public final int kind;

    public MyGoldClickListener(MyGoldActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, GoldIconRecordActivity.class));
                return;
            case 1:
                activity.binding.contentPager.setCurrentItem(0);
                return;
            case 2:
                activity.binding.contentPager.setCurrentItem(1);
                return;
            case 3:
                activity.startActivity(new Intent(activity, ChargeGoldActivity.class));
                return;
            default:
                activity.finish();
        }
    }
}
