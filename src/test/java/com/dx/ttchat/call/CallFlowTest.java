package com.dx.ttchat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.RongConnectCallback;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.setting.CallSettingActivity;
import com.dx.ttchat.callplus.CallEndActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import io.rong.imkit.RongIM;

/** Calls from the app: a call to another user connects, counts its time, and hang-up ends it on the bill. */
public class CallFlowTest extends TestApp {
    /** Logs in and does what the main screen does first: connects the IM and loads the user's own profile. */
    static User signIn() throws Exception {
        User user = logIn();
        MyApplication application = MyApplication.getInstance();
        RongIM.connect(user.getRong_token(), new RongConnectCallback(application));
        application.setMyInfo(ApiClient.getInstance().getService().getMineHome(user.getToken()).execute().body().getData());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        idle(1);
        return user;
    }

    static double balance(User user) throws Exception {
        return Double.parseDouble(ApiClient.getInstance().getService().getMineHome(user.getToken()).execute().body().getData().getMine_balance());
    }

    /** Clicks the button with exactly these words in the dialog shown last. */
    static void clickInDialog(String words) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = first(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && words.contentEquals(((TextView) v).getText()));
        button.performClick();
        idle(2);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> expected) {
        idle(2);
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    @Test
    public void videoCallConnectsCountsItsTimeAndHangUpEndsOnTheBill() throws Exception {
        User me = signIn();
        double before = balance(me);
        // the video button of a profile or a list (BaseActivity.callPlusVideo): permissions, the
        // server's call request, then the call screen
        open(CallSettingActivity.class).callPlusVideo("10003", 0);
        CallMainActivity call = next(CallMainActivity.class);
        assertEquals(1, call.callType);
        idle(8);
        assertEquals(6, CallMainActivity.callStatus);
        assertTrue(call.binding.downloadTime.getText().toString(),
                call.binding.downloadTime.getText().toString().matches("00:0[1-9]"));

        call.findViewById(2131297983).performClick(); // the hang-up button asks first
        clickInDialog("确定");
        assertEquals(7, CallMainActivity.callStatus);
        assertTrue(call.isFinishing());
        CallEndActivity end = next(CallEndActivity.class);
        idle(2);
        assertNotNull(text(end, "橙子"));
        assertNotNull(text(end, "00:00:0"));
        // one started minute at her video price
        assertEquals(before - 20, balance(me), 0.001);
    }
}
