package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.account.WithdrawalActivity;
import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The own profile, from the main screen's profile tab: its entries named, name and introduction edited on their screens and saved on the server. */
public class EditProfileTest extends ProfileApp {

    @Test
    public void theWithdrawalEntryShowsItsWordAndOpensWithdrawal() {
        logIn();
        app.ui3.ProfileSettingsFragment tab = profileTab();
        assertTrue(reachable(first(tab.getView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("提现"))));
        assertTrue(click(tab.getActivity(), "提现"));
        assertEquals(WithdrawalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nameAndIntroductionAreSavedOnTheServer() throws Exception {
        User user = newUser();
        app.ui3.ProfileSettingsFragment tab = profileTab();
        assertNotNull(text(tab.getActivity(), "ID：" + user.getUser_id()));
        tab.binding.contentLayout.performClick();
        EditInfoActivity info = (EditInfoActivity) next();
        assertEquals(user.getNickname(), info.binding.authorText.getText().toString());

        info.binding.quoteView.performClick();
        Activity name = next();
        ((android.widget.EditText) first(name.getWindow().getDecorView(), v -> v instanceof android.widget.EditText)).setText("小王");
        name.findViewById(2131296743).performClick();
        idle(2);
        assertTrue(name.isFinishing());
        giveResult(name, info);
        assertEquals("小王", info.binding.authorText.getText().toString());

        info.binding.stickerView.performClick();
        Activity intro = next();
        ((android.widget.EditText) first(intro.getWindow().getDecorView(), v -> v instanceof android.widget.EditText)).setText("喜欢旅行和摄影");
        intro.findViewById(2131296743).performClick();
        idle(2);
        giveResult(intro, info);

        info.binding.coverText.performClick();
        idle(2);
        JsonObject saved = record(user);
        assertEquals("小王", saved.get("nickname").getAsString());
        assertEquals("喜欢旅行和摄影", saved.get("description").getAsString());
        assertTrue(info.isFinishing());
        assertNotNull(text(tab.getActivity(), "小王"));
    }

    @Test
    public void chosenTagsAreSavedOnTheServer() throws Exception {
        User user = newUser();
        EditInfoActivity info = open(EditInfoActivity.class);
        clickAround(info, "完善标签");
        Activity tags = next();
        clickAround(tags, "温柔");
        idle(1);
        ((View) ((com.dx.ttchat.activity.TagSelActivity) tags).binding.confirmButton).performClick();
        giveResult(tags, info);
        assertNotNull(text(info, "温柔"));

        info.binding.coverText.performClick();
        idle(2);
        assertEquals("[\"温柔\"]", record(user).get("labels").toString());
    }

    @Test
    public void theTagScreenOutlivesARotation() throws Exception {
        newUser();
        EditInfoActivity info = open(EditInfoActivity.class);
        clickAround(info, "完善标签");
        Activity tags = next();
        tags.recreate();
        idle(1);
        tags = stack.ActivityStack.findActivity(com.dx.ttchat.activity.TagSelActivity.class);
        clickAround(tags, "温柔");
        idle(1);
        ((View) ((com.dx.ttchat.activity.TagSelActivity) tags).binding.confirmButton).performClick();
        giveResult(tags, info);
        assertNotNull(text(info, "温柔"));
    }

    /** Clicks the view that listens for clicks around the words: their own view or a parent. */
    private static void clickAround(Activity activity, String words) {
        View view = text(activity, words);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
