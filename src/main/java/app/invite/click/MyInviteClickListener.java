/*
 * Drives the controls of MyInviteActivity: the action code picks a branch that opens the exchange
 * dialog or the rank or detail screen, or that changes one of three selections kept on the
 * activity, namely mode, isFirstTab and accountType. A selection branch acts only when the choice
 * actually changes. It then restyles the related views and calls updateStateViews, and changes to
 * mode and accountType also call loadHeader.
 */
package app.invite.click;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.invite.InviteDetailActivity;
import com.dx.ttchat.activity.invite.InviteRankActivity;
import com.dx.ttchat.activity.invite.MyInviteActivity;
import com.dx.ttchat.model.InviteItem;

public final class MyInviteClickListener implements View.OnClickListener {
    public  final int action;

    public final MyInviteActivity activity;

    public MyInviteClickListener(MyInviteActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Boolean bool;
        Intent intent;
        switch (this.action) {
            case 0:
                MyInviteActivity activity1 = this.activity;
                bool = Boolean.TRUE;
                // Setting showDialogState to true pairs with InviteStatusObserver, which sets it
                // back to false after an exchange with a positive count.
                activity1.showDialogState.setValue(bool);
                return;
            case 1:
                MyInviteActivity activity2 = this.activity;
                intent = new Intent(MyInviteActivity.getActivityContext(activity2), InviteRankActivity.class);
                // The current mode goes to the rank screen under activity_type.
                intent.putExtra("activity_type", activity2.mode);
                activity2.startActivity(intent);
                return;
            case 2:
                // Cases 2 and 3 build the same detail intent from the InviteItem in the view's
                // tag, with uid and name extras, and differ only in which static accessor supplies
                // the Context.
                InviteItem item = (InviteItem) view.getTag();
                MyInviteActivity activity3 = this.activity;
                intent = new Intent(MyInviteActivity.getHostActivity(activity3), InviteDetailActivity.class);
                intent.putExtra("uid", item.getUser_id());
                intent.putExtra("name", item.getUser_name());
                activity3.startActivity(intent);
                return;
            case 3:
                InviteItem inviteItem2 = (InviteItem) view.getTag();
                MyInviteActivity activity4 = this.activity;
                intent = new Intent(MyInviteActivity.getParentActivity(activity4), InviteDetailActivity.class);
                intent.putExtra("uid", inviteItem2.getUser_id());
                intent.putExtra("name", inviteItem2.getUser_name());
                activity4.startActivity(intent);
                return;
            case 4:
                MyInviteActivity activity5 = this.activity;
                int mode = activity5.mode;
                // Tapping the mode that is already active does nothing; for example, with mode 0,
                // case 4 returns at once without restyling or reloading.
                if (mode != 0) {
                    activity5.mode = 0;
                    // The text colors of the two mode labels are swapped, and only the active
                    // indicator is VISIBLE while the other is GONE.
                    activity5.binding.modeFirstText.setTextColor(-13421773);
                    activity5.binding.modeFirstIndicator.setVisibility(View.VISIBLE);
                    activity5.binding.modeSecondText.setTextColor(-7697782);
                    activity5.binding.modeSecondIndicator.setVisibility(View.GONE);
                    // The field is set first, so updateStateViews and then loadHeader both see the
                    // new mode.
                    MyInviteActivity.updateStateViews(activity5);
                    activity5.loadHeader();
                }
                return;
            case 5:
                MyInviteActivity activity6 = this.activity;
                int itemType = activity6.mode;
                if (itemType != 1) {
                    activity6.mode = 1;
                    activity6.binding.modeSecondText.setTextColor(-13421773);
                    activity6.binding.modeSecondIndicator.setVisibility(View.VISIBLE);
                    activity6.binding.modeFirstText.setTextColor(-7697782);
                    activity6.binding.modeFirstIndicator.setVisibility(View.GONE);
                    MyInviteActivity.updateStateViews(activity6);
                    activity6.loadHeader();
                }
                return;
            case 6:
                MyInviteActivity activity7 = this.activity;
                boolean firstTab = activity7.isFirstTab;
                // Both tab branches set both indicators to GONE, so only the text color marks the
                // active tab; unlike mode and account type, they do not call loadHeader.
                if (!firstTab) {
                    activity7.isFirstTab = true;
                    activity7.binding.tabFirstText.setTextColor(-13421773);
                    activity7.binding.tabFirstIndicator.setVisibility(View.GONE);
                    activity7.binding.tabSecondText.setTextColor(-7697782);
                    activity7.binding.tabSecondIndicator.setVisibility(View.GONE);
                    MyInviteActivity.updateStateViews(activity7);
                }
                return;
            case 7:
                MyInviteActivity activity8 = this.activity;
                boolean isFirstTab = activity8.isFirstTab;
                if (isFirstTab) {
                    activity8.isFirstTab = false;
                    activity8.binding.tabSecondText.setTextColor(-13421773);
                    activity8.binding.tabSecondIndicator.setVisibility(View.GONE);
                    activity8.binding.tabFirstText.setTextColor(-7697782);
                    activity8.binding.tabFirstIndicator.setVisibility(View.GONE);
                    MyInviteActivity.updateStateViews(activity8);
                }
                return;
            case 8:
                MyInviteActivity activity9 = this.activity;
                int accountType = activity9.accountType;
                // Each account type branch gives the selected button one text color and background
                // resource, resets the other two buttons, and then refreshes the way the mode
                // branches do.
                if (accountType != 0) {
                    activity9.accountType = 0;
                    activity9.binding.typeFirstButton.setTextColor(-46004);
                    activity9.binding.typeFirstButton.setBackgroundResource(2131230860);
                    activity9.binding.typeSecondButton.setTextColor(-7697782);
                    activity9.binding.typeSecondButton.setBackgroundResource(2131230859);
                    activity9.binding.typeThirdButton.setTextColor(-7697782);
                    activity9.binding.typeThirdButton.setBackgroundResource(2131230859);
                    MyInviteActivity.updateStateViews(activity9);
                    activity9.loadHeader();
                }
                return;
            case 9:
                MyInviteActivity activity10 = this.activity;
                int type = activity10.accountType;
                if (type != 1) {
                    activity10.accountType = 1;
                    activity10.binding.typeSecondButton.setTextColor(-46004);
                    activity10.binding.typeSecondButton.setBackgroundResource(2131230860);
                    activity10.binding.typeFirstButton.setTextColor(-7697782);
                    activity10.binding.typeFirstButton.setBackgroundResource(2131230859);
                    activity10.binding.typeThirdButton.setTextColor(-7697782);
                    activity10.binding.typeThirdButton.setBackgroundResource(2131230859);
                    MyInviteActivity.updateStateViews(activity10);
                    activity10.loadHeader();
                }
                return;
            // Any action above 9 selects account type 2.
            default:
                MyInviteActivity activity11 = this.activity;
                int accType = activity11.accountType;
                if (accType != 2) {
                    activity11.accountType = 2;
                    activity11.binding.typeThirdButton.setTextColor(-46004);
                    activity11.binding.typeThirdButton.setBackgroundResource(2131230860);
                    activity11.binding.typeFirstButton.setTextColor(-7697782);
                    activity11.binding.typeFirstButton.setBackgroundResource(2131230859);
                    activity11.binding.typeSecondButton.setTextColor(-7697782);
                    activity11.binding.typeSecondButton.setBackgroundResource(2131230859);
                    MyInviteActivity.updateStateViews(activity11);
                    activity11.loadHeader();
                }
                return;
        }
    }
}
