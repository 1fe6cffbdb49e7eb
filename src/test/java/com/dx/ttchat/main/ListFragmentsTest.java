package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.CharmScoreActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.UserVideoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** The list fragments that other screens host: the charm ranking's typed lists and the video pager. */
@Config(qualifiers = "w360dp-h2400dp")
public class ListFragmentsTest extends TestApp {

    @Test
    public void charmRankingListsWomenByScoreOnBothTabs() throws Exception {
        MainScreenTest.logInAs("13900000003");
        // the level screen's charm tab opens the ranking
        MyLevelActivity level = open(MyLevelActivity.class);
        level.binding.charmTab.performClick();
        CharmScoreActivity screen = open(CharmScoreActivity.class, nextStarted());
        // it opens on the first tab, drawn as its page listener draws page 0: the second tab grey, its indicator gone
        assertEquals(0xff8a8a8a, ((android.widget.TextView) screen.binding.e).getCurrentTextColor());
        assertEquals(View.GONE, ((View) screen.binding.f).getVisibility());
        assertRanked(MainScreenTest.names(screen.firstTabFragment.getView()));
        // its second tab: the tab's text and indicator take the selection, and its list shows
        ((View) screen.binding.e).performClick();
        idle(2);
        assertEquals(1, ((ViewPager) screen.binding.h).getCurrentItem());
        assertEquals(View.VISIBLE, ((View) screen.binding.f).getVisibility());
        assertEquals(View.GONE, ((View) screen.binding.d).getVisibility());
        assertRanked(MainScreenTest.names(screen.secondTabFragment.getView()));
    }

    private static void assertRanked(List<String> texts) {
        int first = texts.indexOf("月半弯"), second = texts.indexOf("清浅"), third = texts.indexOf("小雨");
        assertTrue(texts.toString(), first >= 0 && first < second && second < third);
    }

    @Test
    public void videoPagerShowsTheUsersVideos() throws Exception {
        MainScreenTest.logInAs("13900000003");
        UserVideoActivity screen = open(UserVideoActivity.class);
        List<String> texts = MainScreenTest.names(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("月半弯") && texts.contains("周末一起去爬山吗"));
    }
}
