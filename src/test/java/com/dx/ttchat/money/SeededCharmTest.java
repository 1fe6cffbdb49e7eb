package com.dx.ttchat.money;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.rong.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.dialog.GiftDialog;
import io.rong.imkit.utils.RouteUtils;

/** A seeded woman's first income keeps her at the charm level she was seeded at. */
public class SeededCharmTest extends TestApp {

    @Test
    public void seededWomenKeepTheirLevelAfterTheirFirstGift() {
        logIn("13900000002"); // 大海 sends 清浅 (level 5) and 橙子 (level 1) a 玫瑰 each from their chats
        for (String her : new String[]{"10002", "10003"}) {
            ChatActivity chat = open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                    .putExtra(RouteUtils.CONVERSATION_TYPE, "private").putExtra(RouteUtils.TARGET_ID, her));
            click(chat, "+");
            click(chat, "礼物");
            GiftDialog gifts = (GiftDialog) chat.getSupportFragmentManager().findFragmentByTag("GiftSelDialogFragment");
            ((View) gifts.binding.avatarButton).performClick(); // the panel's first gift, 玫瑰, is chosen
            idle(2);
        }
        logIn("13800000002");
        MyLevelActivity level = open(MyLevelActivity.class);
        assertNotNull(text(level, "通话分成比例：60%"));
        assertNotNull(text(level, "最高80糖豆"));
        logIn("13800000003");
        level = open(MyLevelActivity.class);
        assertNotNull(text(level, "通话分成比例：40%"));
        assertNotNull(text(level, "最高20糖豆"));
    }
}
