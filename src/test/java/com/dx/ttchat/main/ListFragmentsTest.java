package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.CharmScoreActivity;
import com.dx.ttchat.activity.UserVideoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** The list fragments that other screens host: the charm ranking's typed lists and the video pager. */
@Config(qualifiers = "w360dp-h2400dp")
public class ListFragmentsTest extends TestApp {

    @Test
    public void charmRankingListsWomenByScore() throws Exception {
        MainScreenTest.logInAs("13900000003");
        CharmScoreActivity screen = open(CharmScoreActivity.class);
        List<String> texts = MainScreenTest.names(screen.firstTabFragment.getView());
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
