/*
 * Builds a two-tab screen over a ViewPager and then starts a server request. onCreate inflates a
 * layout, checks the middle view, two tab/indicator pairs, a title container, an inner
 * ConstraintLayout and the pager in order, and only then builds a PagerBinding and sets it as
 * content. The title wrapper from r0_2.u has its members cast to ImageView or TextView for a back
 * listener, title text and a right-side image with ForGirlClickListener index 0, while the tabs
 * use indexes 1 and 2. After the pager is wired, fetchGuardData(null) is passed to
 * getDataFromServer with an ApiResponseCallback on this activity. A missing view throws a
 * NullPointerException naming it.
 */
package com.dx.ttchat.activity.guard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiClient;
import app.listener.BannerClickListener;

import views.ViewFinder;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;

import ui.binding.PagerBinding;

import io.rong.imkit.R;

import guardlistener.ForGirlClickListener;

import fragment.GirlGuardListFragment;

import retrofit2.Call;

public class GuardForGirlActivity extends BaseActivity{
    /**
     * Assigned only on the success path; the title wrapper, tabs and pager are reached through it
     * once the content is set.
     */
    public PagerBinding binding;

    public GirlGuardListFragment firstFragment;
    public GirlGuardListFragment secondFragment;
    /**
     * Fallback for the "initIndex" intent extra when the launching intent does not carry one.
     */
    public static final int defaultIndex=0;

    /**
     * Static accessor returning the activity's mContext field from BaseActivity.
     */
    public static Activity contextOf(GuardForGirlActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // Set after the base implementation runs, so this color overrides whatever the base class
        // applied.
        getWindow().setStatusBarColor(0xFFF9F9F9);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent so it can be searched first and then used directly as the
        // content root.
        View inflateView= getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_guard_for_girl,null,false) ;
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.middle;
        // The middle view is the first required view, so missingId starts with its id in case this
        // first lookup fails.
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
                                // The title container is wrapped with r0_2.u before the remaining
                                // checks, and the wrapper is passed to PagerBinding.
                                r0_2 titleBar = r0_2.u(titleView);
                                missingId = 2131298370;
                                // Existence check only; this ConstraintLayout is not stored, and
                                // the root used is the inflated view.
                                if ((ConstraintLayout) ViewFinder.findChildViewById(2131298370, inflateView) != null) {
                                    missingId = 2131298549;
                                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(2131298549, inflateView);
                                    if (viewPager != null) {
                                        // The cast requires a ConstraintLayout root in the
                                        // inflated layout; any other root type throws
                                        // ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) inflateView;
                                        binding = new PagerBinding(root, middle, firstTab, firstIndicator, secondTab,
                                                secondIndicator, titleBar, viewPager);
                                        // The content is installed only after every lookup has
                                        // succeeded.
                                        setContentView(root);
                                        int initIndex = getIntent().getIntExtra("initIndex",defaultIndex);
                                        ((ImageView) binding.toolbarBinding.b_4).setOnClickListener(new BannerClickListener(this,19));
                                        ((TextView) binding.toolbarBinding.c).setText("我的守护");
                                        ((ImageView) binding.toolbarBinding.a).setImageResource(2131231466);
                                        ((ImageView) binding.toolbarBinding.a).setOnClickListener(new ForGirlClickListener(this,0));

                                        // Tab indexes 1 and 2 line up with the k_2.d arguments 1
                                        // and 2 of the two fragments; 0 is taken by the title
                                        // image above.
                                        binding.titleText.setOnClickListener(new ForGirlClickListener(this,1));
                                        binding.subtitleText.setOnClickListener(new ForGirlClickListener(this,2));


                                        firstFragment = new GirlGuardListFragment();
                                        Bundle bundle1=k_2.d(1,"type");
                                        firstFragment.setArguments(bundle1);

                                        secondFragment = new GirlGuardListFragment();
                                        Bundle bundle2=k_2.d(2,"type");
                                        secondFragment.setArguments(bundle2);


                                        // The adapter and the page-change listener both receive
                                        // this activity and 9. The fragments are assigned before
                                        // either is attached.
                                        binding.pager.setAdapter(new TabPagerAdapter(this,getSupportFragmentManager(),9));
                                        binding.pager.addOnPageChangeListener(new PageChangeListener(this,9));
                                        binding.pager.setCurrentItem(initIndex);

                                        // The request is made only as the last step of a
                                        // successful onCreate, so it never starts when a required
                                        // view is missing and the method throws instead.
                                        Call call= (Call) ApiClient.getInstance().getService().fetchGuardData(null);
                                        getDataFromServer(call,new ApiResponseCallback(this,28));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup, which leaves that view's id in missingId. For
        // example, a missing second indicator leaves 2131298205, and its resource name goes into
        // the exception message.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
