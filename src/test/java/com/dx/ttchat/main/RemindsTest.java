package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.rong.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ChargePackDialog;
import app.dialog.ChargePackDialog2;
import app.dialog.ImportantPersonDialog;
import app.dialog.RemindDialog;
import common.AppUtils;
import io.rong.imkit.utils.RouteUtils;

/** The main screen's reminds at login, one after the other: the server's advert, the service remind, the first-recharge pack. */
public class RemindsTest extends TestApp {
    private static final String MAN = "13900000002";

    @Test
    public void aManWhoChattedWithQingqianGetsTheAdvertAndClosingEachRemindBringsTheNext() {
        logIn(MAN);
        ChatActivity chat = open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(RouteUtils.CONVERSATION_TYPE, "private").putExtra(RouteUtils.TARGET_ID, "10002"));
        fill(chat, "你好");
        click(chat, "发送");
        MainActivity main = logInAgain();
        closeUntil(main, "AdvDialogFragment");
        RemindDialog advert = (RemindDialog) main.getSupportFragmentManager().findFragmentByTag("AdvDialogFragment");
        assertEquals("不再提醒", ((TextView) advert.binding.textView).getText().toString());
        assertTrue(((ImageView) advert.binding.imageView).getDrawable() instanceof BitmapDrawable);
        ((View) advert.binding.closeView).performClick();
        idle(3);
        closeUntil(main, "ZskfRDialogFragment");
        ImportantPersonDialog service = (ImportantPersonDialog) main.getSupportFragmentManager().findFragmentByTag("ZskfRDialogFragment");
        assertTrue(service.binding.avatar.getDrawable() instanceof BitmapDrawable);
        assertEquals("稍后", service.binding.name.getText().toString());
        service.binding.name.performClick();
        idle(3);
        assertTrue(closeUntil(main, "SignDialogFragment").isEmpty());
    }

    @Test
    public void neverAgainKeepsTheAdvertAwayAtTheNextLogin() {
        logIn(MAN);
        MainActivity main = (MainActivity) AppUtils.getTopActivity();
        closeUntil(main, "AdvDialogFragment");
        RemindDialog advert = (RemindDialog) main.getSupportFragmentManager().findFragmentByTag("AdvDialogFragment");
        ((CheckBox) advert.binding.checkBox).setChecked(true);
        ((View) advert.binding.closeView).performClick();
        idle(3);
        assertFalse(closeUntil(logInAgain(), "SignDialogFragment").contains("AdvDialogFragment"));
    }

    @Test
    public void cancellingTheFirstRechargePacksPaymentOffersItAgain() {
        logIn();
        MainActivity main = (MainActivity) AppUtils.getTopActivity();
        closeUntil(main, "ChargePackDialog");
        ChargePackDialog pack = (ChargePackDialog) main.getSupportFragmentManager().findFragmentByTag("ChargePackDialog");
        ((View) pack.binding.matrix).performClick(); // 支付宝支付
        ((View) pack.binding.skewMatrix).performClick(); // 立即购买
        // Alipay's stand-in answers "cancelled by the user"
        for (int i = 0; i < 50 && main.getSupportFragmentManager().findFragmentByTag("ChargePackFailDialog") == null; i++) {
            idle(1);
        }
        ChargePackDialog2 retry = (ChargePackDialog2) main.getSupportFragmentManager().findFragmentByTag("ChargePackFailDialog");
        assertNotNull(retry);
        assertEquals(1, retry.selIndex);
        assertFalse(pack.isAdded());
    }

    @Test
    public void aQuickDragOfThePackBarDoesNotOpenTheAccount() {
        logIn();
        MainActivity main = (MainActivity) AppUtils.getTopActivity();
        closeUntil(main, "ChargePackDialog");
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ChargePackDialog")).getDialog().cancel();
        idle(3);
        View bar = (View) main.binding.bottomPanel;
        assertEquals(View.VISIBLE, bar.getVisibility());
        while (nextStarted() != null) {
            // what closing the pack started is not the bar's
        }
        touch(bar, 60, -40); // lifted 100 px higher at once
        assertNull(nextStarted());
        touch(bar, 60, 62); // a tap
        assertEquals(MyAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static void touch(View view, float downY, float upY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, downY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, upY, 0));
        idle(1);
    }

    /** Logs the same user in again, as a returning user opens the app; returns the new main screen. */
    private static MainActivity logInAgain() {
        logIn(MAN);
        return (MainActivity) AppUtils.getTopActivity();
    }

    /** Closes (by back) each remind that shows before the one under the tag; returns the tags of those it closed. */
    static List<String> closeUntil(MainActivity main, String tag) {
        List<String> closed = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            if (main.getSupportFragmentManager().findFragmentByTag(tag) != null) {
                return closed;
            }
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    closed.add(f.getTag());
                    ((DialogFragment) f).getDialog().cancel();
                }
            }
            idle(3);
        }
        throw new AssertionError("no " + tag + " after " + closed);
    }
}
