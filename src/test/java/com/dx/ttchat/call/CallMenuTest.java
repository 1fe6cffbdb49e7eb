package com.dx.ttchat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.callplus.CallMainActivity;

import org.junit.Test;

/** The call screen's own controls: the 更多 menu's items and the 关闭 of a panel. */
public class CallMenuTest extends TestApp {
    /** A man (阿杰) calls her by video from her profile; the connected call screen. */
    private static CallMainActivity videoCall() {
        CallFlowTest.signIn("13900000001");
        CallFlowTest.profile("10003").binding.infoLayout.performClick();
        CallFlowTest.clickInDialog("继续拨打"); // a man calling her is told she is busy first
        CallMainActivity call = CallFlowTest.next(CallMainActivity.class);
        idle(3);
        return call;
    }

    /** Opens 更多 and taps its item with exactly these words. */
    private static void more(CallMainActivity call, String item) {
        call.findViewById(2131297415).performClick();
        View menu = ((PopupWindow) call.callMenuPopup.a).getContentView();
        View found = first(menu, v -> v instanceof TextView && item.contentEquals(((TextView) v).getText()));
        assertNotNull(item, found);
        found.performClick();
        idle(1);
    }

    @Test
    public void moreMenuSwitchesTheSpeakerMicrophoneAndCamera() {
        CallMainActivity call = videoCall();
        assertTrue(call.isMale);
        more(call, "关闭扬声器");
        assertTrue(call.speakerOff);
        assertFalse(call.rtcClient.isSpeakerEnabled());
        more(call, "打开扬声器");
        assertTrue(call.rtcClient.isSpeakerEnabled());
        more(call, "关闭麦克风");
        assertFalse(call.rtcClient.isMicrophoneEnabled());
        more(call, "关闭摄像头");
        assertFalse(call.rtcClient.isCameraEnabled());
        assertFalse(((PopupWindow) call.callMenuPopup.a).isShowing());
        CallFlowTest.hangUp(call);
    }

    @Test
    public void closeHidesItsPanel() {
        CallMainActivity call = videoCall();
        View panel = call.binding.openDes;
        View close = first(panel, v -> "关闭".equals(String.valueOf(v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription())));
        close.performClick();
        idle(1);
        assertEquals(View.GONE, panel.getVisibility());
        CallFlowTest.hangUp(call);
    }
}
