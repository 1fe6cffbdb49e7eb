package com.dx.ttchat.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.msg.InteractActivity;
import com.dx.ttchat.model.FUser;

import org.junit.Test;

import app.dialog.RecommendDialog;
import app.ui.adapter.DatePickerItemHolder;

/** The recommend dialog's greetings are each greeted woman's interaction, and only theirs. */
public class GreetedInteractTest extends TestApp {

    @Test
    public void greetedWomenListTheGreeterInTheirInteractions() throws Exception {
        MainActivity main = NearbyAndGreetTest.discoverWithLocationAllowed(); // 阿杰 opens 发现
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
