/*
 * Builds a screen with two tabs over a ViewPager. onCreate inflates a layout and looks up each
 * required child view in a fixed order. Only when every lookup succeeds does it wrap the views in
 * a PagerLayoutBinding, make the root the content view, and wire the title bar, the two tab click
 * handlers and the pager. Two ServiceListFragment instances are created with arguments from
 * k_2.d(0,"type") and k_2.d(1,"type"), and the pager's adapter and page-change listener both
 * receive this activity. If any view is missing, creation stops with a NullPointerException that
 * names it.
 */
package com.dx.ttchat.activity.guard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.listener.BannerClickListener;

import app.ui3.ServiceListFragment;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;

import views.ViewFinder;

import ui.binding.PagerLayoutBinding;
import ui.binding.TitleBarBinding;

import io.rong.imkit.R;

import guardlistener.BoyListClickListener;

public class GuardBoyListActivity extends BaseActivity{

    public PagerLayoutBinding binding;
    public ServiceListFragment firstFragment;
    public ServiceListFragment secondFragment;
    /**
     * Fallback for the "initIndex" intent extra when the launching intent does not carry one.
     */
    public static final int defaultIndex=0;

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // Runs after super.setStatusBar(), so this color replaces any status bar color the base
        // class set.
        getWindow().setStatusBarColor(0xFFFBF2ED);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so this view becomes the root that is checked
        // and passed to setContentView below.
        View inflateView= getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_guard_boy_list,null,false) ;
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.middle;
        // Each nested check stores the next id in missingId before its lookup, so when a lookup
        // returns null the chain falls out of every if with that id still held for the error
        // below.
        View middle = ViewFinder.findChildViewById(R.id.middle, inflateView);
        if (middle != null) {
            missingId = 2131298202;
            TextView firstTab = (TextView) ViewFinder.findChildViewById(2131298202, inflateView);
            if (firstTab != null) {
                missingId = 2131298203;
                View firstIndicator = ViewFinder.findChildViewById(2131298203, inflateView);
                if (firstIndicator != null) {
                    missingId = 2131298204;
                    TextView secondTab = (TextView) ViewFinder.findChildViewById(2131298204, inflateView);
                    if (secondTab != null) {
                        missingId = 2131298205;
                        View secondIndicator = ViewFinder.findChildViewById(2131298205, inflateView);
                        if (secondIndicator != null) {
                            missingId = 2131298316;
                            View titleView = ViewFinder.findChildViewById(2131298316, inflateView);
                            if (titleView != null) {
                                // TitleBarBinding is built from the title container, which is why
                                // its own children are reached later through binding.titleBar
                                // rather than looked up here.
                                TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                                missingId = 2131298370;
                                // This ConstraintLayout only has to exist; it is not kept, so the
                                // binding's root is the inflated view itself.
                                if ((ConstraintLayout) ViewFinder.findChildViewById(2131298370, inflateView) != null) {
                                    missingId = 2131298549;
                                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(2131298549, inflateView);
                                    if (viewPager != null) {
                                        // The cast assumes the inflated layout's root is a
                                        // ConstraintLayout and throws ClassCastException
                                        // otherwise.
                                        ConstraintLayout root = (ConstraintLayout) inflateView;
                                        binding = new PagerLayoutBinding(root, middle, firstTab, firstIndicator,
                                                secondTab, secondIndicator, titleBar, viewPager);
                                        // Content is set only after every lookup passed, so a
                                        // missing view throws before anything is shown.
                                        setContentView(root);
                                        int initIndex = getIntent().getIntExtra("initIndex",defaultIndex);
                                        binding.tabBinding.backImage.setOnClickListener(new BannerClickListener(this,16));
                                        binding.tabBinding.titleText.setText("守护收入榜");

                                        // Tab 0 and tab 1 get the same indexes that the two
                                        // fragments receive through k_2.d below (0 and 1).
                                        binding.titleText.setOnClickListener(new BoyListClickListener(this,0));
                                        binding.subtitleText.setOnClickListener(new BoyListClickListener(this,1));

                                        firstFragment = new ServiceListFragment();
                                        Bundle bundle=k_2.d(0,"type");
                                        firstFragment.setArguments(bundle);

                                        secondFragment = new ServiceListFragment();
                                        bundle=k_2.d(1,"type");
                                        secondFragment.setArguments(bundle);

                                        // The adapter and the page-change listener both get this
                                        // activity and the value 6, so they share the same screen
                                        // state.
                                        binding.viewPager.setAdapter(new TabPagerAdapter(this,getSupportFragmentManager(),6));
                                        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this,6));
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
        // Reached only through a failed lookup. For example, if the lookup for 2131298204 returns
        // null, missingId is 2131298204 and its resource name is put in the message;
        // getResourceName itself throws Resources.NotFoundException for an id the resources do not
        // know.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
