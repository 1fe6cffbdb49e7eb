/*
 * Handles the taps on MyAccountGirlActivity through one listener chosen by type. The branches
 * close the screen, open the account detail page, pass the tap to the static submitWithdraw, or
 * open the gold charge page. Any value above 3 opens the bind page.
 */
package account.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.account.AccountDetailActivity;
import com.dx.ttchat.activity.account.BindAlipayActivity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.goldicon.ChargeGoldActivity;

public final class MyAccountGirlClickListener implements View.OnClickListener {
    public final int type;
    public final MyAccountGirlActivity activity;

    public MyAccountGirlClickListener(MyAccountGirlActivity myAccountGirlActivity, int i) {
        this.type = i;
        this.activity = myAccountGirlActivity;
    }

    @Override
    public final void onClick(View view) {
        MyAccountGirlActivity myAccountGirlActivity = this.activity;
        switch (this.type) {
            case 0:
                myAccountGirlActivity.finish();
                return;
            case 1:
                Context context = MyAccountGirlActivity.getHostActivity(myAccountGirlActivity);
                int defaultValue = AccountDetailActivity.defaultTab;
                context.startActivity(new Intent(context, AccountDetailActivity.class));
                return;
            case 2:
                MyAccountGirlActivity.submitWithdraw(myAccountGirlActivity);
                return;
            case 3:
                // The activity starts the charge page itself and uses getParentActivity only as
                // the Intent's context.
                myAccountGirlActivity.startActivity(new Intent(MyAccountGirlActivity.getOwnerActivity1(myAccountGirlActivity), ChargeGoldActivity.class));
                return;
            default:
                Intent intent = new Intent(MyAccountGirlActivity.getRootActivity(myAccountGirlActivity), BindAlipayActivity.class);
                // Unlike the other branches, which call startActivity, this one hands the bind
                // page Intent to withdrawLauncher's a.
                myAccountGirlActivity.withdrawLauncher.launch(intent);
                return;
        }
    }
}
