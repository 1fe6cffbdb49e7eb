/*
 * Builds a two-tab friend-interaction screen that follows the same bind-then-wire sequence as
 * FriendsActivity but with its own layout, view ids and fragments. It also recolors the status
 * bar. onCreate checks each required view in turn, builds a PagerLayoutBinding, sets it as
 * content, and attaches click listeners to the back image and both tabs. It then fills the two
 * fragment fields and gives the ViewPager a TabPagerAdapter and TabPageChangeListener created with
 * 1 instead of 0. Any missing view aborts creation with an exception naming its resource.
 */
package com.dx.ttchat.activity.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;

import ui.binding.PagerLayoutBinding;
import ui.binding.TitleBarBinding;

import app.ui3.InteractsFragment;
import app.ui3.InteractsListFragment;

import io.rong.imkit.R;

import views.ViewFinder;

public class InteractActivity extends BaseActivity {

    public PagerLayoutBinding binding;
    public InteractsListFragment interactHelper;
    public InteractsFragment interactRecorder;
    public static final int defaultIndex = 0;

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // The high byte FF is the alpha, so the color is fully opaque.
        getWindow().setStatusBarColor(0xFFF9E8DF);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_interact, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int viewId = R.id.middle;
        View middleView = ViewFinder.findChildViewById(R.id.middle, root);
        if (middleView != null) {
            viewId = 2131297467;
            TextView firstTab = (TextView) ViewFinder.findChildViewById(2131297467, root);
            if (firstTab != null) {
                viewId = 2131297468;
                View firstIndicator = ViewFinder.findChildViewById(2131297468, root);
                if (firstIndicator != null) {
                    viewId = 2131298084;
                    TextView secondTab = (TextView) ViewFinder.findChildViewById(2131298084, root);
                    if (secondTab != null) {
                        viewId = 2131298085;
                        View secondIndicator = ViewFinder.findChildViewById(2131298085, root);
                        if (secondIndicator != null) {
                            viewId = 2131298316;
                            View titleBarView = ViewFinder.findChildViewById(2131298316, root);
                            if (titleBarView != null) {
                                TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                viewId = 2131298370;
                                // The ConstraintLayout is only tested for presence and is never
                                // stored.
                                if ((ConstraintLayout) ViewFinder.findChildViewById(2131298370, root) != null) {
                                    viewId = 2131298549;
                                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(2131298549, root);
                                    if (viewPager != null) {
                                        // The cast assumes the inflated root is a RelativeLayout,
                                        // and any other root type throws ClassCastException here.
                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                        // The middle view is passed first here, ahead of the tab
                                        // views, which is a different argument order from
                                        // FriendsActivity.
                                        this.binding = new PagerLayoutBinding(rootLayout, middleView, firstTab,
                                                firstIndicator, secondTab, secondIndicator, titleBar, viewPager);
                                        setContentView(rootLayout);
                                        int initIndex = getIntent().getIntExtra("initIndex", defaultIndex);

                                        this.binding.tabBinding.backImage.setOnClickListener(new FinishClickListener(this, 2));

                                        this.binding.tabBinding.titleText.setText("好友互动");
                                        // Here titleText gets the listener built with 0 and
                                        // subtitleText the one built with 1, the reverse of
                                        // FriendsActivity's pairing.
                                        this.binding.titleText.setOnClickListener(new InteractTabClickListener(this, 0));
                                        this.binding.subtitleText.setOnClickListener(new InteractTabClickListener(this, 1));

                                        this.interactHelper = new InteractsListFragment();
                                        this.interactRecorder = new InteractsFragment();
                                        // Both fragment fields are assigned just above, before the
                                        // adapter and page listener receive this activity.
                                        this.binding.viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 1));
                                        this.binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this, 1));
                                        this.binding.viewPager.setCurrentItem(initIndex);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and viewId then names that view.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
