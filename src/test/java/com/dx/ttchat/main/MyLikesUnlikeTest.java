package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.msg.MyLikeUsersActivity;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.User;

import org.junit.Test;

/** 我喜欢的 on the message tab: 取消喜欢 in a row's popup drops the like. */
public class MyLikesUnlikeTest extends TestApp {
    @Test
    public void unlikingAUserDropsHerFromTheListAndTheServer() throws Exception {
        User me = logIn();
        MessageListsTest.api().likeUser(me.getToken(), "10002").execute();
        MainActivity main = open(MainActivity.class);
        click(main, "消息");
        View row = text(main, "我喜欢的");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        while (nextStarted() != null) {
            // what the main screen started on its own
        }
        row.performClick();
        Intent next = nextStarted();
        assertEquals(MyLikeUsersActivity.class.getName(), next.getComponent().getClassName());
        MyLikeUsersActivity likes = open(MyLikeUsersActivity.class, next);
        assertTrue(MainScreenTest.names(likes.getWindow().getDecorView()).contains("清浅"));

        // her row's call-status icon opens its popup
        first(likes.getWindow().getDecorView(), v -> v instanceof ImageView && v.getTag() instanceof LikeUser
                && "10002".equals(((LikeUser) v.getTag()).getId())).performClick();
        assertTrue(likes.optionPopup.isShowing());
        first(likes.optionPopup.getContentView(), v -> v instanceof TextView && "取消喜欢".contentEquals(((TextView) v).getText())).performClick();
        idle(2);
        assertFalse(likes.optionPopup.isShowing());
        assertNull(text(likes, "清浅"));
        assertTrue(MessageListsTest.api().getLikeOthers("1", "20", "0", "0", "", "refresh").execute().body().getList().isEmpty());
    }
}
