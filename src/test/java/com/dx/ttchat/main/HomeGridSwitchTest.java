package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;

import org.junit.Test;

import java.util.List;

import app.ui3.HomeFragment;

/** The home list's list/grid switch; the home's event handlers leave with it. */
public class HomeGridSwitchTest extends TestApp {
    @Test
    public void theGridSwitchShowsTheUsersInTheGrid() throws Exception {
        // a man on staff, whose home is HomeFragment with its list/grid switch
        MessageListsTest.newUser("19900000000", "客服阿明", 1);
        MainActivity main = open(MainActivity.class);
        HomeFragment home = (HomeFragment) MainScreenTest.shown(main);
        ((View) home.binding.modeButton).performClick();
        idle(2);
        List<String> names = MainScreenTest.names(MainScreenTest.page(home).getView());
        assertTrue(names.toString(), names.contains("小雨") && names.contains("月半弯"));
    }

    @Test
    public void aRotatedHomeLeavesNoHandlerOfTheOldOne() throws Exception {
        MessageListsTest.newUser("19900000000", "客服阿明", 1);
        MainActivity main = open(MainActivity.class);
        int before = handlers("event_firstpage_top_show");
        main.recreate();
        idle(2);
        assertEquals(before, handlers("event_firstpage_top_show"));
    }
}
