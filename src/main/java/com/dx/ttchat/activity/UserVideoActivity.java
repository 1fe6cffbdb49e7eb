/*
 * Hosts one VideoMeetFragment in the layout's container. The "uid", "page" and "index" intent
 * extras are passed straight through as fragment arguments, with page and index defaulting to 0.
 * setStatusBar makes the status bar transparent and lays the content out behind it.
 */
package com.dx.ttchat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.mobile.auth.R;

import app.ui3.VideoMeetFragment;

public class UserVideoActivity extends BaseActivity {
    public String uid;
    public int page;
    public int index;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_user_video, null, false);
        // The container is only checked for presence. Without it the fragment could not be added,
        // so onCreate stops with an exception that names the missing id.
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.container, view) == null) {
            String resourceName = view.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);
        uid = getIntent().getStringExtra("uid");
        page = getIntent().getIntExtra("page",0);
        index = getIntent().getIntExtra("index",0);

        Fragment fragment = new VideoMeetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        bundle.putInt("page",page);
        bundle.putInt("index",index);

        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added without a tag, and a new transaction is committed only on the
        // first onCreate; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.container,fragment,null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public final void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Stable and fullscreen layout flags are combined. The value returned by
        // setStatusBarDarkFont is what is applied to the decor view.
        int option = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, false);
        getWindow().getDecorView().setSystemUiVisibility(option);
    }
}
