/*
 * Builds a three-tab screen over a ViewPager that also has a right-side title button. onCreate
 * inflates a layout and checks in order two Guidelines, left and right views, three tab/indicator
 * pairs, a title container, an inner ConstraintLayout and the pager, then builds a ForBoyBinding
 * and sets it as content. The title container is wrapped with r0_2.u, and its members a, b_4 and c
 * are cast to ImageView or TextView to set listeners, text and an image. ForBoyClickListener uses
 * index 0 for the title image and 1 to 3 for the tabs, and the three GuardListFragment instances
 * get k_2.d arguments 1, 2 and 3. A missing view ends creation with a NullPointerException naming
 * it.
 */
package com.dx.ttchat.activity.guard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import views.ViewFinder;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;

import bindings.ForBoyBinding;

import app.listener.BannerClickListener;

import app.ui3.GuardListFragment;

import guardlistener.ForBoyClickListener;

public class GuardForBoyActivity extends BaseActivity{
    /**
     * Assigned only when every lookup succeeds; the title bar, tabs and pager are read back
     * through its fields after setContentView.
     */
    public ForBoyBinding binding;

    public GuardListFragment firstFragment;
    public GuardListFragment secondFragment;
    public GuardListFragment thirdFragment;
    /**
     * Fallback for the "initIndex" intent extra when the launching intent does not carry one.
     */
    public static final int defaultIndex=0;

    /**
     * Static accessor that returns the given activity's mContext field from BaseActivity, so code
     * holding only a GuardForBoyActivity reference can read it.
     */
    public static Activity contextOf(GuardForBoyActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // Applied after super.setStatusBar(), so it takes precedence over any color set by the
        // base class.
        getWindow().setStatusBarColor(0xFFF9F9F9);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated detached from any parent so it can be validated first and then installed as the
        // content root.
        View inflateView= getLayoutInflater().inflate(R.layout.activity_guard_for_boy,null,false) ;
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131297043;
        // The Guidelines, like the inner ConstraintLayout further down, only have to be present
        // and are not kept in the binding.
        if ((Guideline) ViewFinder.findChildViewById(2131297043, inflateView) != null) {
            missingId = 2131297044;
            if ((Guideline) ViewFinder.findChildViewById(2131297044, inflateView) != null) {
                missingId = 2131297369;
                View leftView = ViewFinder.findChildViewById(2131297369, inflateView);
                if (leftView != null) {
                    missingId = 2131297370;
                    View rightView = ViewFinder.findChildViewById(2131297370, inflateView);
                    if (rightView != null) {
                        missingId = 2131298202;
                        // Tabs are found as TextViews and indicators as plain Views, one pair at a
                        // time in order first, second, third.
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
                                        missingId = 2131298206;
                                        TextView thirdTab = (TextView) ViewFinder.findChildViewById(2131298206, inflateView);
                                        if (thirdTab != null) {
                                            missingId = 2131298207;
                                            View thirdIndicator = ViewFinder.findChildViewById(2131298207, inflateView);
                                            if (thirdIndicator != null) {
                                                missingId = 2131298316;
                                                View titleView = ViewFinder.findChildViewById(2131298316, inflateView);
                                                if (titleView != null) {
                                                    // The title container is wrapped by r0_2.u, and the
                                                    // result is stored in the binding and cast back to
                                                    // r0_2 when used below.
                                                    r0_2 titleBar = r0_2.u(titleView);
                                                    missingId = 2131298370;
                                                    // Presence check only; the root passed on is the
                                                    // inflated view, not this ConstraintLayout.
                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(2131298370, inflateView) != null) {
                                                        missingId = 2131298549;
                                                        ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(2131298549, inflateView);
                                                        if (viewPager != null) {
                                                            // The cast requires the inflated root to be a
                                                            // ConstraintLayout; any other root type throws
                                                            // ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) inflateView;
                                                            // ForBoyBinding takes the views in this fixed order,
                                                            // with the r0_2 title wrapper in place of a title
                                                            // binding and no top view.
                                                            binding = new ForBoyBinding(root, leftView, rightView,
                                                                    firstTab, firstIndicator, secondTab, secondIndicator,
                                                                    thirdTab, thirdIndicator, titleBar, viewPager);
                                                            // The content is installed only after every required
                                                            // view is confirmed, so the throw path never shows a
                                                            // partial screen.
                                                            setContentView(root);
                                                            int initIndex=getIntent().getIntExtra("initIndex",defaultIndex);
                                                            ((ImageView) ((r0_2) binding.titleBar).b_4).setOnClickListener(new BannerClickListener(this,18));
                                                            ((TextView) ((r0_2) binding.titleBar).c).setText("我的守护");
                                                            ((ImageView) ((r0_2) binding.titleBar).a).setImageResource(2131231466);
                                                            ((ImageView) ((r0_2) binding.titleBar).a).setOnClickListener(new ForBoyClickListener(this,0));

                                                            ((TextView) binding.firstTab).setOnClickListener(new ForBoyClickListener(this,1));
                                                            ((TextView) binding.secondTab).setOnClickListener(new ForBoyClickListener(this,2));
                                                            ((TextView) binding.thirdTab).setOnClickListener(new ForBoyClickListener(this,3));

                                                            // Fragment arguments start at 1, not 0, so that tab
                                                            // n (clicked with ForBoyClickListener index n)
                                                            // matches fragment argument n. Index 0 goes to the
                                                            // title image instead.
                                                            firstFragment = new GuardListFragment();
                                                            Bundle bundle1=k_2.d(1,"type");
                                                            firstFragment.setArguments(bundle1);

                                                            secondFragment = new GuardListFragment();
                                                            Bundle bundle2=k_2.d(2,"type");
                                                            secondFragment.setArguments(bundle2);

                                                            thirdFragment = new GuardListFragment();
                                                            Bundle bundle3=k_2.d(3,"type");
                                                            thirdFragment.setArguments(bundle3);

                                                            ((ViewPager) binding.viewPager).setAdapter(new TabPagerAdapter(this,getSupportFragmentManager(),8));
                                                            ((ViewPager) binding.viewPager).addOnPageChangeListener(new PageChangeListener(this,8));
                                                            ((ViewPager) binding.viewPager).setCurrentItem(initIndex);
                                                            // The adapter and the page-change listener both
                                                            // receive this activity and 8; the three fragments
                                                            // are already assigned before either is attached.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached from a failed lookup. For example, if 2131298370 is missing, missingId was
        // set to it just before its check, and that name appears in the message.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
