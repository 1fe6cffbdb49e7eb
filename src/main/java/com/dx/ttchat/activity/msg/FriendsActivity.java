/*
 * Builds a two-tab friends screen around a ViewPager. onCreate inflates a layout, confirms that
 * every view the pager binding needs is present, wraps them in a PagerLayoutBinding and makes its
 * root the content view. It then wires the back image, both tab texts and the pager's adapter and
 * page listener, all built around this activity. The two fragment fields are set before the pager
 * is wired. A missing view stops creation with an exception that names it.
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

import app.ui3.BlacklistFragment;
import app.ui3.ReviewListFragment;

import io.rong.imkit.R;

import views.ViewFinder;

public class FriendsActivity extends BaseActivity {

    public PagerLayoutBinding binding;
    public ReviewListFragment friendsHelper;
    public BlacklistFragment friendsRecorder;
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and no attach gives a detached tree, so nothing is on
        // screen until setContentView runs after every lookup has passed.
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_friends, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int viewId = 2131296500;
        TextView firstTab = (TextView) ViewFinder.findChildViewById(2131296500, root);
        if (firstTab != null) {
            viewId = 2131296501;
            View firstIndicator = ViewFinder.findChildViewById(2131296501, root);
            if (firstIndicator != null) {
                viewId = 2131297280;
                TextView secondTab = (TextView) ViewFinder.findChildViewById(2131297280, root);
                if (secondTab != null) {
                    viewId = 2131297287;
                    View secondIndicator = ViewFinder.findChildViewById(2131297287, root);
                    if (secondIndicator != null) {
                        viewId = R.id.middle;
                        View middleView = ViewFinder.findChildViewById(R.id.middle, root);
                        if (middleView != null) {
                            viewId = 2131298316;
                            View titleBarView = ViewFinder.findChildViewById(2131298316, root);
                            if (titleBarView != null) {
                                TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                viewId = 2131298370;
                                // This view is only checked for presence and is never kept or
                                // passed to the binding.
                                if ((ConstraintLayout) ViewFinder.findChildViewById(2131298370, root) != null) {
                                    viewId = 2131298549;
                                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(2131298549, root);
                                    if (viewPager != null) {
                                        // The cast assumes the layout's root is a RelativeLayout,
                                        // and any other root type fails here with
                                        // ClassCastException.
                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                        binding = new PagerLayoutBinding(rootLayout, firstTab, firstIndicator, secondTab,
                                                secondIndicator, middleView, titleBar, viewPager);
                                        setContentView(rootLayout);
                                        int initIndex = getIntent().getIntExtra("initIndex", defaultIndex);

                                        binding.tabBinding.backImage.setOnClickListener(new FinishClickListener(this, 1));

                                        binding.tabBinding.titleText.setText("朋友");
                                        // subtitleText gets the listener built with 0 and
                                        // titleText gets the one built with 1.
                                        binding.subtitleText.setOnClickListener(new FriendsTabClickListener(this, 0));
                                        binding.titleText.setOnClickListener(new FriendsTabClickListener(this, 1));

                                        friendsHelper = new ReviewListFragment();
                                        friendsRecorder = new BlacklistFragment();
                                        // TabPagerAdapter and TabPageChangeListener take 0 here
                                        // and 1 in InteractActivity, so the same two classes serve
                                        // both screens.
                                        binding.viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 0));
                                        binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this, 0));
                                        binding.viewPager.setCurrentItem(initIndex);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable resource name for the message, and
        // it throws Resources.NotFoundException instead if the id is unknown.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
