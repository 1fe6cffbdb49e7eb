/*
 * Shows a confirmation screen for an account that has a pending deregistration request, with the
 * request time taken from the user cached in AppDataCache. onCreate takes that cached user and
 * clears the cache. The cancel button gets a ClickActionListener and the confirm button gets
 * handler 22 bound to this activity.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ClickActionListener;
import com.dx.ttchat.model.User;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;
import com.google.gson.Gson;

import io.rong.imlib.R;

public class UnsubscribeDialogActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Moved here from AppDataCache.currentUser in onCreate.
     */
    public User user;

    public ProgressView progressView;
    public View contentView;

    public static Activity getActivityContext(UnsubscribeDialogActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 兼容Android 8.0 取消指定横竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        user = AppDataCache.getInstance().currentUser;
        // The cache is cleared as soon as the user is read. The activity therefore depends on
        // currentUser being set just before launch; when recreated, the user comes from the saved state.
        AppDataCache.getInstance().currentUser = null;
        if (user == null && savedInstanceState != null) {
            user = new Gson().fromJson(savedInstanceState.getString("user"), User.class);
        }
        String time = user.getUnsubscribe_time();
        setContentView(com.dx.ttchat.R.layout.activity_unsubscribe_dialog);
        TextView title = findViewById(R.id.title);
        title.setText("账号注销中");

        TextView content = findViewById(2131297420);
        content.setText("该账号于" + time +"己成功提交注销申请，是否撤销注销申请？");
        TextView cancel = findViewById(2131296575);
        cancel.setText("取消");
        cancel.setTextColor(0xff8c8d91);

        TextView confirm = findViewById(2131296576);
        confirm.setText("确定");
        confirm.setTextColor(0xffe94916);

        // Kept as fields so the confirm handler can switch between the progress view and the
        // content.
        progressView = findViewById(2131297725);
        contentView = findViewById(2131296815);

        cancel.setOnClickListener(new ClickActionListener(5));
        confirm.setOnClickListener(new c_2(this, 22));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user", new Gson().toJson(user));
    }

    @Override
    public final boolean onKeyBack() {
        return true;
    }
}
