/*
 * Shows the gifts another user received. The layout must have a container and a title bar; the
 * title bar is bound through ImageDecodeHelper, its back view gets a click listener and its title
 * text is set. The "uid" intent extra is then passed as a fragment argument to a GiftListFragment
 * that is added into the container.
 */
package com.dx.ttchat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.callback.CallbackDispatcher;

import views.ViewFinder;

import app.util2.ImageDecodeHelper;

import com.dx.ttchat.BaseActivity;
import com.mobile.auth.R;

import app.listener.BannerClickListener;

import app.ui3.GiftListFragment;

public class TaGiftActivity extends BaseActivity {
    public static final int PLACEHOLDER_ZERO = 0;

    public CallbackDispatcher binding;
    public String uid;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_ta_gift, null, false);
        // missingId names the lookup that failed: it starts as the container and switches to the
        // title bar once the container is found, and the success path returns before the throw.
        int missingId = R.id.container;
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.container, view) != null) {
            View titleBar = ViewFinder.findChildViewById(2131298316, view);
            if (titleBar != null) {
                ImageDecodeHelper title = ImageDecodeHelper.bind(titleBar);
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new CallbackDispatcher(root, title);
                setContentView(root);

                // If the extra is absent, uid is null and is passed unchanged to the fragment.
                uid = getIntent().getStringExtra("uid");

                ((ImageView) ((ImageDecodeHelper) binding.getTarget()).backView)
                        .setOnClickListener(new BannerClickListener(this, 6));
                ((TextView) ((ImageDecodeHelper) binding.getTarget()).titleView).setText("Ta收到的礼物");
                Fragment fragment = new GiftListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
                return;
            }
            missingId = 2131298316;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // This is set after super.setStatusBar, so this colour overrides whatever the base class
        // applied.
        getWindow().setStatusBarColor(0xFFF9F9F9);
    }
}
