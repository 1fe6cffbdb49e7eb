package com.dx.ttchat.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.UserTrendsActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** One's own trends page: 发动态 opens the new post. */
public class PostFromMyTrendsTest extends TestApp {
    @Test
    public void postingFromMyTrendsOpensTheNewPostScreen() {
        User me = logIn();
        HomePageActivity page = open(HomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("uid", me.getUser_id()));
        while (nextStarted() != null) {
            // what the home page started on its own
        }
        page.binding.confirmText.performClick(); // the home page's trends entry
        Intent next = nextStarted();
        assertEquals(UserTrendsActivity.class.getName(), next.getComponent().getClassName());
        UserTrendsActivity trends = open(UserTrendsActivity.class, next);
        assertTrue(click(trends, "发动态"));
        next = nextStarted();
        assertEquals(SendTrendsActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("send_video", false));
    }
}
