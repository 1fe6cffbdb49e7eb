package com.dx.ttchat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.rong.activity.ChatActivity;
import com.dx.ttchat.rong.fragment.MyConversationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.utils.RouteUtils;

/** A chat's own menus: 更多 (like, block, report), the gift panel's 充值 and the call type rows. */
public class ChatMenuTest extends TestApp {
    private static final String HER = "10001";

    /** A man (阿杰) opens his chat with her. */
    private static ChatActivity chat() {
        logIn("13900000001");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        ChatActivity chat = open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(RouteUtils.CONVERSATION_TYPE, "private").putExtra(RouteUtils.TARGET_ID, HER));
        idle(1);
        return chat;
    }

    /** Taps the view (or the row around it) that shows exactly these words in the dialog on top. */
    private static void tapInDialog(String words) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = first(dialog.getWindow().getDecorView(), v -> v instanceof TextView && words.contentEquals(((TextView) v).getText()));
        assertNotNull(words, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle(2);
    }

    /** Opens the chat's 更多 and taps its item. */
    private static void more(ChatActivity chat, String item) {
        chat.findViewById(R.id.more).performClick();
        idle(1);
        tapInDialog(item);
    }

    /** Her profile page as the user sees it now. */
    private static HomePageActivity her() {
        return open(HomePageActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("uid", HER));
    }

    @Test
    public void moreLikesHer() {
        more(chat(), "喜欢Ta");
        assertEquals("1", her().userHome.getIs_like());
    }

    @Test
    public void moreBlocksHer() {
        more(chat(), "拉黑");
        assertEquals("1", her().userHome.getIs_black());
    }

    @Test
    public void moreReportsHer() {
        ChatActivity chat = chat();
        while (nextStarted() != null) {
            // what the chat started on its own is not the test's
        }
        more(chat, "举报");
        Intent report = nextStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(HER, report.getStringExtra("uid"));
    }

    @Test
    public void giftPanelRechargeOpensTheRecharge() {
        ChatActivity chat = chat();
        click(chat, "+");
        click(chat, "礼物");
        Dialog gifts = ShadowDialog.getLatestDialog();
        first(gifts.getWindow().getDecorView(), v -> "充值".equals(String.valueOf(v.getContentDescription()))).performClick();
        idle(2);
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("RechargeDialog"));
    }

    @Test
    public void callTypeRowsStartTheVideoAndTheVoiceCall() {
        ChatActivity chat = chat();
        MyConversationFragment<?> conversation = (MyConversationFragment<?>) chat.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof MyConversationFragment).findFirst().get();
        while (nextStarted() != null) {
            // what the chat started on its own is not the test's
        }
        conversation.showCallTypeDialog();
        idle(1);
        tapInDialog("视频通话");
        Intent video = nextStarted();
        assertEquals(CallMainActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("call_type", -1));

        idle(9); // the app takes no second call request within 1.6 s of the last one
        conversation.showCallTypeDialog();
        idle(1);
        tapInDialog("语音通话");
        Intent voice = nextStarted();
        assertEquals(CallMainActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals(0, voice.getIntExtra("call_type", -1));
    }
}
