/*
 * Builds a two-tab ranking screen: a title bar with a back listener, two tab views with click
 * listeners in modes 0 and 1, and a ViewPager driven by TabPagerAdapter. onCreate checks every
 * required view, wraps them in the c_2 binding, and sizes the status bar spacer. It then creates
 * one TypedListFragment per tab, each with a "type" argument of 0 or 1, before attaching the
 * adapter and a PageChangeListener, both built with 2. setStatusBar makes the status bar
 * transparent so the layout draws beneath it.
 */
package com.dx.ttchat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import views.ViewFinder;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;
import com.google.android.material.datepicker.c_2;

import app.util4.TitleBarBinding;

import app.listener.BannerClickListener;
import app.listener.CharmScoreTabClickListener;

import io.rong.imkit.R;

import app.ui3.TypedListFragment;

public class CharmScoreActivity extends BaseActivity {

    public c_2 binding;
    /**
     * Both fragments are assigned in onCreate before the adapter is attached; they differ only in
     * the "type" value of their arguments.
     */
    public TypedListFragment secondTabFragment;
    public TypedListFragment firstTabFragment;
    /**
     * Used as the first tab's listener mode and as its fragment's "type" value.
     */
    public static final int defaultValue = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_charm_score, null, false);
        // The first lookup uses R.id.middle from io.rong.imkit rather than a numeric id; missingId
        // is kept current so the exception names whichever view was absent.
        int missingId = R.id.middle;
        findViews:
        {
            missingId = R.id.middle;
            View middleView = ViewFinder.findChildViewById(R.id.middle, view);
            if (middleView == null) break findViews;
            missingId = 2131298177;
            View statusBarView = ViewFinder.findChildViewById(2131298177, view);
            if (statusBarView == null) break findViews;
            missingId = 2131298202;
            TextView firstTab = (TextView) ViewFinder.findChildViewById(2131298202, view);
            if (firstTab == null) break findViews;
            missingId = 2131298203;
            View firstIndicator = ViewFinder.findChildViewById(2131298203, view);
            if (firstIndicator == null) break findViews;
            missingId = 2131298204;
            TextView secondTab = (TextView) ViewFinder.findChildViewById(2131298204, view);
            if (secondTab == null) break findViews;
            missingId = 2131298205;
            View secondIndicator = ViewFinder.findChildViewById(2131298205, view);
            if (secondIndicator == null) break findViews;
            missingId = 2131298316;
            if ((RelativeLayout) ViewFinder.findChildViewById(2131298316, view) == null) break findViews;
            missingId = 2131298317;
            View titleBarView = ViewFinder.findChildViewById(2131298317, view);
            if (titleBarView == null) break findViews;
            // The title bar is an included layout, so it is bound through TitleBarBinding.bind
            // once found, instead of being kept as a plain view.
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
            missingId = 2131298370;
            // These containers are only checked for presence and are not stored in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131298370, view) == null) break findViews;
            missingId = 2131298549;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(2131298549, view);
            if (viewPager == null) break findViews;

            ConstraintLayout layout = (ConstraintLayout) view;
            binding = new c_2(middleView, statusBarView, firstTab,
                    firstIndicator, secondTab, secondIndicator, titleBar, viewPager);
            setContentView(layout);

            Intent intent =getIntent();
            // initIndex defaults to 0 when the extra is absent.
            int initIndex = intent.getIntExtra("initIndex",0);


            // setStatusBarHeight receives a view from the binding, which works with the
            // transparent status bar set up in setStatusBar.
            setStatusBarHeight((View) this.binding.b);

            ((TitleBarBinding) this.binding.g).backButton.setOnClickListener(new BannerClickListener(CharmScoreActivity.this,1));
            ((TitleBarBinding) this.binding.g).titleText.setText("魅力分榜");

            ((TextView) this.binding.c).setOnClickListener(new CharmScoreTabClickListener(CharmScoreActivity.this, defaultValue));
            ((TextView) this.binding.e).setOnClickListener(new CharmScoreTabClickListener(CharmScoreActivity.this, 1));
            this.firstTabFragment = new TypedListFragment();
            // Each argument bundle comes from k_2.d with the tab's type (0 or 1) and the key
            // "type", so the two fragments share a class and differ only in arguments.
            Bundle bundle1 = k_2.d(defaultValue,"type");
            this.firstTabFragment.setArguments(bundle1);

            this.secondTabFragment = new TypedListFragment();
            Bundle bundle2 = k_2.d(1,"type");
            this.secondTabFragment.setArguments(bundle2);

            ViewPager pager = (ViewPager) binding.h;
            FragmentManager manager = getSupportFragmentManager();
            // The adapter gets the activity, the support FragmentManager and 2; the page listener
            // is added after the adapter is set.
            TabPagerAdapter  pagerAdapter = new TabPagerAdapter(this,manager,2);
            pager.setAdapter(pagerAdapter);
            pager.addOnPageChangeListener(new PageChangeListener(CharmScoreActivity.this,2));
            pager.setCurrentItem(initIndex);
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setStatusBar() {
        // Same transparent, full-screen-layout status bar setup as the other full-screen screens,
        // passed through setStatusBarDarkFont with true.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true));
    }
}
