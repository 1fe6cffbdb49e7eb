package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.ui3.FirstPageFragment2;
import app.ui3.HomeFragment;
import app.ui3.HomeListFragment;

/** The home list's list/grid switch; the home's and its lists' event handlers leave with them. */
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

    @Test
    public void aRotatedHomeListLeavesNoHandlerOfTheOldOne() throws Exception {
        MainScreenTest.logInAs("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        int before = showLists(main.get());
        main.recreate();
        assertEquals(before, showLists(main.get()));
        main.pause().stop().destroy();
    }

    /** Her home's second tab, the pager of the two home lists; the handlers that they hold then. */
    private static int showLists(MainActivity main) {
        idle(2);
        ((FirstPageFragment2) MainScreenTest.shown(main)).binding.titleText.performClick();
        idle(2);
        assertEquals(HomeListFragment.class, MainScreenTest.page(MainScreenTest.page(MainScreenTest.shown(main))).getClass());
        return handlers("event_firstpage_top_up_ok");
    }
}
