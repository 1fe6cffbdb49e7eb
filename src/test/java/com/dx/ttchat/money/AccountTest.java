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
import com.dx.ttchat.activity.account.WithdrawalActivity;
import com.dx.ttchat.activity.goldicon.GoldIconRecordActivity;
import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ApiClient;
import app.ui3.ProfileSettingsFragment;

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
    public void aWomanWithIncomeWithdrawsFromTheProfileMenu() throws Exception {
        User her = logIn("13800000002"); // the seed's woman with 3600 golds of income, verified, no Alipay account
        com.dx.ttchat.activity.MainActivity main = (com.dx.ttchat.activity.MainActivity)
                app.util6.AppUtils.findActivity(com.dx.ttchat.activity.MainActivity.class);
        main.findViewById(com.dx.ttchat.R.id.radiobutton_more).performClick();
        idle(2);
        ProfileSettingsFragment profile = (ProfileSettingsFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ProfileSettingsFragment.class.getName());
        // both income entries check the account's state first: the account, then the withdrawal
        profile.binding.separator.performClick();
        idle(2);
        assertEquals(MyAccountGirlActivity.class.getName(), nextStarted().getComponent().getClassName());
        profile.binding.divider.performClick();
        idle(2);
        WithdrawalActivity screen = open(WithdrawalActivity.class, nextStarted());
        assertNotNull(text(screen, "可提现 ¥360"));
        assertTrue(idWords(screen).toString(), idWords(screen).isEmpty());
        assertEquals("提现", ((android.widget.Button) screen.binding.button).getText().toString());
        assertTrue(reachable((View) screen.binding.button));

        ((View) screen.binding.button).performClick();
        assertEquals("请先绑定支付宝账号", ShadowToast.getTextOfLatestToast());
        ((View) screen.binding.headerLabel).performClick();
        BindAlipayActivity bind = open(BindAlipayActivity.class, nextStarted());
        ((EditText) bind.binding.etAlipayAccount).setText("pay@example.com");
        ((EditText) bind.binding.etRealName).setText("清浅");
        ((View) bind.binding.button).performClick();
        idle(2);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Shadows.shadowOf(screen).receiveResult(request.intent, Shadows.shadowOf(bind).getResultCode(), null);
        idle(2);
        assertNotNull(text(screen, "pay@example.com"));

        ((View) screen.binding.button).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.binding.text).setText("1000");
        ((View) screen.binding.button).performClick();
        idle(1);
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(Server.records(her, "withdraws").isEmpty());

        ((EditText) screen.binding.text).setText("100");
        ((View) screen.binding.button).performClick();
        idle(2);
        List<JsonObject> withdraws = Server.records(her, "withdraws");
        assertEquals(1, withdraws.size());
        assertEquals(100, withdraws.get(0).get("amount").getAsDouble(), 0);
        assertEquals("pay@example.com", withdraws.get(0).get("alipay_account").getAsString());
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
