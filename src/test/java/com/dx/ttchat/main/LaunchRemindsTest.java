package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.rong.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.dialog.GiftDialog;
import app.dialog.PickerDialog;
import app.ui3.RemindDialogFragment;
import common.AppUtils;
import io.rong.imkit.utils.RouteUtils;

/** The reminds of a user's own account at launch: a risen charm level, no picture, a new man's welcome, no invitee, no real name. */
public class LaunchRemindsTest extends TestApp {
    private static final String CHENGZI = "13800000003"; // a woman at charm level 1, not real-name verified

    @Test
    public void aWomanWhoseCharmRoseIsToldOfHerNewLevelAtTheNextLaunchOnce() {
        logIn(); // a man gives her a 钻戒 (199糖豆) in a chat: its income, 79.6, lifts her charm from 50 past level 3's 100
        ChatActivity chat = open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(RouteUtils.CONVERSATION_TYPE, "private").putExtra(RouteUtils.TARGET_ID, "10003"));
        click(chat, "+");
        click(chat, "礼物");
        GiftDialog gifts = (GiftDialog) chat.getSupportFragmentManager().findFragmentByTag("GiftSelDialogFragment");
        ((RecyclerView) gifts.binding.listView).findViewWithTag(3).performClick(); // the fourth gift, 钻戒
        press(gifts, "赠送");
        RemindDialogFragment level = (RemindDialogFragment) closeUntil(launch(CHENGZI), "LevelUpgradeDialog");
        assertEquals("通话收益分成比例提高为50%", ((TextView) level.binding.fourth).getText().toString());
        assertEquals("可以设置最高通话费用为40糖豆/分钟", ((TextView) level.binding.third).getText().toString());
        assertFalse(closeAll(launch(CHENGZI)).contains("LevelUpgradeDialog"));
    }

    @Test
    public void aNewManIsAskedForAPictureAndWelcomedWithWomenToCall() throws Exception {
        String mobile = "13755550001";
        logIn(mobile);
        MyApplication.getInstance().setUser(ApiClient.getInstance().getService().saveProfile("阿新", "1", "1996-06-06").execute().body().getData());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        MainActivity main = launch(mobile);
        press(closeUntil(main, "AvatarNeedDialogFragment"), "编辑资料");
        assertEquals(EditInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        PickerDialog welcome = (PickerDialog) closeUntil(main, "BoyWelcomeDialog");
        RecyclerView cards = (RecyclerView) welcome.binding.third;
        assertTrue(cards.getChildCount() > 1);
        cards.findViewWithTag(1).performClick(); // the second woman
        FUser picked = (FUser) welcome.list.get(1);
        ((View) welcome.binding.first).performClick(); // call
        idle(3);
        Intent call = nextStarted();
        assertEquals(CallMainActivity.class.getName(), call.getComponent().getClassName());
        assertNotNull(text(open(CallMainActivity.class, call), picked.getNickname()));
    }

    @Test
    public void aUserWhoInvitedNobodyIsOfferedTheInvitePage() {
        DialogFragment invite = closeUntil(launch("13900000001"), "InviteJlDialogFragment");
        assertNotNull(first(invite.getDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().equals("还能获得ta最高10%的充值/收益奖励")));
        press(invite, "去邀请");
        assertEquals(InviteShareWebActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnverifiedWomanIsOfferedRealNameVerification() {
        press(closeUntil(launch(CHENGZI), "AuthWelcomeDialogFragment"), "去认证");
        assertEquals(RealAuthInputActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static MainActivity launch(String mobile) {
        logIn(mobile);
        return (MainActivity) AppUtils.getTopActivity();
    }

    /** Taps the dialog's button with these words; the next remind follows. */
    private static void press(DialogFragment dialog, String words) {
        first(dialog.getDialog().getWindow().getDecorView(), v -> v instanceof TextView && words.contentEquals(((TextView) v).getText())).performClick();
        idle(3);
    }

    /** Closes (by back) each remind that shows before the one under the tag; returns that one. */
    private static DialogFragment closeUntil(MainActivity main, String tag) {
        RemindsTest.closeUntil(main, tag);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Closes every remind of the launch; returns their tags. */
    private static List<String> closeAll(MainActivity main) {
        List<String> closed = new ArrayList<>();
        for (List<String> round = closeShown(main); !round.isEmpty(); round = closeShown(main)) {
            closed.addAll(round);
        }
        return closed;
    }

    private static List<String> closeShown(MainActivity main) {
        List<String> closed = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                closed.add(f.getTag());
                ((DialogFragment) f).getDialog().cancel();
            }
        }
        idle(3);
        return closed;
    }
}
