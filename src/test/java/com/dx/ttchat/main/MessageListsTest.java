package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.msg.FriendsActivity;
import com.dx.ttchat.activity.msg.InteractActivity;
import com.dx.ttchat.activity.msg.LikeMeUsersActivity;
import com.dx.ttchat.activity.msg.MeetActivity;
import com.dx.ttchat.activity.msg.MyLikeUsersActivity;
import com.dx.ttchat.activity.msg.RecentVisitorActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;

import com.dx.ttchat.TestApp;

/** The message tab's user lists: who likes me, whom I like, my visitors and my interactions, each from the server. */
@Config(qualifiers = "w360dp-h2400dp")
public class MessageListsTest extends TestApp {

    /** A new user with a profile, logged in. */
    static User newUser(String mobile, String name, int gender) throws Exception {
        MainScreenTest.logInAs(mobile);
        User user = api().saveProfile(name, String.valueOf(gender), "1996-06-06").execute().body().getData();
        MyApplication.getInstance().setUser(user);
        return user;
    }

    @Test
    public void likesAreListedBothWays() throws Exception {
        User me = newUser("13610000001", "小林", 2);
        User fan = newUser("13610000002", "阿木", 1);
        api().likeUser(fan.getToken(), me.getUser_id()).execute();
        MainScreenTest.logInAs("13610000001");
        Activity screen = open(LikeMeUsersActivity.class);
        assertTrue(MainScreenTest.names(screen.getWindow().getDecorView()).toString(), MainScreenTest.names(screen.getWindow().getDecorView()).contains("阿木"));
        assertNotNull(tapFirstRow(screen));

        api().likeUser(me.getToken(), fan.getUser_id()).execute();
        screen = open(MyLikeUsersActivity.class);
        List<String> names = MainScreenTest.names(screen.getWindow().getDecorView());
        assertTrue(names.toString(), names.contains("阿木"));
        assertNotNull(tapFirstRow(screen));
    }

    @Test
    public void visitorsAndInteractionsAreListed() throws Exception {
        User me = newUser("13610000003", "小周", 2);
        newUser("13610000004", "阿土", 1);
        api().getUserProfile(me.getUser_id()).execute();
        api().likeUser(null, me.getUser_id()).execute();
        MainScreenTest.logInAs("13610000003");
        Activity screen = open(RecentVisitorActivity.class);
        // one visit; who it was stays hidden without VIP
        List<String> names = MainScreenTest.names(screen.getWindow().getDecorView());
        assertTrue(names.toString(), names.contains("Ta看了你1次"));
        assertEquals(VipActivity.class.getName(), tapFirstRow(screen).getComponent().getClassName());

        screen = open(InteractActivity.class);
        names = MainScreenTest.names(screen.getWindow().getDecorView());
        assertTrue(names.toString(), names.contains("阿土"));
        assertEquals(HomePageActivity.class.getName(), tapFirstRow(screen).getComponent().getClassName());

        // the liker's own interactions are on his second page
        MainScreenTest.logInAs("13610000004");
        InteractActivity mine = open(InteractActivity.class);
        mine.binding.subtitleText.performClick();
        idle(1);
        names = MainScreenTest.names(mine.interactRecorder.getView());
        assertTrue(names.toString(), names.contains("小周"));
    }

    @Test
    public void meetListsMenToAWoman() throws Exception {
        newUser("13610000006", "小满", 2);
        Activity screen = open(MeetActivity.class);
        List<String> names = MainScreenTest.names(screen.getWindow().getDecorView());
        assertTrue(names.toString(), names.contains("阿杰") && !names.contains("小满") && !names.contains("小雨"));
        assertEquals(HomePageActivity.class.getName(), tapFirstRow(screen).getComponent().getClassName());
    }

    @Test
    public void friendsScreenListsAndUnblocksTheBlocked() throws Exception {
        User bad = newUser("13610000021", "黑名", 1);
        User me = newUser("13610000022", "白名", 2);
        api().addBlack(me.getToken(), bad.getUser_id()).execute();
        Activity screen = open(FriendsActivity.class);
        screen.findViewById(R.id.text_view2_0400).performClick();
        idle(1);
        View blacklist = ((FriendsActivity) screen).friendsRecorder.getView();
        assertTrue(MainScreenTest.names(blacklist).contains("黑名"));
        TextView unblock = (TextView) first(blacklist, v -> v instanceof TextView && "解除拉黑".contentEquals(((TextView) v).getText()));
        unblock.performClick();
        idle(2);
        // the row goes, and the server keeps no block
        assertNull(first(blacklist, v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0));
        screen = open(FriendsActivity.class);
        assertNull(first(((FriendsActivity) screen).friendsRecorder.getView(), v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0));
    }

    static ApiService api() {
        return ApiClient.getInstance().getService();
    }

    /** Taps the first view that takes taps in the screen's list (a row, or its button); the screen it opens. */
    static Intent tapFirstRow(Activity screen) {
        nextStarted();
        RecyclerView list = (RecyclerView) first(screen.getWindow().getDecorView(), v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0);
        first(list, v -> v != list && v.hasOnClickListeners()).performClick();
        idle(1);
        return nextStarted();
    }
}
