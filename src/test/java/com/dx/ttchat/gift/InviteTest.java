package com.dx.ttchat.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.invite.InviteDetailActivity;
import com.dx.ttchat.activity.invite.InviteRankActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawListActivity;
import com.dx.ttchat.activity.invite.MyInviteActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import server.AppServer;

/** Invites: a friend registers with the user's invite code; the user's invite screens show it, rank it and exchange its reward. */
public class InviteTest extends TestApp {
    private static int mobiles;

    @Test
    public void myInviteShowsTheInviteeAndItsRewardDetails() throws Exception {
        User me = GiftTest.newUser();
        User friend = registerInvitedBy(me);
        Activity screen = open(MyInviteActivity.class);
        assertNotNull(text(screen, "积分 10"));
        assertNotNull(text(screen, "邀请 1 人"));
        ((View) text(screen, friend.getNickname()).getParent()).performClick();
        Intent detail = nextStarted();
        assertEquals(InviteDetailActivity.class.getName(), detail.getComponent().getClassName());
        screen = open(InviteDetailActivity.class, detail);
        assertNotNull(text(screen, friend.getNickname() + "明细"));
        assertNotNull(text(screen, "注册"));
    }

    @Test
    public void inviteRankingShowsTheUserAndTheirPlace() throws Exception {
        User me = GiftTest.newUser();
        registerInvitedBy(me);
        GiftTest.loadMyInfo();
        Activity screen = open(InviteRankActivity.class);
        String id = me.getId();
        assertNotNull(text(screen, id.charAt(0) + "*****" + id.charAt(id.length() - 1)));
        assertNotNull(text(screen, "No."));
        assertEquals(List.of(), idWords(screen));
    }

    @Test
    public void exchangeBelowTheMinimumOrBeyondTheRewardIsRefusedAndAValidOneIsRecorded() throws Exception {
        User me = GiftTest.newUser();
        registerInvitedBy(me);
        double golds = GiftTest.golds(me);
        InviteWithDrawActivity screen = open(InviteWithDrawActivity.class);
        for (String refused : new String[]{"0", "11"}) {
            screen.binding.countEdit.setText(refused);
            screen.binding.amountView.performClick();
            idle(2);
            assertEquals("可兑换奖励不足", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
        }
        screen.binding.countEdit.setText("5");
        screen.binding.amountView.performClick();
        idle(2);
        assertTrue(screen.isFinishing());
        assertEquals(golds + 5, GiftTest.golds(me), 0.001);
        Activity records = open(InviteWithDrawListActivity.class);
        assertNotNull(text(records, "兑换糖豆"));
        assertNotNull(text(records, "¥0.5"));
    }

    /**
     * A friend registers by SMS code with the user's invite code and picks a gender, as the login
     * and profile screens send them; then the user is signed in again, with the info the main screen loads.
     */
    static User registerInvitedBy(User inviter) throws Exception {
        String code = AppServer.store().userRecord(inviter.getId()).get("invite_code").getAsString();
        String mobile = String.format("1397777%04d", ++mobiles);
        ApiService api = ApiClient.getInstance().getService();
        String sms = String.valueOf(api.sendSmsCode(mobile).execute().body().getData().getSms_code());
        User friend = api.login("1", mobile, sms, "", code).execute().body().getData();
        MyApplication.getInstance().setUser(friend);
        friend = api.saveProfile(null, String.valueOf(inviter.getGender()), null).execute().body().getData();
        logIn(inviter.getMobile());
        GiftTest.loadMyInfo();
        return friend;
    }
}
