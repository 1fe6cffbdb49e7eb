package com.dx.ttchat.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.account.MyDataActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.dialog.RechargeDialog;

/** A recharge through the recharge dialog that Alipay's stand-in, set so by this test, answers paid. */
public class PaidRechargeTest extends TestApp {
    @After
    public void unpaidAgain() {
        PayTask.resultStatus = "6001";
    }

    @Test
    public void aPaidRechargeSaysSoAndClosesTheDialog() {
        logIn(Server.newMobile());
        PayTask.resultStatus = "9000";
        MyDataActivity screen = open(MyDataActivity.class);
        RechargeDialog dialog = new RechargeDialog();
        dialog.show(screen.getSupportFragmentManager(), "RechargeDialog");
        idle(3);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        View alipay = first(sheet, v -> v instanceof TextView && "支付宝支付".contentEquals(((TextView) v).getText()));
        while (!alipay.isClickable()) {
            alipay = (View) alipay.getParent();
        }
        alipay.performClick();
        ((View) dialog.binding.timeText).performClick();
        idle(3);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }
}
