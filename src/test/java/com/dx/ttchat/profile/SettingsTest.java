package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.activity.UnsubscribeDialogActivity;
import com.dx.ttchat.activity.setting.AccountSecActivity;
import com.dx.ttchat.activity.setting.ChangePhoneActivity1;
import com.dx.ttchat.activity.setting.ChangePhoneActivity2;
import com.dx.ttchat.activity.setting.MsgSettingActivity;
import com.dx.ttchat.activity.setting.PrivacySettingActivity;
import com.dx.ttchat.activity.setting.SettingActivity;
import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

/** The settings: log out, feedback, the privacy and message switches, change of phone, log off. */
public class SettingsTest extends ProfileApp {

    @Test
    public void logOutReturnsToTheLoginScreens() throws Exception {
        newUser();
        profileTab().binding.logoutRow.performClick();
        SettingActivity settings = (SettingActivity) next();
        assertTrue(idWords(settings).toString(), idWords(settings).isEmpty());
        assertEquals("退出登录", ((Button) settings.binding.item0Button).getText().toString());
        assertTrue(reachable((Button) settings.binding.item0Button));
        ((Button) settings.binding.item0Button).performClick();
        assertTrue(clickInDialog("确定"));
        assertNull(MyApplication.getInstance().getUser());
        assertEquals(PhotoWallActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        User user = newUser();
        SettingActivity settings = open(SettingActivity.class);
        assertTrue(reachable(text(settings, "意见反馈")));
        ((android.view.View) settings.binding.item13Layout).performClick();
        Activity feedback = next();
        assertTrue(fill(feedback, "视频通话偶尔没有声音"));
        assertTrue(click(feedback, "完成"));
        JsonObject sent = last(state().getAsJsonArray("feedback"));
        assertEquals(user.getUser_id(), sent.get("user_id").getAsString());
        assertEquals("视频通话偶尔没有声音", sent.get("content").getAsString());
    }

    @Test
    public void privacyAndMessageSwitchesAreKept() throws Exception {
        User user = newUser();
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class);
        press((Switch) privacy.binding.first);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(privacy);
        idle(2);
        assertEquals("1", record(user).getAsJsonObject("settings").get("match_switch").getAsString());

        MsgSettingActivity messages = open(MsgSettingActivity.class);
        Switch sound = (Switch) messages.binding.b_4;
        assertTrue(sound.isChecked());
        press(sound);
        assertFalse(MMKV.defaultMMKV().decodeBool(user.getUser_id() + "_sound", true));
        assertFalse(((Switch) open(MsgSettingActivity.class).binding.b_4).isChecked());
    }

    @Test
    public void changePhoneBySmsCode() throws Exception {
        User user = newUser();
        AccountSecActivity account = open(AccountSecActivity.class);
        ((android.view.View) account.binding.first).performClick();
        Activity change = next();
        ((Button) ((com.dx.ttchat.activity.setting.ChangePhoneActivity) change).binding.primary).performClick();
        ChangePhoneActivity1 verify = (ChangePhoneActivity1) next();
        ((android.widget.TextView) verify.binding.titleView).performClick();
        idle(1);
        ((EditText) verify.binding.headerView).setText("000000");
        ((Button) verify.binding.iconView).performClick();
        idle(1);
        assertNull(nextStarted());
        ((EditText) verify.binding.headerView).setText(smsCode(user.getMobile()));
        ((Button) verify.binding.iconView).performClick();
        idle(1);
        ChangePhoneActivity2 fresh = (ChangePhoneActivity2) next();
        ((EditText) fresh.binding.headerView).setText("13712345678");
        ((android.widget.TextView) fresh.binding.panelView).performClick();
        idle(1);
        ((EditText) fresh.binding.titleView).setText(smsCode("13712345678"));
        ((Button) fresh.binding.iconView).performClick();
        idle(2);
        assertEquals("13712345678", record(user).get("mobile").getAsString());
    }

    @Test
    public void logOffReturnsToTheLoginScreensAndLoggingInAgainWithdrawsIt() throws Exception {
        User user = newUser();
        Activity ask = logOffAndLogInAgain(user);
        assertEquals(UnsubscribeDialogActivity.class, ask.getClass());
        assertTrue(click(ask, "确定"));
        assertEquals(0, record(user).get("unsubscribe_status").getAsInt());
        assertEquals(user.getUser_id(), MyApplication.getInstance().getUser().getUser_id());
    }

    @Test
    public void theLogOffQuestionOutlivesARotation() throws Exception {
        User user = newUser();
        Activity ask = logOffAndLogInAgain(user);
        ask.recreate();
        idle(1);
        Activity again = stack.ActivityStack.findActivity(UnsubscribeDialogActivity.class);
        assertNotSame(ask, again);
        assertTrue(click(again, "确定"));
        assertEquals(0, record(user).get("unsubscribe_status").getAsInt());
        assertEquals(user.getUser_id(), MyApplication.getInstance().getUser().getUser_id());
    }

    /**
     * Logs the user off from 账号与安全, then logs in again by SMS code; logging in again asks
     * whether to withdraw the log-off, and that screen is returned.
     */
    private Activity logOffAndLogInAgain(User user) throws Exception {
        AccountSecActivity account = open(AccountSecActivity.class);
        ((android.view.View) account.binding.second).performClick();
        Activity logOff = next();
        idle(16);
        ((Button) ((com.dx.ttchat.activity.setting.LogOffActivity) logOff).binding.actionButton).performClick();
        idle(2);
        assertEquals(1, record(user).get("unsubscribe_status").getAsInt());
        assertNull(MyApplication.getInstance().getUser());

        Activity wall = next();
        assertEquals(PhotoWallActivity.class, wall.getClass());
        click(wall, "其他手机号登录");
        Activity mobile = next();
        fill(mobile, user.getMobile());
        click(mobile, "获取验证码");
        Activity code = next();
        fill(code, smsCode(user.getMobile()));
        click(code, "登录");
        return next();
    }

    /** Toggles the switch as a finger does (pressed while it changes). */
    private static void press(Switch view) {
        view.setPressed(true);
        view.toggle();
        view.setPressed(false);
        idle(1);
    }
}
