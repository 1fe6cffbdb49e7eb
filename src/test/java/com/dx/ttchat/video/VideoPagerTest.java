package com.dx.ttchat.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.UserVideoActivity;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.GiftDialog;
import app.ui3.ImageLoader;
import server.AppServer;

/** The video pager: a pull on the first video reloads it, and its gift panel sends a typed number and opens recharge; a closed pager leaves no event handler. */
public class VideoPagerTest extends TestApp {

    @Test
    public void pullOnTheFirstVideoRefreshes() {
        logIn("13900000003");
        ImageLoader pager = shownPager(open(UserVideoActivity.class));
        Object first = pager.trendsList.get(0);
        View layout = (View) pager.binding.first;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 400; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
        idle(2);
        // the list was fetched again: the same first video, as a new reply's
        assertEquals(((Trends) first).getTrend_id(), ((Trends) pager.trendsList.get(0)).getTrend_id());
        assertNotSame(first, pager.trendsList.get(0));
    }

    @Test
    public void giftPanelSendsATypedNumberAndOpensRecharge() {
        User me = logIn("13900000003");
        AppServer.store().setUserValue(me.getId(), "golds", 100);
        ImageLoader pager = shownPager(open(UserVideoActivity.class));
        GiftDialog panel = giftPanel(pager);
        // 其他数量, then 3 of the gift and 赠送
        View cell = first(panel.getDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("棒棒糖"));
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        ((View) panel.binding.progressView).performClick();
        idle(2);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.msg_edit_dialog)).setText("3");
        input.findViewById(R.id.send_button_dialog).performClick();
        idle(2);
        assertEquals(85, AppServer.store().userRecord(me.getId()).get("golds").getAsDouble(), 0.001);
        // 充值
        panel = giftPanel(pager);
        ((View) panel.binding.iconImage).performClick();
        idle(2);
        assertNotNull(pager.getChildFragmentManager().findFragmentByTag("RechargeDialog"));
    }

    @Test
    public void aClosedVideoPagerLeavesNoHandlerBehind() {
        logIn("13900000003");
        int before = handlers("event_trends_del");
        ActivityController<UserVideoActivity> screen = Robolectric.buildActivity(UserVideoActivity.class).setup();
        idle(2);
        shownPager(screen.get());
        screen.pause().stop().destroy();
        idle(1);
        assertEquals(before, handlers("event_trends_del"));
    }

    /** Taps 送礼物 on the video shown; the gift panel it opens. */
    private static GiftDialog giftPanel(ImageLoader pager) {
        View gift = first(pager.getView(), v -> v.getId() == R.id.gift_button && reachable(v));
        gift.performClick();
        idle(2);
        return (GiftDialog) pager.getChildFragmentManager().findFragmentByTag("GiftSelDialogFragment");
    }

    /** The video pager that the screen shows. */
    public static ImageLoader shownPager(UserVideoActivity screen) {
        ImageLoader found = find(screen.getSupportFragmentManager().getFragments());
        assertNotNull(found);
        return found;
    }

    private static ImageLoader find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ImageLoader && f.getView() != null && f.getView().isShown()) {
                return (ImageLoader) f;
            }
            ImageLoader inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
