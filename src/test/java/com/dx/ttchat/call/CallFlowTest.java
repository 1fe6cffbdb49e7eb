package com.dx.ttchat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.TestServer;
import com.dx.ttchat.callplus.CallEndActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.model.User;
import com.dx.ttchat.activity.HomePageActivity;

import cn.rongcloud.callplus.api.CallCloud;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import com.dx.ttchat.model.CallExtra;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;

/** Calls from the app: a call to another user connects, counts its time, and hang-up ends it on the bill. */
public class CallFlowTest extends TestApp {
    /** Logs the user of this mobile in (a new user when unknown) and grants the call permissions. */
    public static User signIn(String mobile) {
        User user = logIn(mobile);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        return user;
    }

    static double balance(User user) throws Exception {
        return Double.parseDouble(ApiClient.getInstance().getService().getMineHome(user.getToken()).execute().body().getData().getMine_balance());
    }

    /** Clicks the button with exactly these words in the dialog shown last. */
    static void clickInDialog(String words) {
        idle(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = first(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && words.contentEquals(((TextView) v).getText()));
        button.performClick();
        idle(2);
    }

    /** Another user's profile page. */
    static HomePageActivity profile(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        intent.putExtra("uid", userId);
        return open(HomePageActivity.class, intent);
    }

    @SuppressWarnings("unchecked")
    /** Hangs the call up as its user does (the button, then 确定), so that its timer stops with it. */
    public static void hangUp(CallMainActivity call) {
        call.findViewById(2131297983).performClick();
        clickInDialog("确定");
    }

    static <T extends Activity> T next(Class<T> expected) {
        idle(2);
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    @Test
    public void videoCallConnectsCountsItsTimeAndHangUpEndsOnTheBill() throws Exception {
        User me = signIn("13766660001"); // a new user: 30 beans and one free call card
        double before = balance(me);
        // her profile's call entry ("发起视频"): permissions, the server's call request, then the call screen
        profile("10003").binding.infoLayout.performClick();
        CallMainActivity call = next(CallMainActivity.class);
        assertEquals(1, call.callType);
        idle(8);
        assertEquals(6, CallMainActivity.callStatus);
        assertTrue(call.binding.downloadTime.getText().toString(),
                call.binding.downloadTime.getText().toString().matches("00:0[1-9]"));
        assertEquals(java.util.List.of(), idWords(call));

        call.findViewById(2131297983).performClick(); // the hang-up button asks first
        clickInDialog("确定");
        assertEquals(7, CallMainActivity.callStatus);
        assertTrue(call.isFinishing());
        CallEndActivity end = next(CallEndActivity.class);
        idle(2);
        assertNotNull(text(end, "橙子"));
        assertNotNull(text(end, "00:00:0"));
        // the started minute was paid with the call card
        assertNotNull(text(end, "1张"));
        assertEquals(before, balance(me), 0.001);
    }

    /** Another user's app asks the server for a call to the target and returns the server's call. */
    static JsonObject requestCallAs(String mobile, String targetId, int mediaType) throws Exception {
        app.api.ApiService api = ApiClient.getInstance().getService();
        String code = String.valueOf(api.sendSmsCode(mobile).execute().body().getData().getSms_code());
        String token = api.login("1", mobile, code, "", "").execute().body().getData().getToken();
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                TestServer.start() + "api/v1_1/chat/request_call").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(("target_user_id=" + targetId + "&type=" + mediaType).getBytes());
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), "UTF-8")).getAsJsonObject()
                .getAsJsonObject("data");
    }

    @Test
    public void incomingCallRingsAndAnswerConnectsTillTheCallerHangsUp() throws Exception {
        User me = signIn("13766660002");
        profile("10001");
        // 清浅 calls: her app asks the server, then rings us through the call cloud with its details
        JsonObject request = requestCallAs("13800000002", me.getUser_id(), 1);
        CallExtra extra = new CallExtra();
        extra.setFrom_id("10002");
        extra.setFrom_nickname("清浅");
        extra.setPrice("60");
        extra.setCall_id(request.get("call_id").getAsString());
        CallCloud.incomingCall("10002", RCCallPlusMediaType.VIDEO, new Gson().toJson(extra));
        CallMainActivity call = next(CallMainActivity.class);
        assertEquals(5, CallMainActivity.callStatus);
        assertNotNull(text(call, "清浅"));

        call.findViewById(2131296582).performClick(); // answer
        idle(3);
        assertEquals(6, CallMainActivity.callStatus);
        assertEquals(request.get("call_id").getAsString(), call.myCallId);

        CallCloud.remoteHangup(); // she hangs up: the bill
        idle(2);
        assertTrue(call.isFinishing());
        assertNotNull(text(next(CallEndActivity.class), "清浅"));
    }

    @Test
    public void tooLittleBalanceOffersARechargeInsteadOfCalling() throws Exception {
        signIn("13900000003"); // 60 beans and no call card
        HomePageActivity page = profile("10004"); // her video minute costs 100
        page.binding.infoLayout.performClick();
        idle(2);
        assertNull(nextStarted());
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("RechargeDialog"));
    }

    @Test
    public void aRefusedCallClosesTheCallScreenWithoutABill() throws Exception {
        User me = signIn("13766660003");
        CallCloud.setPeer(session -> CallCloud.PeerAnswer.decline(1000)); // she refuses
        try {
            profile("10003").binding.infoLayout.performClick();
            CallMainActivity call = next(CallMainActivity.class);
            idle(3);
            assertTrue(call.isFinishing());
            // no bill: the end screen does not open
            for (Intent started = nextStarted(); started != null; started = nextStarted()) {
                assertNotEquals(CallEndActivity.class.getName(), started.getComponent().getClassName());
            }
            assertEquals(30, balance(me), 0.001);
        } finally {
            CallCloud.setPeer(null);
        }
    }
}
