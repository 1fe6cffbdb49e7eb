package com.dx.ttchat.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.UserTrendsActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;

/** Posts: writing one, finding it on the poster's trends, and commenting on it. */
public class TrendsTest extends TestApp {
    @Test
    public void aPostedTrendIsListedOnThePostersTrends() {
        User me = logIn();
        SendTrendsActivity send = open(SendTrendsActivity.class);
        ((EditText) send.findViewById(2131296854)).setText("今天天气真好");
        Button post = send.findViewById(R.id.selectorTable);
        assertTrue(post.isEnabled());
        post.performClick();
        idle(3);
        UserTrendsActivity trends = open(UserTrendsActivity.class,
                new Intent().setClassName(send, UserTrendsActivity.class.getName()).putExtra("uid", me.getUser_id()));
        assertNotNull(text(trends, "今天天气真好"));
    }

    @Test
    public void aTrendOpensItsDetailsWhereItIsCommented() {
        User me = logIn();
        SendTrendsActivity send = open(SendTrendsActivity.class);
        ((EditText) send.findViewById(2131296854)).setText("周末去爬山");
        send.findViewById(R.id.selectorTable).performClick();
        idle(3);
        UserTrendsActivity trends = open(UserTrendsActivity.class,
                new Intent().setClassName(send, UserTrendsActivity.class.getName()).putExtra("uid", me.getUser_id()));
        View row = text(trends, "周末去爬山");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = nextStarted();
        assertEquals(TrendsDetailActivity.class.getName(), next.getComponent().getClassName());
        TrendsDetailActivity detail = open(TrendsDetailActivity.class, next);
        assertNotNull(text(detail, "周末去爬山"));
        ((EditText) detail.findViewById(R.id.comment_edit)).setText("我也想去");
        detail.findViewById(R.id.send_button).performClick();
        idle(2);
        assertNotNull(text(detail, "我也想去"));
    }
}
