/*
 * Shows a forced-logout notice as an activity: it fills the title, message and two buttons of its
 * layout, attaches their click handlers and clears the stored user and profile data at once.
 * onKeyBack always returns true.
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
import com.dx.ttchat.ClickListener;
import com.dx.ttchat.R;

public class OffLineDialogActivity extends BaseActivity {
    public View dividerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every API level except exactly 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_off_line_dialog);

        TextView textView = (TextView) this.findViewById(R.id.title);
        textView.setText("下线通知");

        textView = (TextView) this.findViewById(R.id.Text);
        textView.setText("您的账号在另一设备登录，您已被强制下线。");

        textView = (TextView) this.findViewById(R.id.ok);
        textView.setText("退出");
        textView.setTextColor(0xFF8C8D91);

        textView = (TextView) this.findViewById(R.id.cancel);
        textView.setText("重新登录");
        textView.setTextColor(0xFFE94916);

        dividerView = this.findViewById(R.id.iv_middle);

        ((TextView)this.findViewById(R.id.ok)).setOnClickListener(new ClickListener(3));
        // textView still refers to the cancel view here, so the c_2 listener with code 20 goes on
        // that button.
        textView.setOnClickListener(new c_2(this, 20));//重新登录
        // Clearing happens during onCreate, before either button is pressed.
        getApplicationContext().clearUser();
        getApplicationContext().clearMyInfo();
    }

    public static Activity getActivity(OffLineDialogActivity activity) {return activity.mContext;}
    @Override
    public final boolean onKeyBack() {
        return true;
    }
}
