package com.dx.ttchat.trends;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.UserTrendsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui3.TrendDetailFragment;

/** A trend's 赞 tab: the users who liked the trend. */
public class TrendLikesTabTest extends TestApp {
    @Test
    public void theLikesTabListsWhoLikedTheTrend() {
        logIn("13900000001"); // 阿杰
        UserTrendsActivity trends = open(UserTrendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserTrendsActivity.class).putExtra("uid", "10001"));
        View row = text(trends, "西湖的傍晚");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        TrendsDetailActivity detail = open(TrendsDetailActivity.class, nextStarted());
        detail.findViewById(R.id.like_icon).performClick();
        idle(2);
        detail.findViewById(R.id.like_tab).performClick();
        idle(2);
        TrendDetailFragment likes = null;
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            likes = f instanceof TrendDetailFragment ? (TrendDetailFragment) f : likes;
        }
        assertNotNull(first(likes.getView(), v -> v instanceof TextView && "阿杰".contentEquals(((TextView) v).getText())));
    }
}
