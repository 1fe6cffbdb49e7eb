/*
 * Routes and then finishes at once. If AppUtils finds a running CallMainActivity, it is started
 * with from_notification set to true. Otherwise MainActivity opens with toWhere set to toMsg.
 */
package com.dx.ttchat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.BaseActivity;

import app.ui2.MultiTypeHolder;

import app.util6.AppUtils;

public class EmptyCallActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((FrameLayout) MultiTypeHolder.inflate2(getLayoutInflater()).target);
        // Both branches call finish, so this screen never stays behind the one it opens.
        if (AppUtils.findActivity(CallMainActivity.class) != null) {
            Intent it = new Intent(EmptyCallActivity.this, CallMainActivity.class);
            it.putExtra("from_notification", true);
            startActivity(it);
            finish();
        } else {
            Intent toMain = new Intent(this, MainActivity.class);
            toMain.putExtra("toWhere", "toMsg");
            startActivity(toMain);
            finish();
        }
    }

    @Override
    public final boolean onKeyBack() {
        return true;
    }
}
