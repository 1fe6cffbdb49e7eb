/*
 * Sets up a screen built around a ViewPager. onCreate inflates one layout, checks sixteen required
 * views in a fixed order, wraps the root and ten of them in a HomeBinding, and attaches five
 * MyGoldClickListener instances. It then creates an EmptyListFragment and a GoldModel and gives
 * the pager a TabPagerAdapter and a PageChangeListener. A missing view aborts creation with a
 * NullPointerException naming its resource. setStatusBar makes the status bar transparent, and the
 * static accessors expose the inherited mContext.
 */
package com.dx.ttchat.activity.goldicon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import home.HomeBinding;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;

import app.ui3.EmptyListFragment;
import app.ui3.GoldModel;

import gold.MyGoldClickListener;

import views.ViewFinder;

/**
 * Depends on BaseActivity for setStatusBarHeight, setStatusBarDarkFont and mContext.
 */
public class MyGoldActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after every lookup succeeds. Its fields are read under their own
     * names (matrix, recordText, contentPager and others).
     */
    public HomeBinding binding;
    /**
     * Both objects are created fresh in each successful onCreate, after the click listeners and
     * before the pager adapter is attached. Nothing in this class reads them.
     */
    public EmptyListFragment goldDataModel;
    public GoldModel goldModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent. The root is cast to ConstraintLayout for the binding and for
        // setContentView, so the layout's root must be one.
        View layoutInflater = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_my_gold, null, false);
        // id of the first required view that is missing, reported in the exception below
        int i = 2131296659;
        // Nested chain: each lookup runs only if the previous view was found, and a null result
        // stores that view's id in i and jumps to the throw. For example, if the third TextView
        // (id 2131296663) is missing, i = 2131296663 and the message names it.
        ImageView imageView = (ImageView) ViewFinder.findView(2131296659, layoutInflater);
        if (imageView != null) {
            TextView textView = (TextView) ViewFinder.findView(2131296660, layoutInflater);
            if (textView != null) {
                TextView textView2 = (TextView) ViewFinder.findView(2131296663, layoutInflater);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewFinder.findView(2131296784, layoutInflater);
                    if (textView3 != null) {
                        View view = ViewFinder.findView(2131296837, layoutInflater);
                        if (view != null) {
                            TextView textView4 = (TextView) ViewFinder.findView(2131297382, layoutInflater);
                            if (textView4 != null) {
                                TextView textView5 = (TextView) ViewFinder.findView(2131297503, layoutInflater);
                                if (textView5 != null) {
                                    View view2 = ViewFinder.findView(2131297726, layoutInflater);
                                    if (view2 != null) {
                                        TextView textView6 = (TextView) ViewFinder.findView(2131297937, layoutInflater);
                                        if (textView6 != null) {
                                            View view3 = ViewFinder.findView(2131298177, layoutInflater);
                                            if (view3 != null) {
                                                TextView textView7 = (TextView) ViewFinder.findView(2131298254, layoutInflater);
                                                if (textView7 != null) {
                                                    View view4 = ViewFinder.findView(2131298258, layoutInflater);
                                                    if (view4 != null) {
                                                        ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.title_back, layoutInflater);
                                                        if (imageView2 != null) {
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(2131298317, layoutInflater);
                                                            if (relativeLayout != null) {
                                                                TextView textView8 = (TextView) ViewFinder.findView(2131298320, layoutInflater);
                                                                if (textView8 != null) {
                                                                    ViewPager viewPager = (ViewPager) ViewFinder.findView(2131298549, layoutInflater);
                                                                    if (viewPager != null) {
                                                                        // Only reached with all sixteen views present. The
                                                                        // HomeBinding takes the root plus ten of them; the
                                                                        // others only have to exist.
                                                                        this.binding = new HomeBinding((ConstraintLayout) layoutInflater, imageView, textView3, view, textView5, view2, textView6, view3, view4, imageView2, viewPager);
                                                                        setContentView((ConstraintLayout) layoutInflater);
                                                                        // Called after setContentView with the view held as
                                                                        // statusBarSpace.
                                                                        setStatusBarHeight((View) this.binding.statusBarSpace);
                                                                        ((ImageView) this.binding.matrix).setOnClickListener(new MyGoldClickListener(this, 0));
                                                                        ((TextView) this.binding.recordText).setOnClickListener(new MyGoldClickListener(this, 1));
                                                                        ((TextView) this.binding.recordText2).setOnClickListener(new MyGoldClickListener(this, 2));
                                                                        ((TextView) this.binding.statusBarView).setOnClickListener(new MyGoldClickListener(this, 3));
                                                                        ((ImageView) this.binding.goldCountText).setOnClickListener(new MyGoldClickListener(this, 4));
                                                                        // Created before the ViewPager gets its adapter, so
                                                                        // the field is already set by the time the adapter
                                                                        // is constructed with this activity.
                                                                        this.goldDataModel = new EmptyListFragment();
                                                                        // GoldModel is the second object created. Right
                                                                        // after it, the pager gets a TabPagerAdapter and a
                                                                        // PageChangeListener, both built with this activity
                                                                        // and the code 5.
                                                                        this.goldModel = new GoldModel();
                                                                        ((ViewPager) this.binding.contentPager).setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 5));
                                                                        ((ViewPager) this.binding.contentPager).addOnPageChangeListener(new PageChangeListener(this, 5));
                                                                        // The only exit that skips the throw below.
                                                                        return;
                                                                    }
                                                                    // Reached when only the ViewPager is missing.
                                                                    // Earlier else branches record their own ids the
                                                                    // same way.
                                                                    i = 2131298549;
                                                                } else {
                                                                    i = 2131298320;
                                                                }
                                                            } else {
                                                                i = 2131298317;
                                                            }
                                                        } else {
                                                            i = R.id.title_back;
                                                        }
                                                    } else {
                                                        i = 2131298258;
                                                    }
                                                } else {
                                                    i = 2131298254;
                                                }
                                            } else {
                                                i = 2131298177;
                                            }
                                        } else {
                                            i = 2131297937;
                                        }
                                    } else {
                                        i = 2131297726;
                                    }
                                } else {
                                    i = 2131297503;
                                }
                            } else {
                                i = 2131297382;
                            }
                        } else {
                            i = 2131296837;
                        }
                    } else {
                        i = 2131296784;
                    }
                } else {
                    i = 2131296663;
                }
            } else {
                i = 2131296660;
            }
        }
        // getResourceName maps the id to its package:type/entry name. setContentView has not run
        // yet at this point, so the activity has no content and binding stays unassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutInflater.getResources().getResourceName(i)));
    }

    /**
     * As on the charge screen, color 0 is fully transparent ARGB, and the decor view takes the
     * flags setStatusBarDarkFont returns for 1280 and true.
     */
    @Override
    public final void setStatusBar() {
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(setStatusBarDarkFont(1280, true));
    }

    /**
     * Both accessors return the inherited mContext, and a null argument throws
     * NullPointerException.
     */
    public static Activity contextOf(MyGoldActivity myGoldActivity) {
        return myGoldActivity.mContext;
    }

    public static Activity activityOf(MyGoldActivity myGoldActivity) {
        return myGoldActivity.mContext;
    }
}
