package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.Button;

import com.dx.ttchat.activity.setting.AccountSecActivity;
import com.dx.ttchat.activity.setting.LogOffActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An account whose log-off is pending: its withdrawal entry tells that it is being logged off, and when. */
public class LogOffPendingTest extends ProfileApp {

    @Test
    public void withdrawalEntryTellsWhenTheAccountIsLoggedOff() throws Exception {
        User her = logIn("13800000002"); // the seed's woman with income
        AccountSecActivity account = open(AccountSecActivity.class);
        ((android.view.View) account.binding.second).performClick();
        Activity logOff = next();
        idle(16);
        ((Button) ((LogOffActivity) logOff).binding.actionButton).performClick();
        idle(2);

        // back in the app while the log-off is pending
        logIn(her.getMobile());
        profileTab().binding.divider.performClick();
        idle(2);
        assertNull(nextStarted());
        assertEquals("账号正在注销中，将于" + record(her).get("unsubscribe_time").getAsString() + "完成注销",
                ShadowToast.getTextOfLatestToast());
    }
}
