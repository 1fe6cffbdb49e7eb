package com.dx.ttchat.gift;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.guard.GuardForBoyActivity;
import com.dx.ttchat.activity.guard.GuardListForGirlActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Guards: the user who gives a host the most in gifts this week guards her; his closed guard lists leave no event handler. */
public class GuardTest extends TestApp {

    @Test
    public void boyGuardsAGirlByHisGiftsAndHerGuardListShowsHim() throws Exception {
        User her = GiftTest.newUser();
        User rival = GiftTest.newUser();
        GiftTest.setGolds(rival, 100);
        GiftTest.give(her, "2");
        User him = GiftTest.newUser();
        GiftTest.setGolds(him, 100);
        GiftTest.send(her, "爱心");
        closeScreens();
        Activity boy = open(GuardForBoyActivity.class);
        assertNotNull(text(boy, GiftTest.nickname(her)));
        assertNotNull(text(boy, "守护值20"));
        assertEquals(List.of(), idWords(boy));

        logIn(her.getMobile());
        Activity girl = open(GuardListForGirlActivity.class, new Intent(RuntimeEnvironment.getApplication(), GuardListForGirlActivity.class)
                .putExtra("uid", her.getId()).putExtra("type", 0).putExtra("nickName", GiftTest.nickname(her)));
        // her guardian first, the rival after him
        assertEquals(R.id.label1, text(girl, GiftTest.nickname(him)).getId());
        assertEquals(R.id.label2, text(girl, GiftTest.nickname(rival)).getId());
        assertEquals(List.of(), idWords(girl));
    }

    @Test
    public void aClosedGuardListLeavesNoHandlerBehind() throws Exception {
        logIn();
        int before = handlers("event_call_free_no");
        ActivityController<GuardForBoyActivity> boy = Robolectric.buildActivity(GuardForBoyActivity.class).setup();
        idle(2);
        boy.pause().stop().destroy();
        idle(1);
        assertEquals(before, handlers("event_call_free_no"));
    }
}
