package com.dx.ttchat.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.TestServer;
import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.model.User;
import com.dx.ttchat.webview.CompletionHandler;

import org.junit.Test;
import org.robolectric.Shadows;

/** The web screen: it loads its page, answers the page's user-info request and follows its actions. */
public class WebScreenTest extends TestApp {
    @Test
    public void theWebScreenLoadsItsPageAndServesThePagesCalls() {
        User me = logIn();
        String page = TestServer.start() + "web/help";
        CommonWebActivity web = open(CommonWebActivity.class,
                new Intent().setClassName("com.dx.ttchat", CommonWebActivity.class.getName()).putExtra("url", page));
        assertEquals(page, Shadows.shadowOf(web.dWebView).getLastLoadedUrl());

        String[] answer = new String[1];
        web.jsBridge.getUserInfo("{}", into(answer));
        idle(1);
        assertTrue(answer[0], answer[0].contains("\"token\":\"Bearer " + me.getToken() + "\""));

        web.jsBridge.action("{\"action\":\"toVip\"}");
        idle(1);
        assertEquals(VipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPageCallThatFailsIsAnswered() {
        logIn();
        CommonWebActivity web = open(CommonWebActivity.class, new Intent().setClassName("com.dx.ttchat",
                CommonWebActivity.class.getName()).putExtra("url", TestServer.start() + "web/help"));
        String[] answer = new String[1];
        web.jsBridge.getwork("{\"url\":\"no/such/page\"}", into(answer));
        idle(2);
        assertEquals("", answer[0]);
    }

    /** The completion handler of a page's call, keeping the value that it is answered with. */
    private static CompletionHandler<String> into(String[] answer) {
        return new CompletionHandler<String>() {
            @Override
            public void complete(String value) {
                answer[0] = value;
            }

            @Override
            public void complete() {
            }

            @Override
            public void setProgressData(String value) {
            }
        };
    }
}
