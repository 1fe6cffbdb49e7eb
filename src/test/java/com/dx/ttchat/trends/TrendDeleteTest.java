package com.dx.ttchat.trends;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.UserTrendsActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Deleting one of your own trends from your trends list. */
public class TrendDeleteTest extends TestApp {
    @Test
    public void aDeletedTrendLeavesTheListAndTheServer() {
        User me = logIn();
        SendTrendsActivity send = open(SendTrendsActivity.class);
        ((EditText) send.findViewById(2131296854)).setText("明天就删掉");
        send.findViewById(R.id.selectorTable).performClick();
        idle(3);
        UserTrendsActivity trends = openTrends(send, me);
        assertNotNull(text(trends, "明天就删掉"));

        View delete = first(trends.getWindow().getDecorView(), v -> "删除".contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription()));
        assertTrue(reachable(delete));
        delete.performClick();
        idle(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(text(confirm.getWindow().getDecorView(), "确定要删除这条动态吗？"));
        text(confirm.getWindow().getDecorView(), "确定").performClick();
        idle(2);

        assertNull(text(trends, "明天就删掉"));
        // the server no longer has it: the list opened anew shows it no more
        assertNull(text(openTrends(send, me), "明天就删掉"));
    }

    private static UserTrendsActivity openTrends(SendTrendsActivity from, User me) {
        return open(UserTrendsActivity.class,
                new Intent().setClassName(from, UserTrendsActivity.class.getName()).putExtra("uid", me.getUser_id()));
    }

    private static TextView text(View root, String words) {
        return (TextView) first(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(words));
    }
}
