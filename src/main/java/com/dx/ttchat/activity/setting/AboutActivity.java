/*
 * Builds the about screen by inflating its layout and looking up each required child view in a
 * fixed order, throwing a NullPointerException that names the first one that is absent. Once every
 * view is found they are wrapped in one binding object, and all later wiring goes through that
 * object's fields rather than the locals. The title bar gets a finish handler and its text, five
 * rows get AboutClickListener instances told apart by index 0 to 4, and the version label is
 * filled. The Handler created at the end of onCreate is the one whose pending hideRunnable
 * onDestroy cancels.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;

import ui.binding.TitleBarBinding;

import app.util7.AppUtils;

import views.ViewFinder;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {
    /**
     * Fixed at 0 by the static initializer below rather than by an inline initializer.
     */
    public static final int NO_FLAG;
    public com.google.android.material.datepicker.c_2 binding;
    public Handler handler;
    /**
     * Kept as a single final instance so that removeCallbacks in onDestroy can match it by
     * identity; a new instance would not be removed.
     */
    public final ClickHandler hideRunnable = new ClickHandler(this, 0);

    static {
        NO_FLAG = 0;
    }

    /**
     * All five static accessors return the same inherited mContext and differ only in name.
     */
    public static Activity getHostContext(AboutActivity activity) {
        return activity.mContext;
    }

    public static Activity getPageContext(AboutActivity activity) {
        return activity.mContext;
    }

    public static Activity getOwnerContext(AboutActivity activity) {
        return activity.mContext;
    }

    public static Activity getActivityContext(AboutActivity activity) {
        return activity.mContext;
    }

    public static Activity getScreenContext(AboutActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the tree is not attached to
        // anything until setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // missingId always holds the ID about to be looked up, so when any lookup returns null the
        // nested ifs fall through to the throw with exactly that ID.
        int missingId = 2131296369;
        RelativeLayout firstItem = (RelativeLayout) ViewFinder.findChildViewById(2131296369, view);
        if (firstItem != null) {
            missingId = 2131296748;
            RelativeLayout secondItem = (RelativeLayout) ViewFinder.findChildViewById(2131296748, view);
            if (secondItem != null) {
                missingId = 2131297063;
                RelativeLayout thirdItem = (RelativeLayout) ViewFinder.findChildViewById(2131297063, view);
                if (thirdItem != null) {
                    missingId = 2131297715;
                    RelativeLayout fourthItem = (RelativeLayout) ViewFinder.findChildViewById(2131297715, view);
                    if (fourthItem != null) {
                        missingId = 2131297725;
                        ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
                        if (progressView != null) {
                            missingId = 2131298316;
                            View titleView = ViewFinder.findChildViewById(2131298316, view);
                            if (titleView != null) {
                                // The title bar is an included layout, so its own binding is built
                                // from the found view before it is passed into the outer binding.
                                TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                                missingId = 2131298475;
                                RelativeLayout fifthItem = (RelativeLayout) ViewFinder.findChildViewById(2131298475, view);
                                if (fifthItem != null) {
                                    missingId = 2131298504;
                                    TextView versionText = (TextView) ViewFinder.findChildViewById(2131298504, view);
                                    if (versionText != null) {
                                        ConstraintLayout root;
                                        // Argument order must match the binding's constructor,
                                        // because every listener and text below reaches its view
                                        // through the binding's fields, not through these locals.
                                        binding = new com.google.android.material.datepicker.c_2(root = (ConstraintLayout) view,
                                                firstItem, secondItem, thirdItem, fourthItem, progressView, titleBar, fifthItem,
                                                versionText);
                                        setContentView(root);
                                        ((TitleBarBinding) binding.f).backImage.setOnClickListener(new FinishClickListener(this, 8));
                                        ((TitleBarBinding) binding.f).titleText.setText("关于我们");

                                        ((RelativeLayout) binding.d).setOnClickListener(new AboutClickListener(this, 0));
                                        ((RelativeLayout) binding.a).setOnClickListener(new AboutClickListener(this, 1));
                                        ((RelativeLayout) binding.g).setOnClickListener(new AboutClickListener(this, 2));
                                        ((RelativeLayout) binding.b).setOnClickListener(new AboutClickListener(this, 3));
                                        // Default shown when AppUtils.getVersionName throws
                                        // NameNotFoundException; in that case the label reads 版本
                                        // 1.0.
                                        String vName = "1.0";
                                        try {
                                            vName = AppUtils.getVersionName(mContext);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            // 取不到版本号时显示默认值
                                        }
                                        ((TextView) binding.h).setText("版本 " + vName);

                                        ((RelativeLayout) binding.c).setOnClickListener(new AboutClickListener(this, 4));
                                        // Created only after every view is bound; if onCreate
                                        // throws first, handler stays null, which is why onDestroy
                                        // checks it before use.
                                        handler = new Handler();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored numeric ID into a
        // readable resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against onCreate having thrown before handler was assigned.
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }
}
