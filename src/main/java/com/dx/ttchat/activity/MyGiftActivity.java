/*
 * Shows a gift-record screen with a title bar, three click targets and a ViewPager of gift lists.
 * onCreate inflates the layout, checks that every required view exists, wraps the views in a
 * ProfileHeaderBinding and then wires the handlers. BannerClickListener and MyGiftClickListener
 * are each built with this activity and an integer code, which is how one listener class serves
 * several views. Two GiftListFragment instances differ only in their "type" argument and are kept
 * in public fields. The ViewPager's TabPagerAdapter and PageChangeListener also receive this
 * activity.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.util2.ImageDecodeHelper;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;

import ui.binding.ProfileHeaderBinding;

import app.listener.BannerClickListener;
import app.listener.MyGiftClickListener;

import io.rong.imkit.R;

import app.ui3.GiftListFragment;

import views.ViewFinder;

public class MyGiftActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Assigned only after every view check has passed, so it stays null if onCreate throws.
     */
    public ProfileHeaderBinding binding;
    public GiftListFragment typeZeroFragment;
    public GiftListFragment typeOneFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_my_gift, null, false);
        // Holds the id of the view being looked up, so after a break the exception below names
        // exactly the view that was not found.
        int id;
        // Looks up every view of the layout; a missing one ends in an exception naming its id.
        missingId: {
            // R.id.middle comes from io.rong.imkit.R, unlike the raw numeric ids that follow.
            id = R.id.middle;
            View middleView = ViewFinder.findChildView(id, root);
            if (middleView == null) {
                break missingId;
            }
            id = 2131297467;
            TextView firstText = (TextView) ViewFinder.findChildView(id, root);
            if (firstText == null) {
                break missingId;
            }
            id = 2131297468;
            View firstLine = ViewFinder.findChildView(id, root);
            if (firstLine == null) {
                break missingId;
            }
            id = 2131298084;
            TextView secondText = (TextView) ViewFinder.findChildView(id, root);
            if (secondText == null) {
                break missingId;
            }
            id = 2131298085;
            View secondLine = ViewFinder.findChildView(id, root);
            if (secondLine == null) {
                break missingId;
            }
            id = 2131298316;
            View titleBarView = ViewFinder.findChildView(id, root);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar sub-layout is wrapped by ImageDecodeHelper.bind; its first, second and
            // third members are cast to ImageView and TextView further down.
            ImageDecodeHelper titleBar = ImageDecodeHelper.bind(titleBarView);
            id = 2131298370;
            // This ConstraintLayout must exist but is not passed to the binding.
            if ((ConstraintLayout) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = 2131298549;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildView(id, root);
            if (viewPager == null) {
                break missingId;
            }
            // The inflated root itself is handed to setContentView, so the layout's top element
            // must be a ConstraintLayout or this cast fails.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new ProfileHeaderBinding(rootLayout, middleView, firstText, firstLine, secondText, secondLine,
                    titleBar, viewPager);
            // The back image gets BannerClickListener code 3, and the three text targets get
            // MyGiftClickListener codes 0, 1 and 2.
            setContentView(rootLayout);
            int initIndex = getIntent().getIntExtra("initIndex", 0);
            ((ImageView) ((ImageDecodeHelper) binding.statusView).first).setOnClickListener(new BannerClickListener(this, 3));
            ((TextView) ((ImageDecodeHelper) binding.statusView).third).setText("礼物记录");
            ((TextView) ((ImageDecodeHelper) binding.statusView).second).setText("明细");
            ((TextView) ((ImageDecodeHelper) binding.statusView).second).setOnClickListener(new MyGiftClickListener(this, 0));
            ((TextView) binding.iconView).setOnClickListener(new MyGiftClickListener(this, 1));
            ((TextView) binding.titleView).setOnClickListener(new MyGiftClickListener(this, 2));

            // The two fragments are identical except for the "type" value, 0 for the first and 1
            // for the second.
            typeZeroFragment = new GiftListFragment();
            Bundle bundlez = k_2.d(0, "type");
            typeZeroFragment.setArguments(bundlez);
            typeOneFragment = new GiftListFragment();
            Bundle bundleo = k_2.d(1, "type");
            typeOneFragment.setArguments(bundleo);
            // Both fragments are stored in fields before the adapter is built, so they exist by
            // the time the pager is given its adapter.
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(this,
                    getSupportFragmentManager(), 3);
            ((ViewPager) binding.footerView).setAdapter(pagerAdapter);
            ((ViewPager) binding.footerView).addOnPageChangeListener(new PageChangeListener(this, 3));
            ((ViewPager) binding.footerView).setCurrentItem(initIndex);
            // Returning here skips the exception; only a break out of the labelled block reaches
            // the throw.
            return;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static accessor for the mContext field inherited from BaseActivity, returned as an Activity
     * to any class holding this activity.
     */
    public static Activity getActivity(MyGiftActivity activity) {return activity.mContext;}
    /**
     * Keeps the base status bar setup and then overrides only its colour with an opaque light
     * grey.
     */
    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        getWindow().setStatusBarColor(0xFFF9F9F9);
    }
}
