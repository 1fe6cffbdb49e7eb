package com.dx.ttchat.call;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.User;

import org.junit.Test;

/** Call records: the message page's call tab lists the user's calls with the other side and how they ended. */
public class CallRecordsTest extends TestApp {
    @Test
    public void callTabListsACallThatTheCallerGaveUp() throws Exception {
        User me = CallFlowTest.signIn("13766660011");
        CallFlowTest.requestCallAs("13800000002", me.getUser_id(), 1); // 清浅 calls and gives up
        // the IM that the message page waits for is started with the app, as for a user who agreed before
        MyApplication.getInstance().initRongIM();
        MainActivity main = open(MainActivity.class);
        click(main, "消息");
        assertTrue(click(main, "通话"));
        assertNotNull(text(main, "清浅"));
        assertNotNull(text(main, "对方取消通话"));
    }
}
