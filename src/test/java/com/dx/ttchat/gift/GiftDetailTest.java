package com.dx.ttchat.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MyGiftActivity;
import com.dx.ttchat.activity.MyGiftDetailActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 礼物记录 → 明细: its tabs switch between the gifts received and sent, and its month opens the month picker. */
public class GiftDetailTest extends TestApp {

    @Test
    public void tabsSwitchAndTheMonthPickerOpens() throws Exception {
        User her = GiftTest.newUser();
        User me = GiftTest.newUser();
        GiftTest.setGolds(me, 100);
        GiftTest.give(her, "3");
        logIn(her.getMobile());
        Activity gifts = open(MyGiftActivity.class);
        assertTrue(click(gifts, "明细"));
        Intent started = nextStarted();
        assertEquals(MyGiftDetailActivity.class.getName(), started.getComponent().getClassName());
        MyGiftDetailActivity detail = open(MyGiftDetailActivity.class, started);
        assertNotNull(text(detail, "来自 " + GiftTest.nickname(me)));

        assertTrue(click(detail, "送出的礼物"));
        assertEquals(1, detail.giftType);
        assertNull(text(detail, "来自 "));
        assertEquals(0xFFFF4C4C, ((TextView) detail.binding.tabOne).getCurrentTextColor());
        assertEquals(0xFF8A8A8A, ((TextView) detail.binding.tabZero).getCurrentTextColor());
        assertTrue(click(detail, "收到的礼物"));
        assertEquals(0, detail.giftType);
        assertNotNull(text(detail, "来自 " + GiftTest.nickname(me)));

        ((android.view.View) detail.binding.dateRow).performClick();
        idle(1);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertNotNull(first(picker.getWindow().getDecorView(),
                v -> v instanceof TextView && "选择时间".contentEquals(((TextView) v).getText())));
    }
}
