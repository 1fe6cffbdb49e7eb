package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;


import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.TestServer;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.UserVideoActivity;
import com.dx.ttchat.activity.setting.PermissionsActivity;
import com.dx.ttchat.activity.setting.PermissionsExplainActivity;
import com.dx.ttchat.activity.setting.SettingActivity;
import com.dx.ttchat.callplus.CallEndActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.call.CallFlowTest;
import com.dx.ttchat.video.VideoPagerTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui3.ImageLoader;

/** Controls that their screens once left hidden or unjoined: the call end's 提交 and 关闭, a video's title, 权限说明's text. */
public class ShownControlsTest extends TestApp {

    @Test
    public void callEndSubmitsTheRatingAndCloses() throws Exception {
        CallFlowTest.signIn("13766660011");
        Intent her = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("uid", "10003");
        open(HomePageActivity.class, her).binding.infoLayout.performClick(); // 发起视频
        idle(2);
        CallMainActivity call = open(CallMainActivity.class, nextStarted());
        idle(8);
        CallFlowTest.hangUp(call);
        ActivityController<CallEndActivity> controller = Robolectric.buildActivity(CallEndActivity.class, nextStarted()).setup();
        idle(2);
        CallEndActivity end = controller.get();
        assertTrue(reachable(text(end, "关闭")));
        TextView submit = text(end, "提交");
        assertTrue(reachable(submit));
        end.findViewById(R.id.iv_star1).performClick();
        submit.performClick();
        assertTrue(end.isFinishing());
        controller.pause().stop().destroy(); // the finished screen goes, and sends its rating
        idle(2);
        String state = new String(new java.net.URL(TestServer.start() + "debug/state").openStream().readAllBytes(), "UTF-8");
        JsonObject rated = JsonParser.parseString(state).getAsJsonObject().getAsJsonObject("calls").getAsJsonObject(end.callId);
        assertEquals(3, rated.getAsJsonObject("rating").get("level").getAsInt());

        // a second call's end screen closes by 关闭
        open(HomePageActivity.class, her).binding.infoLayout.performClick();
        idle(2);
        call = open(CallMainActivity.class, nextStarted());
        idle(4);
        CallFlowTest.hangUp(call);
        end = open(CallEndActivity.class, nextStarted());
        text(end, "关闭").performClick();
        assertTrue(end.isFinishing());
    }

    @Test
    public void tappingAVideosTitleOpensItsInfo() {
        logIn("13900000003");
        ImageLoader pager = VideoPagerTest.shownPager(open(UserVideoActivity.class));
        View title = first(pager.getView(), v -> v.getId() == R.id.id_7f090545 && reachable(v));
        assertNotNull(title);
        title.performClick();
        idle(2);
        assertNotNull(pager.getChildFragmentManager().findFragmentByTag("VideoInfoDialogFragment2"));
    }

    @Test
    public void permissionsExplainShowsItsText() {
        logIn();
        SettingActivity settings = open(SettingActivity.class);
        ((View) text(settings, "系统权限管理").getParent()).performClick();
        PermissionsActivity permissions = open(PermissionsActivity.class, nextStarted());
        TextView link = text(permissions, "《权限说明》");
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Intent started = nextStarted();
        assertEquals(PermissionsExplainActivity.class.getName(), started.getComponent().getClassName());
        PermissionsExplainActivity explain = open(PermissionsExplainActivity.class, started);
        assertTrue(reachable(text(explain, "位置信息")));
        assertTrue(reachable(text(explain, "为了查看附近动态")));
        assertTrue(reachable(text(explain, "视频通话需要您授予 使用设备的相机,麦克风的权限")));
    }
}
