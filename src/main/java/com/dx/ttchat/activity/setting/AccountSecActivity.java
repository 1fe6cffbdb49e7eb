/*
 * Shows the account and security screen: it inflates the layout, checks the required child views
 * in order and throws a NullPointerException naming the first missing one, then binds them and
 * wires the title bar and two rows to listeners. The user's mobile number is shown with its middle
 * digits hidden. It also subscribes to the event_change_mobile event through mRxManager with a
 * ChangeMobileCallback, so a mobile number change raised elsewhere can reach this screen after it
 * is created.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;

import ui.binding.TitleBarBinding;

import binding.ActivityQuestionDoneBinding;

import views.ViewFinder;

/**
 * 账号与安全
 */
public class AccountSecActivity extends BaseActivity {
    public static final int NO_FLAG;
    public ActivityQuestionDoneBinding binding;

    static {
        NO_FLAG = 0;
    }

    public static Activity getHostContext(AccountSecActivity activity) {
        return activity.mContext;
    }

    public static Activity getPageContext(AccountSecActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_account_sec, null, false);
        int missingId = 2131296324;
        RelativeLayout firstItem = (RelativeLayout) ViewFinder.findChildViewById(2131296324, view);
        if (firstItem != null) {
            missingId = 2131297317;
            RelativeLayout secondItem = (RelativeLayout) ViewFinder.findChildViewById(2131297317, view);
            if (secondItem != null) {
                missingId = 2131297642;
                TextView mobileText = (TextView) ViewFinder.findChildViewById(2131297642, view);
                if (mobileText != null) {
                    missingId = 2131298244;
                    // This image view must exist, but it is only checked and never kept in the
                    // binding.
                    if ((ImageView) ViewFinder.findChildViewById(2131298244, view) != null) {
                        missingId = 2131298316;
                        View titleView = ViewFinder.findChildViewById(2131298316, view);
                        if (titleView != null) {
                            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                            ConstraintLayout root;
                            binding = new ActivityQuestionDoneBinding(root = (ConstraintLayout) view, firstItem, secondItem,
                                    mobileText, titleBar);
                            setContentView(root);
                            ((TitleBarBinding) binding.fourth).backImage.setOnClickListener(new FinishClickListener(this, 9));
                            ((TitleBarBinding) binding.fourth).titleText.setText("账号与安全");
                            ((TitleBarBinding) binding.fourth).backImage.setOnClickListener(new AccountSecClickListener(this, 0));
                            ((RelativeLayout) binding.first).setOnClickListener(new AccountSecClickListener(this, 1));
                            ((RelativeLayout) binding.second).setOnClickListener(new AccountSecClickListener(this, 2));
                            // 手机号中间四位打码显示
                            String mobile = getUser().getMobile();
                            // The builder passed in already holds the first three characters
                            // followed by four asterisks, for example 138**** for 13812345678.
                            // mobile must be non-null and at least three characters long, or
                            // substring throws before the helper is called.
                            String masked = androidx.activity.result.c_2.k(7, mobile,
                                    new StringBuilder().append(mobile.substring(0, 3)).append("****"));
                            ((TextView) binding.third).setText(masked);
                            // Subscribes under the event name event_change_mobile; the callback is
                            // handed this activity instance.
                            mRxManager.doSubscribe("event_change_mobile", new ChangeMobileCallback(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name of the missing
        // ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
