/*
 * Hosts the blacklist screen: it inflates a layout holding a container and a title bar, throws a
 * NullPointerException naming whichever of them is missing, and sets the title and back behaviour.
 * It then places a new BlacklistFragment into the container through the support fragment manager.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.mobile.auth.R;

import app.ui.dispatch.CallbackDispatcher;
import app.ui3.BlacklistFragment;
import ui.binding.TitleBarBinding;

import views.ViewFinder;

/**
 * 黑名单管理
 */
public class BlackListActivity extends BaseActivity {
    public static final int NO_FLAG;
    public CallbackDispatcher binding;

    static {
        NO_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_black_list, null, false);
        int missingId = R.id.container;
        // Only the container's presence is checked here; the fragment transaction below refers to
        // it again by R.id.container.
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.container, view) != null) {
            View titleView = ViewFinder.findChildViewById(2131298316, view);
            if (titleView != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                ConstraintLayout root;
                binding = new CallbackDispatcher(root = (ConstraintLayout) view, titleBar, 9);
                setContentView(root);
                ((TitleBarBinding) binding.target).backImage.setOnClickListener(new FinishClickListener(this, 10));
                ((TitleBarBinding) binding.target).titleText.setText("黑名单");
                ((TitleBarBinding) binding.target).backImage.setOnClickListener(new ActionClickListener(this, 1));

                // 把黑名单列表放进容器
                final BlacklistFragment fragment = new BlacklistFragment();
                // The fragment is placed only after setContentView, so the container is already
                // part of the activity's view tree.
                final FragmentManager fragmentManager = getSupportFragmentManager();
                final androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                fragmentTransaction.c(R.id.container, fragment, null, 1);
                fragmentTransaction.f(false);
                return;
            }
            // Reached when the container exists but the title bar does not, so the message names
            // the title bar ID instead of the container.
            missingId = 2131298316;
        }
        // missingId still holds R.id.container when the container itself was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
