package com.dx.ttchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dx.ttchat.activity.IntroduceActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.activity.StartActivity;
import com.dx.ttchat.activity.VerifyCodeActivity;

import org.junit.Test;

/** From the launcher through the privacy dialog, the SMS-code login and a new user's introduction to the main screen. */
public class LoginFlowTest extends TestApp {
    private static final String MOBILE = "13811112222";

    @Test
    public void launcherLogsInBySmsCodeToTheMainScreen() throws Exception {
        Activity screen = toVerifyCode(MOBILE);
        assertTrue(fill(screen, smsCode(MOBILE)));
        click(screen, "登录");
        screen = next();
        // a new user writes a few words about themselves first
        assertEquals(IntroduceActivity.class, screen.getClass());
        fill(screen, "你好，很高兴认识大家");
        click(screen, "完成");
        screen = next();
        assertEquals(MainActivity.class, screen.getClass());
        assertEquals(MOBILE, MyApplication.getInstance().getUser().getMobile());
        idle(2);
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void wrongCodeKeepsTheUserOut() throws Exception {
        Activity screen = toVerifyCode("13811113333");
        fill(screen, "000000");
        click(screen, "登录");
        assertNull(nextStarted());
        assertNull(MyApplication.getInstance().getUser());
    }

    /** Launcher, privacy dialog (agree), photo wall, mobile entry: up to the code screen. */
    private static Activity toVerifyCode(String mobile) throws Exception {
        TestServer.start();
        open(StartActivity.class);
        idle(3);
        Activity screen = next();
        click(screen, "同意");
        screen = next();
        assertEquals(PhotoWallActivity.class, screen.getClass());
        click(screen, "其他手机号登录");
        screen = next();
        fill(screen, mobile);
        click(screen, "获取验证码");
        screen = next();
        assertEquals(VerifyCodeActivity.class, screen.getClass());
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Activity next() throws Exception {
        idle(2);
        Intent intent = nextStarted();
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static String smsCode(String mobile) throws Exception {
        java.net.URL url = new java.net.URL(TestServer.start() + "debug/sms?mobile=" + mobile);
        String body = new String(url.openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"sms_code\"\\s*:\\s*\"?(\\d+)").matcher(body);
        assertTrue(body, m.find());
        return m.group(1);
    }
}
