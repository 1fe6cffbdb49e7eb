/*
 * Handles the account security screen's clicks by mode. Mode 0 closes the screen, mode 1 opens
 * ChangePhoneActivity, and any other mode opens LogOffActivity. Each Intent takes its context from
 * an accessor on AccountSecActivity.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;
import android.view.View;

public final class AccountSecClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountSecActivity activity;

    public AccountSecClickListener(AccountSecActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent intent7 = new Intent(AccountSecActivity.getHostContext(activity), ChangePhoneActivity.class);
                activity.startActivity(intent7);
                break;
            default:
                Intent intent8 = new Intent(AccountSecActivity.getPageContext(activity), LogOffActivity.class);
                activity.startActivity(intent8);
                break;
        }
    }
}
