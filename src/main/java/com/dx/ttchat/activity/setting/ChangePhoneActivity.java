/*
 * Presents the change-phone screen. It inflates the layout and requires two buttons and a title
 * bar, throwing a NullPointerException with the name of the first one missing. It then wraps the
 * first button and the title bar in an ObjectHolder, titles the screen, makes back finish it, and
 * attaches a SettingClickListener to the button.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;

import app.deviceid.ObjectHolder;
import ui.binding.TitleBarBinding;

import views.ViewFinder;

/**
 * 更改手机号
 */
public class ChangePhoneActivity extends BaseActivity {
    public static final int NO_FLAG;
    public ObjectHolder binding;

    static {
        NO_FLAG = 0;
    }

    /**
     * Returns the mContext inherited from BaseActivity.
     */
    public static Activity getHostContext(ChangePhoneActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_change_phone, null, false);
        int missingId = 2131296621;
        Button changeButton = (Button) ViewFinder.findChildViewById(2131296621, view);
        if (changeButton != null) {
            missingId = 2131297521;
            // The second button is only checked for presence; it is not stored in the holder and
            // gets no listener here.
            if ((Button) ViewFinder.findChildViewById(2131297521, view) != null) {
                missingId = 2131298316;
                View titleView = ViewFinder.findChildViewById(2131298316, view);
                if (titleView != null) {
                    TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                    ConstraintLayout root;
                    binding = new ObjectHolder(root = (ConstraintLayout) view, changeButton, titleBar, 7);
                    setContentView(root);
                    ((TitleBarBinding) binding.secondary).backImage.setOnClickListener(new FinishClickListener(this, 13));
                    ((TitleBarBinding) binding.secondary).titleText.setText("更换手机号");
                    ((Button) binding.primary).setOnClickListener(new ActionClickListener(this, 2));
                    return;
                }
            }
        }
        // Reached only after a failed lookup, with missingId still holding the ID that returned
        // null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
