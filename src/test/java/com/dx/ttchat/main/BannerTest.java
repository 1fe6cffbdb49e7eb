package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.CharmScoreActivity;
import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.model.Banner;
import com.dx.ttchat.view.BannerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.ui3.FirstPageFragment2;
import app.ui3.HomeFragment;
import app.ui3.MessageFragment;
import app.util6.AppUtils;

/** The server's banners on the message tab and the home lists, each opening its page as it turns up. */
@Config(qualifiers = "w360dp-h2400dp")
public class BannerTest extends TestApp {

    @Test
    public void messageTabBannersOpenTheLevelPageVipAndTheWebPage() throws Exception {
        logIn();
        MainActivity main = (MainActivity) AppUtils.findActivity(MainActivity.class);
        click(main, "消息");
        MessageFragment tab = (MessageFragment) MainScreenTest.shown(main);
        BannerView banner = (BannerView) tab.binding.bannerView;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(4, banner.items.size());

        tapWhenShown(banner, 5);
        MyLevelActivity level = open(MyLevelActivity.class, next(MyLevelActivity.class));
        level.binding.charmTab.performClick();
        next(CharmScoreActivity.class);
        tapWhenShown(banner, 8);
        next(VipActivity.class);
        tapWhenShown(banner, 0);
        assertTrue(next(CommonWebActivity.class).getStringExtra("url").endsWith("/web/web_link"));
    }

    @Test
    public void homeListBannersOpenTheirPages() throws Exception {
        // a woman's home: the recommended users, then the pager of the two lists
        MainScreenTest.logInAs("13800000001");
        FirstPageFragment2 home = (FirstPageFragment2) MainScreenTest.shown(open(MainActivity.class));
        tapWhenShown(MainScreenTest.page(home).getView(), 5);
        next(MyLevelActivity.class);
        home.binding.titleText.performClick();
        idle(2);
        tapWhenShown(MainScreenTest.page(MainScreenTest.page(home)).getView(), 8);
        next(VipActivity.class);
        // a staff member's home lists
        MessageListsTest.newUser("19900000000", "客服阿明", 1);
        HomeFragment staff = (HomeFragment) MainScreenTest.shown(open(MainActivity.class));
        tapWhenShown(MainScreenTest.page(staff).getView(), 0);
        next(CommonWebActivity.class);
    }

    /** Waits for the banner that opens the page to turn up (they turn every 3 seconds), then taps it. */
    static void tapWhenShown(View banner, int targetPage) {
        for (int second = 0; second < 15; second++) {
            View shown = first(banner, v -> v.getTag() instanceof Banner && reachable(v));
            if (((Banner) shown.getTag()).getTarget_page() == targetPage) {
                assertTrue(shown.performClick());
                idle(1);
                return;
            }
            idle(1);
        }
        fail("no banner of page " + targetPage);
    }

    private static Intent next(Class<?> screen) {
        Intent started = nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
