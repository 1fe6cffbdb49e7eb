package com.dx.ttchat.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.rong.activity.ChatActivity;
import com.dx.ttchat.activity.msg.QinmiUserActivity;
import com.dx.ttchat.model.User;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.utils.RouteUtils;

/**
 * Intimacy grows with what two users give each other: the intimacy list shows each user at the
 * level of their value, and the chat's intimacy panel shows the value and the gifts given.
 */
public class IntimacyTest extends TestApp {

    @Test
    public void intimacyListShowsTheUsersAtTheLevelOfTheirValue() throws Exception {
        User close = GiftTest.newUser();
        User friend = GiftTest.newUser();
        User me = GiftTest.newUser();
        GiftTest.setGolds(me, 300);
        GiftTest.give(close, "4");
        GiftTest.give(friend, "3");
        Activity screen = open(QinmiUserActivity.class);
        // 199 golds of gifts make 熟悉 (from 100), 20 make 相识
        assertEquals("熟悉", levelOf(screen, GiftTest.nickname(close)));
        assertEquals("相识", levelOf(screen, GiftTest.nickname(friend)));
    }

    @Test
    public void chatIntimacyPanelShowsTheirValueAndGifts() throws Exception {
        // the IM kit is set up at the app's start once the user has agreed to the privacy terms
        MyApplication app = MyApplication.getInstance();
        if (app.rongInitTime == 0) {
            app.initRongIM();
        }
        User her = GiftTest.newUser();
        User me = GiftTest.newUser();
        GiftTest.setGolds(me, 300);
        GiftTest.give(her, "4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra(RouteUtils.CONVERSATION_TYPE, "private");
        intent.putExtra(RouteUtils.TARGET_ID, her.getId());
        ChatActivity chat = open(ChatActivity.class, intent);
        chat.findViewById(R.id.intimate_view).performClick();
        idle(2);
        DialogFragment panel = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ChatQinmiDialogFragment");
        View shown = panel.getDialog().getWindow().getDecorView();
        assertNotNull(first(shown, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("当前亲密值199")));
        assertNotNull(first(shown, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("赠送打赏1个")));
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
