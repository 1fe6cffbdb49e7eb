package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.activity.setting.BlackListActivity;
import com.dx.ttchat.rong.activity.ChatActivity;

import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;

import org.junit.Test;
import io.rong.imkit.utils.RouteUtils;
import org.robolectric.RuntimeEnvironment;

/** Another user's profile page: their data, like, chat, block (then unblock in the black list) and report. */
public class HomePageTest extends ProfileApp {
    private static final String OTHER = "10001";

    private static HomePageActivity profile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        intent.putExtra("uid", OTHER);
        return open(HomePageActivity.class, intent);
    }

    @Test
    public void showsTheUserAndLikes() throws Exception {
        newUser();
        HomePageActivity page = profile();
        assertNotNull(text(page, "ID:" + OTHER));
        assertNotNull(text(page, "喜欢旅行和猫"));
        assertNotNull(text(page, "杭州"));
        assertEquals("0", page.userHome.getIs_like());
        assertEquals(java.util.List.of(), idWords(page));
        // she has no voice sign: its bar is hidden with the play button in it
        assertFalse(reachable(page.binding.avatarImage));

        page.binding.leftImage.performClick();
        idle(2);
        assertEquals("1", page.userHome.getIs_like());
        assertEquals("1", profile().userHome.getIs_like());
    }

    @Test
    public void chatEntryOpensTheChatWithTheUser() throws Exception {
        newUser();
        HomePageActivity page = profile();
        assertTrue(click(page, "私信"));
        ChatActivity chat = (ChatActivity) next();
        assertEquals(OTHER, chat.getIntent().getStringExtra(RouteUtils.TARGET_ID));
        assertEquals("private", chat.getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE));
        assertNotNull(text(chat, "小雨"));
    }

    @Test
    public void blockFromTheProfileThenUnblockInTheBlackList() throws Exception {
        newUser();
        HomePageActivity page = profile();
        page.binding.starImage.performClick();
        idle(1);
        assertTrue(clickInDialog("拉黑"));
        assertTrue(clickInDialog("确定"));
        assertEquals("1", profile().userHome.getIs_black());

        Activity list = open(BlackListActivity.class);
        assertNotNull(text(list, "小雨"));
        assertTrue(click(list, "解除"));
        assertEquals("0", profile().userHome.getIs_black());
    }

    @Test
    public void reportsTheUserFromTheProfile() throws Exception {
        User user = newUser();
        HomePageActivity page = profile();
        page.binding.starImage.performClick();
        idle(1);
        assertTrue(clickInDialog("举报"));
        ReportActivity report = (ReportActivity) next();
        assertEquals(java.util.List.of(), idWords(report));
        assertEquals("提交", ((android.widget.Button) report.binding.tempRect).getText().toString());
        assertTrue(reachable((android.view.View) report.binding.tempRect));
        assertTrue(click(report, "诈骗"));
        fill(report, "冒充客服要我转账");
        ((android.widget.Button) report.binding.tempRect).performClick();
        idle(2);

        JsonObject sent = last(state().getAsJsonArray("reports"));
        assertEquals(user.getUser_id(), sent.get("user_id").getAsString());
        assertEquals(OTHER, sent.get("target_user_id").getAsString());
        assertEquals("诈骗", sent.get("reason").getAsString());
        assertEquals("冒充客服要我转账", sent.get("content").getAsString());
        assertTrue(report.isFinishing());
    }
}
