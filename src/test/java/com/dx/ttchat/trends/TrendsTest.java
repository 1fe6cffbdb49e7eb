package com.dx.ttchat.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.UserTrendsActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Posts: writing one, finding it on the poster's trends, commenting on it and liking it. */
public class TrendsTest extends TestApp {
    @Test
    public void aPostedTrendIsListedOnThePostersTrends() {
        assertNotNull(text(postAndList("今天天气真好"), "今天天气真好"));
    }

    @Test
    public void aTrendOpensItsDetailsWhereItIsCommented() {
        TrendsDetailActivity detail = openDetail("周末去爬山");
        ((EditText) detail.findViewById(R.id.comment_edit)).setText("我也想去");
        TextView send = detail.findViewById(R.id.send_button);
        assertEquals("发送", send.getText().toString());
        assertTrue(reachable(send));
        send.performClick();
        idle(2);
        assertNotNull(text(detail, "我也想去"));
        assertEquals("评论 1", ((TextView) detail.findViewById(R.id.comment_tab)).getText().toString());
        assertEquals(List.of(), idWords(detail));
    }

    @Test
    public void aLikedTrendCountsTheLike() {
        TrendsDetailActivity detail = openDetail("新买的相机");
        detail.findViewById(R.id.like_icon).performClick();
        idle(2);
        assertEquals("赞 1", ((TextView) detail.findViewById(R.id.like_tab)).getText().toString());
    }

    /** Logs in, posts a text trend and opens the poster's trends. */
    private static UserTrendsActivity postAndList(String words) {
        User me = logIn();
        SendTrendsActivity send = open(SendTrendsActivity.class);
        ((EditText) send.findViewById(2131296854)).setText(words);
        Button post = send.findViewById(R.id.selectorTable);
        assertTrue(post.isEnabled());
        assertTrue(idWords(send).toString(), idWords(send).isEmpty());
        assertEquals("发布", post.getText().toString());
        assertTrue(reachable(post));
        post.performClick();
        idle(3);
        return open(UserTrendsActivity.class,
                new Intent().setClassName(send, UserTrendsActivity.class.getName()).putExtra("uid", me.getUser_id()));
    }

    /** Posts a trend, then taps it in the list: its details open. */
    private static TrendsDetailActivity openDetail(String words) {
        View row = text(postAndList(words), words);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = nextStarted();
        assertEquals(TrendsDetailActivity.class.getName(), next.getComponent().getClassName());
        TrendsDetailActivity detail = open(TrendsDetailActivity.class, next);
        assertNotNull(text(detail, words));
        return detail;
    }

    @Test
    public void aClosedUsersTrendsLeavesNoHandlerBehind() {
        logIn("13900000001");
        int before = handlers("event_video_trends_refresh");
        // 月半弯's trends, whose second page lists her videos
        ActivityController<UserTrendsActivity> screen = Robolectric.buildActivity(UserTrendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserTrendsActivity.class).putExtra("uid", "10004")).setup();
        idle(2);
        ((View) screen.get().binding.statusView).performClick(); // 视频
        idle(2);
        assertTrue(handlers("event_video_trends_refresh") > before);
        screen.pause().stop().destroy();
        idle(1);
        assertEquals(before, handlers("event_video_trends_refresh"));
    }
}
