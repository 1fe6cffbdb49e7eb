/*
 * Shows an invite ranking with three tabs, each backed by an InviteRankFragment in a ViewPager,
 * for the ranking kind given by the "activity_type" extra. onCreate checks every required child
 * view and builds HomeBinding, then onViewsBound sets the title, wires the three tab views, builds
 * the three fragments and attaches the pager adapter and the page listener. The fragments are kept
 * in public fields, and both the tab listeners and the pager adapter are given this activity along
 * with an index or tag.
 */
package com.dx.ttchat.activity.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import ui.binding.HomeBinding;
import ui.binding.TitleBarBinding;

import app.ui3.InviteRankFragment;

import app.listener.BannerClickListener;

import app.invite.click.RankTabClickListener;

import views.ViewFinder;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.msg.TabPagerAdapter;
import com.dx.ttchat.activity.msg.PageChangeListener;

public class InviteRankActivity extends BaseActivity {

    /**
     * Set only when every view lookup in onCreate succeeds; onViewsBound reads it directly.
     */
    public HomeBinding binding;
    public InviteRankFragment firstFragment;
    public InviteRankFragment secondFragment;
    public InviteRankFragment thirdFragment;
    /**
     * A value of 1 picks the invite-count title; any other value, including the DEFAULT_VALUE used
     * when the extra is absent, picks the reward title.
     */
    public int activityType;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // Set after super so this color overrides anything the base status bar setup applied.
        getWindow().setStatusBarColor(-13641);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; setContentView attaches the root later.
        View view = getLayoutInflater().inflate(R.layout.activity_invite_rank, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int missingId = 2131297043;
        // Both guidelines, and the ConstraintLayout at 2131298370, are only checked for presence
        // and are not passed to the binding.
        if ((Guideline) ViewFinder.find(2131297043, view) != null) {
            missingId = 2131297044;
            if ((Guideline) ViewFinder.find(2131297044, view) != null) {
                missingId = 2131297369;
                View headerView = ViewFinder.find(2131297369, view);
                if (headerView != null) {
                    missingId = 2131297370;
                    View headerCover = ViewFinder.find(2131297370, view);
                    if (headerCover != null) {
                        missingId = 2131298202;
                        TextView firstTab = (TextView) ViewFinder.find(2131298202, view);
                        if (firstTab != null) {
                            missingId = 2131298203;
                            View firstIndicator = ViewFinder.find(2131298203, view);
                            if (firstIndicator != null) {
                                missingId = 2131298204;
                                TextView secondTab = (TextView) ViewFinder.find(2131298204, view);
                                if (secondTab != null) {
                                    missingId = 2131298205;
                                    View secondIndicator = ViewFinder.find(2131298205, view);
                                    if (secondIndicator != null) {
                                        missingId = 2131298206;
                                        TextView thirdTab = (TextView) ViewFinder.find(2131298206, view);
                                        if (thirdTab != null) {
                                            missingId = 2131298207;
                                            View thirdIndicator = ViewFinder.find(2131298207, view);
                                            if (thirdIndicator != null) {
                                                missingId = 2131298244;
                                                View tabBackground = ViewFinder.find(2131298244, view);
                                                if (tabBackground != null) {
                                                    missingId = 2131298316;
                                                    View titleBarView = ViewFinder.find(2131298316, view);
                                                    if (titleBarView != null) {
                                                        // The nested title bar gets its own TitleBarBinding,
                                                        // which onViewsBound reaches as tabsBinding.
                                                        TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                                        missingId = 2131298370;
                                                        if ((ConstraintLayout) ViewFinder.find(2131298370, view) != null) {
                                                            missingId = 2131298549;
                                                            ViewPager pager = (ViewPager) ViewFinder.find(2131298549, view);
                                                            if (pager != null) {
                                                                // The inflated root must be a ConstraintLayout for
                                                                // this cast and for setContentView.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                // Argument order must match the HomeBinding
                                                                // constructor, because several arguments share the
                                                                // View and TextView types.
                                                                binding = new HomeBinding(rootLayout, headerView,
                                                                        headerCover, firstTab, firstIndicator, secondTab, secondIndicator,
                                                                        thirdTab, thirdIndicator, tabBackground, titleBar, pager);
                                                                setContentView(rootLayout);
                                                                // Runs only after the binding is set and the content
                                                                // view is attached.
                                                                onViewsBound();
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
        // Reached only when a lookup returned null; the resource name makes the exception name the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void onViewsBound() {
        // 取参数
        activityType = getIntent().getIntExtra("activity_type", DEFAULT_VALUE);
        // 绑定事件
        binding.tabsBinding.backImage.setOnClickListener(new BannerClickListener(this, 22));
        // Only the value 1 selects the invite-count title.
        if (activityType == 1) {
            binding.tabsBinding.titleText.setText("邀请人数排名");
        } else {
            binding.tabsBinding.titleText.setText("奖励排名");
        }
        // 榜单切换
        binding.titleText.setOnClickListener(new RankTabClickListener(this, 0));
        binding.subtitleText.setOnClickListener(new RankTabClickListener(this, 1));
        binding.countText.setOnClickListener(new RankTabClickListener(this, 2));
        // 初始化Fragment
        firstFragment = new InviteRankFragment();
        // Each fragment's arguments come from k_2.d with its index and the key "type", and each
        // then gets the same activity_type, so the three tabs differ only by index.
        Bundle args1 = k_2.d(0, "type");
        args1.putInt("activity_type", activityType);
        firstFragment.setArguments(args1);
        secondFragment = new InviteRankFragment();
        Bundle args2 = k_2.d(1, "type");
        args2.putInt("activity_type", activityType);
        secondFragment.setArguments(args2);
        thirdFragment = new InviteRankFragment();
        Bundle args3 = k_2.d(2,"type");
        args3.putInt("activity_type", activityType);
        thirdFragment.setArguments(args3);
        // The adapter is attached only after all three fragment fields are filled; it and the page
        // listener both receive this activity and tag 10.
        binding.pager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 10));
        binding.pager.addOnPageChangeListener(new PageChangeListener(this, 10));
    }
}
