package com.dx.ttchat.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.account.AccountDetailActivity;
import com.dx.ttchat.activity.account.BindAlipayActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.account.MyDataActivity;
import com.dx.ttchat.activity.goldicon.GoldIconRecordActivity;
import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ApiClient;

/** The account: balance and its details, the bound Alipay account, withdrawals. */
public class AccountTest extends TestApp {

    @Test
    public void accountScreenShowsTheBalanceAndItsDetails() throws Exception {
        User user = logIn(Server.newMobile());
        // a first record: a rose sent to another user
        ApiClient.getInstance().getService().sendGifts("", Server.newPeer(), "1", "1", "1").execute();
        Server.set(user, "golds", 1234);
        MyAccountActivity screen = open(MyAccountActivity.class);
        assertNotNull(text(screen, "1234"));

        ((View) screen.binding.maleRadio).performClick();
        Intent next = nextStarted();
        assertEquals(AccountDetailActivity.class.getName(), next.getComponent().getClassName());
        AccountDetailActivity details = open(AccountDetailActivity.class, next);
        assertNotNull(text(details, "赠送玫瑰x1"));
    }

    @Test
    public void goldRecordsListTheUsersSpending() throws Exception {
        logIn(Server.newMobile());
        ApiClient.getInstance().getService().sendGifts("", Server.newPeer(), "2", "1", "1").execute();
        GoldIconRecordActivity screen = open(GoldIconRecordActivity.class);
        assertNotNull(text(screen, "赠送棒棒糖x1"));
    }

    @Test
    public void bindAlipaySavesTheAccount() throws Exception {
        User user = logIn(Server.newMobile());
        BindAlipayActivity screen = open(BindAlipayActivity.class);
        ((EditText) screen.binding.etAlipayAccount).setText("pay@example.com");
        ((View) screen.binding.button).performClick();
        idle(1);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.binding.etRealName).setText("张三");
        ((View) screen.binding.button).performClick();
        idle(2);
        JsonObject record = Server.user(user);
        assertEquals("pay@example.com", record.get("alipay_account").getAsString());
        assertEquals("张三", record.get("alipay_real_name").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withdrawalBeyondTheBalanceIsRefusedAndWithinItRecorded() throws Exception {
        String mobile = Server.newMobile();
        User user = logIn(mobile);
        Server.set(user, "income", 600); // 60 yuan at 10 golds a yuan
        Server.set(user, "auth_real_name", 1);
        Server.set(user, "alipay_account", "pay@example.com");
        Server.set(user, "alipay_real_name", "张三");
        logIn(mobile); // the app loads the user's verified state again
        MyAccountGirlActivity screen = open(MyAccountGirlActivity.class);
        assertNotNull(text(screen, "可提现 ¥60"));

        ((EditText) screen.binding.footerView).setText("100");
        ((View) screen.binding.bottomLayout).performClick();
        idle(2);
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(Server.records(user, "withdraws").isEmpty());
        assertFalse(screen.isFinishing());

        ((EditText) screen.binding.footerView).setText("60");
        ((View) screen.binding.bottomLayout).performClick();
        idle(2);
        List<JsonObject> withdraws = Server.records(user, "withdraws");
        assertEquals(1, withdraws.size());
        assertEquals(60, withdraws.get(0).get("amount").getAsDouble(), 0);
        assertEquals(0, Server.user(user).get("income").getAsDouble(), 0);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myDataCountsWhoLikesTheUser() throws Exception {
        String mobile = Server.newMobile();
        User me = logIn(mobile);
        logIn(Server.newMobile());
        ApiClient.getInstance().getService().likeUser("", Server.id(me)).execute();
        logIn(mobile);
        MyDataActivity screen = open(MyDataActivity.class);
        View likes = text(screen, "喜欢我");
        assertNotNull(likes);
        // the row's number: the only count above 0
        assertNotNull(first(screen.getWindow().getDecorView(), v -> v instanceof com.dx.ttchat.view.NoPaddingTextView
                && "1".contentEquals(((android.widget.TextView) v).getText())));
    }
}
