package com.dx.ttchat.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.msg.QinmiUserActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;

/** Intimacy grows with what two users give each other; the intimacy list shows each user at the level of their value. */
public class IntimacyTest extends TestApp {

    @Test
    public void intimacyListShowsTheUsersAtTheLevelOfTheirValue() throws Exception {
        User close = logIn();
        User friend = logIn();
        User me = logIn();
        GiftTest.setGolds(me, 300);
        GiftTest.give(close, "4");
        GiftTest.give(friend, "3");
        Activity screen = open(QinmiUserActivity.class);
        // 199 golds of gifts make 熟悉 (from 100), 20 make 相识
        assertEquals("熟悉", levelOf(screen, GiftTest.nickname(close)));
        assertEquals("相识", levelOf(screen, GiftTest.nickname(friend)));
    }

    /** The level shown in the row of the user's name. */
    private static String levelOf(Activity screen, String name) {
        View row = text(screen, name);
        assertNotNull(name, row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return ((TextView) first(row, v -> v instanceof TextView && !((TextView) v).getText().toString().equals(name)
                && ((TextView) v).getText().length() > 0 && v.getVisibility() == View.VISIBLE)).getText().toString();
    }
}
