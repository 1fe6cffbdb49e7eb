package com.dx.ttchat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.callplus.CallEndActivity;
import com.dx.ttchat.callplus.CallMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** In a call and after it: the gift panel's other-quantity dialog closes with 关闭, and the call-end tags toggle. */
public class CallClicksTest extends TestApp {
    /** A new user calls 橙子 from her profile; the connected call screen. */
    static CallMainActivity connectedCall(String mobile) {
        CallFlowTest.signIn(mobile);
        CallFlowTest.profile("10003").binding.infoLayout.performClick();
        CallMainActivity call = CallFlowTest.next(CallMainActivity.class);
        idle(8);
        assertEquals(6, CallMainActivity.callStatus);
        return call;
    }

    @Test
    public void theGiftPanelsOtherQuantityDialogClosesWithItsCloseButton() {
        CallMainActivity call = connectedCall("13766660021");
        text(call, "送礼物").performClick();
        CallFlowTest.clickInDialog("其他数量");
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertTrue(recharge.isShowing());
        CallFlowTest.clickInDialog("关闭");
        assertFalse(recharge.isShowing());
        CallFlowTest.hangUp(call);
    }

    @Test
    public void aCallEndTagTogglesWhenTapped() {
        CallMainActivity call = connectedCall("13766660022");
        CallFlowTest.hangUp(call);
        CallEndActivity end = CallFlowTest.next(CallEndActivity.class);
        idle(2);
        int plain = text(end, "声音好听").getCurrentTextColor();
        text(end, "声音好听").performClick();
        idle(1);
        assertNotEquals(plain, text(end, "声音好听").getCurrentTextColor());
        text(end, "声音好听").performClick();
        idle(1);
        assertEquals(plain, text(end, "声音好听").getCurrentTextColor());
    }
}
