package com.dx.ttchat.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import app.ui3.ProfileSettingsFragment;
import server.AppServer;

/** The 我的 tab's pull-to-refresh. */
public class MineRefreshTest extends TestApp {
    @Test
    public void pullingTheMineTabReloadsTheProfileAndEnds() {
        User me = logIn();
        MainActivity main = open(MainActivity.class);
        click(main, "我的");
        SmartRefreshLayout refresh = ((ProfileSettingsFragment) MainScreenTest.shown(main)).binding.refreshLayout;
        AppServer.store().setUserValue(AppServer.store().userIdByMobile(me.getMobile()), "nickname", "改过的名字");

        pull(refresh);
        assertTrue(refresh.isRefreshing());
        idle(2);
        assertFalse(refresh.isRefreshing());
        assertNotNull(text(main, "改过的名字"));
    }

    /** A finger drags the layout down by 300 px and lets go. */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 310; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 310, 0));
    }
}
