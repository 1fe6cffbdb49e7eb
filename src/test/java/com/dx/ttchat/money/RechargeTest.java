package com.dx.ttchat.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyDataActivity;
import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ApiClient;
import app.dialog.ChargePackDialog;
import app.dialog.RechargeDialog;
import app.dialog.VipTipDialog;
import com.dx.ttchat.util.AppDataCache;

/** Recharge and VIP: the server's products are listed, and an order is created but never paid. */
public class RechargeTest extends TestApp {

    @Test
    public void rechargeDialogListsProductsAndItsOrderStaysUnpaid() throws Exception {
        User user = logIn(Server.newMobile());
        double golds = Server.user(user).get("golds").getAsDouble();
        MyDataActivity screen = open(MyDataActivity.class);
        RechargeDialog dialog = new RechargeDialog();
        dialog.show(screen.getSupportFragmentManager(), "RechargeDialog");
        idle(3);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(first(sheet, v -> v instanceof TextView && "¥298".contentEquals(((TextView) v).getText())));

        TextView pay = (TextView) dialog.binding.timeText;
        assertEquals("立即充值", pay.getText().toString());
        assertTrue(reachable(pay));
        pay.performClick();
        idle(3);
        List<JsonObject> orders = Server.records(user, "orders");
        assertEquals(1, orders.size());
        assertEquals("recharge", orders.get(0).get("kind").getAsString());
        assertEquals("unpaid", orders.get(0).get("status").getAsString());
        // WeChat can't be had here: the payment comes back unpaid and the balance stays
        assertEquals("未安装微信，无法完成支付", ShadowToast.getTextOfLatestToast());
        assertEquals(golds, Server.user(user).get("golds").getAsDouble(), 0);
        assertTrue(dialog.isAdded());
    }

    @Test
    public void vipScreenListsPricesAndBuyingStaysUnpaid() throws Exception {
        User user = logIn(Server.newMobile());
        VipActivity screen = open(VipActivity.class);
        idle(2);
        assertNotNull(text(screen, "238"));
        assertNotNull(text(screen, "专属标识"));
        assertTrue(reachable(text(screen, "立即开通")));

        assertTrue(click(screen, "立即开通"));
        idle(2);
        List<JsonObject> orders = Server.records(user, "orders");
        assertEquals(1, orders.size());
        assertEquals("vip", orders.get(0).get("kind").getAsString());
        assertEquals("unpaid", orders.get(0).get("status").getAsString());
        assertEquals("未安装微信，无法完成支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Server.user(user).get("vip_level").getAsInt());
    }

    @Test
    public void chargePackOfferOrdersTheChosenPackUnpaid() throws Exception {
        User user = logIn(Server.newMobile());
        // the packs the main screen keeps for this offer
        AppDataCache.getInstance().chargePackList = ApiClient.getInstance().getService().getRemindPropertyBag("").execute().body().getData();
        MyDataActivity screen = open(MyDataActivity.class);
        ChargePackDialog dialog = new ChargePackDialog();
        dialog.show(screen.getSupportFragmentManager(), "ChargePackDialog");
        idle(2);
        View offer = dialog.getDialog().getWindow().getDecorView();
        View pack = first(offer, v -> v instanceof TextView && "30元".contentEquals(((TextView) v).getText()));
        pack.performClick();
        View buy = (View) dialog.binding.skewMatrix;
        assertEquals("立即购买", buy.getContentDescription());
        assertTrue(reachable(buy));
        buy.performClick();
        idle(3);
        List<JsonObject> orders = Server.records(user, "orders");
        assertEquals(1, orders.size());
        assertEquals("102", orders.get(0).get("product_id").getAsString());
        assertEquals("unpaid", orders.get(0).get("status").getAsString());
        assertEquals("未安装微信，无法完成支付", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void accountScreenRechargeByAlipayStaysUnpaid() throws Exception {
        User user = logIn(Server.newMobile());
        double golds = Server.user(user).get("golds").getAsDouble();
        MyAccountActivity screen = open(MyAccountActivity.class);
        ((View) screen.binding.bottomPanel).performClick(); // Alipay
        ((View) screen.binding.contentView).performClick();
        idle(3);
        List<JsonObject> orders = Server.records(user, "orders");
        assertEquals(1, orders.size());
        assertEquals("2", orders.get(0).get("pay_type").getAsString());
        assertEquals("unpaid", orders.get(0).get("status").getAsString());
        // Alipay's answer is "not paid": the first pack chosen, the screen offers it again
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("ChargePackFailDialog"));
        assertEquals(golds, Server.user(user).get("golds").getAsDouble(), 0);
    }

    @Test
    public void vipTipSendsANonVipToTheVipScreenAndAVipOnlyAway() throws Exception {
        logIn(Server.newMobile());
        MyDataActivity screen = open(MyDataActivity.class);
        VipTipDialog tip = vipTip(screen, false);
        assertEquals("开通会员", ((TextView) tip.binding.confirmButton).getText().toString());
        assertTrue(reachable((View) tip.binding.confirmButton));
        ((View) tip.binding.confirmButton).performClick();
        idle(1);
        assertEquals(VipActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(tip.isAdded());

        VipTipDialog vip = vipTip(screen, true);
        assertEquals("我知道了", ((TextView) vip.binding.confirmButton).getText().toString());
        ((View) vip.binding.confirmButton).performClick();
        idle(1);
        assertNull(nextStarted());
        assertFalse(vip.isAdded());
    }

    private static VipTipDialog vipTip(MyDataActivity screen, boolean hasVip) {
        VipTipDialog tip = new VipTipDialog();
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("has_vip", hasVip);
        tip.setArguments(args);
        tip.show(screen.getSupportFragmentManager(), "TopUpDialogFragment");
        idle(2);
        return tip;
    }
}
