/*
 * Builds a screen with three tabs over a ViewPager, following the same check-then-bind pattern as
 * the two-tab screens. onCreate inflates a layout and checks, in a fixed order, two Guidelines,
 * left and right views, three tab/indicator pairs, a top view, a title container, an inner
 * ConstraintLayout and the ViewPager. Only when all are present does it build a HomeBinding, set
 * the root as content and wire the title bar, the tab clicks and the pager. The three
 * ProductListFragment instances take arguments from k_2.d with 0, 1 and 2, matching the
 * CharmClickListener indexes on the tabs. The first missing view ends creation with a
 * NullPointerException naming it.
 */
package com.dx.ttchat.activity.guard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import app.listener.BannerClickListener;

import app.ui3.ProductListFragment;

import views.ViewFinder;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;

import ui.binding.HomeBinding;
import ui.binding.TitleBarBinding;

import guardlistener.CharmClickListener;

public class GuardCharmActivity extends BaseActivity{

    /**
     * Holds every checked view. It is assigned only on the success path, so it stays null if
     * onCreate throws.
     */
    public HomeBinding binding;
    public ProductListFragment firstFragment;
    public ProductListFragment secondFragment;
    public ProductListFragment thirdFragment;
    /**
     * Fallback for the "initIndex" intent extra when the launching intent does not carry one.
     */
    public static final int defaultIndex=0;

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // Called after the base implementation, so this color replaces any status bar color set
        // there.
        getWindow().setStatusBarColor(0xFFFFE0CF);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without attaching to a parent, so the same view is both searched for children
        // and later used as the content root.
        View inflateView= getLayoutInflater().inflate(R.layout.activity_guard_charm,null,false) ;
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131297043;
        // Both Guidelines are only checked for presence and are not stored; the binding does not
        // take them.
        if ((Guideline) ViewFinder.findChildViewById(2131297043, inflateView) != null) {
            missingId = 2131297044;
            if ((Guideline) ViewFinder.findChildViewById(2131297044, inflateView) != null) {
                missingId = 2131297369;
                // leftView and rightView are kept as plain Views and passed on to HomeBinding in
                // this order.
                View leftView = ViewFinder.findChildViewById(2131297369, inflateView);
                if (leftView != null) {
                    missingId = 2131297370;
                    View rightView = ViewFinder.findChildViewById(2131297370, inflateView);
                    if (rightView != null) {
                        missingId = 2131298202;
                        // Each tab is cast to TextView and each indicator is kept as a View; they
                        // are found in pairs of tab and then indicator.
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
                                                missingId = 2131298244;
                                                // topView is the one extra view this layout requires
                                                // compared with the two-tab screens; it is checked
                                                // before the title bar.
                                                View topView = ViewFinder.findChildViewById(2131298244, inflateView);
                                                if (topView != null) {
                                                    missingId = 2131298316;
                                                    View titleView = ViewFinder.findChildViewById(2131298316, inflateView);
                                                    if (titleView != null) {
                                                        // The title container is converted to a
                                                        // TitleBarBinding right away, and its leftButton and
                                                        // titleText are used after the content is set.
                                                        TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                                                        missingId = 2131298370;
                                                        // This inner ConstraintLayout only has to exist. The
                                                        // binding's root is the inflated view cast below,
                                                        // not this one.
                                                        if ((ConstraintLayout) ViewFinder.findChildViewById(2131298370, inflateView) != null) {
                                                            missingId = 2131298549;
                                                            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(2131298549, inflateView);
                                                            if (viewPager != null) {
                                                                ConstraintLayout root = (ConstraintLayout) inflateView;
                                                                // The argument order here (left, right, three
                                                                // tab/indicator pairs, top, title, pager) has to
                                                                // match HomeBinding's constructor; a swap between
                                                                // same-typed Views would compile but bind the wrong
                                                                // views.
                                                                binding = new HomeBinding(root, leftView, rightView,
                                                                        firstTab, firstIndicator, secondTab, secondIndicator,
                                                                        thirdTab, thirdIndicator, topView, titleBar, viewPager);
                                                                // setContentView runs only once every lookup has
                                                                // passed, so a missing view throws before the screen
                                                                // is shown.
                                                                setContentView(root);
                                                                int initIndex = getIntent().getIntExtra("initIndex",defaultIndex);

                                                                binding.tabsBinding.backImage.setOnClickListener(new BannerClickListener(this,17));
                                                                binding.tabsBinding.titleText.setText("守护榜");


                                                                // Tab indexes 0, 1 and 2 match the values given to
                                                                // k_2.d for the first, second and third fragment.
                                                                binding.titleText.setOnClickListener(new CharmClickListener(this,0));
                                                                binding.subtitleText.setOnClickListener(new CharmClickListener(this,1));
                                                                binding.countText.setOnClickListener(new CharmClickListener(this,2));

                                                                firstFragment = new ProductListFragment();
                                                                Bundle bundle=k_2.d(0,"type");
                                                                firstFragment.setArguments(bundle);

                                                                secondFragment = new ProductListFragment();
                                                                bundle=k_2.d(1,"type");
                                                                secondFragment.setArguments(bundle);

                                                                thirdFragment = new ProductListFragment();
                                                                bundle=k_2.d(2,"type");
                                                                thirdFragment.setArguments(bundle);

                                                                // The adapter and the page-change listener both
                                                                // receive this activity and 7. The fragments are
                                                                // created on fields of this activity before the
                                                                // adapter is attached.
                                                                binding.pager.setAdapter(new TabPagerAdapter(this,getSupportFragmentManager(),7));
                                                                binding.pager.addOnPageChangeListener(new PageChangeListener(this,7));
                                                                binding.pager.setCurrentItem(initIndex);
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
        }
        // Reached only when some lookup returned null. For example, if the third tab 2131298206 is
        // missing, every earlier check passed, missingId is 2131298206, and that id's resource
        // name is put into the message.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
