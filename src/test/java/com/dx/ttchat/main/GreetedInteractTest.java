package com.dx.ttchat.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.msg.InteractActivity;
import com.dx.ttchat.model.FUser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.dialog.RecommendDialog;
import app.ui.adapter.DatePickerItemHolder;

import common.AppUtils;

/** The recommend dialog's greetings are each greeted woman's interaction, and only theirs. */
public class GreetedInteractTest extends TestApp {

    @Test
    public void greetedWomenListTheGreeterInTheirInteractions() throws Exception {
        logIn("13900000001"); // 阿杰
        MainActivity main = (MainActivity) AppUtils.getTopActivity();
        click(main, "发现");
        // it asks for the location, and is given it
        Intent ask = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Shadows.shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent());
        idle(2);
        RemindsTest.closeUntil(main, "DayRecommendDialogFragment");
        RecommendDialog dialog = (RecommendDialog) main.getSupportFragmentManager().findFragmentByTag("DayRecommendDialogFragment");
        RecyclerView cards = (RecyclerView) dialog.binding.recyclerView;
        for (int i = 0; i < dialog.firstPage.size(); i++) {
            if ("小雨".equals(((FUser) dialog.firstPage.get(i)).getNickname())) {
                ((View) ((DatePickerItemHolder) cards.findViewHolderForAdapterPosition(i)).binding.b).performClick();
            }
        }
        idle(1);
        ((View) dialog.binding.animationView).performClick();
        idle(3);
        // 月半弯 was greeted, 小雨 was not
        MainScreenTest.logInAs("13800000004");
        assertNotNull(text(open(InteractActivity.class), "阿杰"));
        MainScreenTest.logInAs("13800000001");
        assertNull(text(open(InteractActivity.class), "阿杰"));
    }
}
