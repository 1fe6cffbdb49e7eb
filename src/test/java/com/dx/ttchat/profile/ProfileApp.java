package com.dx.ttchat.profile;

import android.app.Activity;
import android.content.Intent;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.TestServer;
import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in server's state, its SMS codes, dialogs, and screens that hand a result back to the
 * screen that started them.
 */
abstract class ProfileApp extends TestApp {
    private static int users;

    /** Logs in a user of its own (a mobile no seed user has), whose profile the test may change. */
    static User newUser() {
        return logIn(String.format("1361234%04d", ++users));
    }

    /** The stand-in server's state (users by id, reports, feedback). */
    static JsonObject state() throws Exception {
        String body = new String(new URL(TestServer.start() + "debug/state").openStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** The server's record of the user. */
    static JsonObject record(User user) throws Exception {
        return state().getAsJsonObject("users").getAsJsonObject(user.getUser_id());
    }

    /** Opens the screen that the parent started last. */
    @SuppressWarnings("unchecked")
    static Activity next() throws Exception {
        idle(1);
        Intent intent = nextStarted();
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Hands the finished child's result to the parent, as the system does on return. */
    static void giveResult(Activity child, Activity parent) {
        ShadowActivity shadow = Shadows.shadowOf(child);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(parent).getNextStartedActivityForResult();
        Shadows.shadowOf(parent).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle(1);
    }

    /** Clicks the first shown view in the dialog on top whose text starts with the words. */
    static boolean clickInDialog(String words) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View button = dialog == null ? null : first(dialog.getWindow().getDecorView(),
                v -> v instanceof android.widget.TextView && v.hasOnClickListeners()
                        && ((android.widget.TextView) v).getText().toString().startsWith(words));
        boolean clicked = button != null && button.performClick();
        idle(2);
        return clicked;
    }

    /** The last entry of a list in the server's state. */
    static JsonObject last(com.google.gson.JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /** The last SMS code the server sent to the mobile. */
    static String smsCode(String mobile) throws Exception {
        String body = new String(new URL(TestServer.start() + "debug/sms?mobile=" + mobile).openStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("sms_code").getAsString();
    }

    /** The main screen's own-profile tab ("我的"), shown. */
    static app.ui3.ProfileSettingsFragment profileTab() {
        com.dx.ttchat.activity.MainActivity main =
                (com.dx.ttchat.activity.MainActivity) app.util6.AppUtils.findActivity(com.dx.ttchat.activity.MainActivity.class);
        main.findViewById(com.dx.ttchat.R.id.radiobutton_more).performClick();
        idle(2);
        return (app.ui3.ProfileSettingsFragment) main.getSupportFragmentManager()
                .findFragmentByTag(app.ui3.ProfileSettingsFragment.class.getName());
    }
}
