package com.dx.ttchat.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.CharmScoreActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.TaskSquareActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.account.MyDaojuActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.SignInDialog;

/** Cards and props, the daily sign-in, the task square, the charm level and ranking. */
public class RewardsTest extends TestApp {

    @Test
    public void cardsAndPropsListTheUsersCard() throws Exception {
        logIn(Server.newMobile()); // a new user is given a free call card
        MyCardActivity cards = open(MyCardActivity.class);
        assertNotNull(text(cards, "免费通话卡"));
        MyDaojuActivity props = open(MyDaojuActivity.class);
        assertNotNull(text(props, "免费通话卡"));
    }

    @Test
    public void signInDialogSignsOncePerDay() throws Exception {
        User user = logIn(Server.newMobile());
        TaskSquareActivity screen = open(TaskSquareActivity.class);
        // the main screen kept the day's sign items for the dialog
        SignInDialog dialog = new SignInDialog();
        dialog.show(screen.getSupportFragmentManager(), "SignDialogFragment");
        idle(2);
        View sign = (View) dialog.binding.signView;
        assertEquals("签到", sign.getContentDescription());
        assertTrue(reachable(sign));
        sign.performClick();
        idle(2);
        assertEquals(1, Server.user(user).get("sign_streak").getAsInt());
        assertFalse(dialog.isAdded());

        SignInDialog again = new SignInDialog();
        again.show(screen.getSupportFragmentManager(), "SignDialogFragment");
        idle(2);
        ((View) again.binding.signView).performClick();
        idle(2);
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Server.user(user).get("sign_streak").getAsInt());
        assertTrue(again.isAdded());
    }

    @Test
    public void taskSquareListsTheSignDaysAndSignsToday() throws Exception {
        User user = logIn(Server.newMobile());
        TaskSquareActivity screen = open(TaskSquareActivity.class);
        assertNotNull(text(screen, "1天"));
        assertNotNull(text(screen, "+10糖豆"));
        assertEquals(List.of(), idWords(screen));
        View sign = (View) screen.binding.actionImage;
        assertEquals("签到", sign.getContentDescription());
        assertTrue(reachable(sign));

        sign.performClick();
        idle(2);
        assertEquals(1, Server.user(user).get("sign_streak").getAsInt());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("SignSucDialogFragment"));
        assertEquals("1", ((android.widget.TextView) screen.binding.signCountText).getText().toString());
    }

    @Test
    public void levelAndCharmScreensShowTheServersNumbers() throws Exception {
        User user = logIn(Server.newMobile());
        Server.set(user, "charm_score", 98765);
        MyLevelActivity level = open(MyLevelActivity.class);
        assertNotNull(text(level, "98765"));
        assertNotNull(text(level, "通话分成比例：40%"));
        // the ranking, with the user's own score at its head
        CharmScoreActivity charm = open(CharmScoreActivity.class);
        assertNotNull(text(charm, "魅力分榜"));
        assertNotNull(text(charm, "98765"));
    }
}
