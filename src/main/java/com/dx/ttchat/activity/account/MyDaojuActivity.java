/*
 * Builds a two-tab screen backed by a ViewPager. onCreate finds and checks the required views and
 * stores them in a PagerBinding. It then sets the title, attaches a TabClickListener to each tab
 * label, creates both fragments, and gives the pager a TabPagerAdapter and a PageChangeListener.
 * currentTab, gridFragment and listFragment are public fields, and the adapter and listeners all
 * receive this activity. The page shown first depends on the user's gender.
 */
package com.dx.ttchat.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import views.ViewFinder;

import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;
import com.dx.ttchat.BaseActivity;

import ui.binding.PagerBinding;

import app.listener.BannerClickListener;

import account.handlers.DaojuTabClickListener;

import io.rong.imkit.R;

import app.ui3.RecyclerListFragment;
import app.ui3.GridListFragment;

public class MyDaojuActivity extends BaseActivity {

	public PagerBinding binding;
	public GridListFragment gridFragment;
	public RecyclerListFragment listFragment;
	/**
	 * 0 or 1: the pager index chosen at start, set once in onCreate from the user's gender.
	 */
	public int currentTab;
	public static final int DEFAULT_VALUE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = this.getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_my_daoju, null, false);
		// i follows the ID being looked up, so the exception at the end can name the first one
		// that is missing.
		int i = R.id.middle;
		View middleView = ViewFinder.findChildViewById(R.id.middle, view);
		if (middleView != null) {
			i = 2131298202;
			TextView firstTab = (TextView) ViewFinder.findChildViewById(2131298202, view);
			if (firstTab != null) {
				i = 2131298203;
				View firstIndicator = ViewFinder.findChildViewById(2131298203, view);
				if (firstIndicator != null) {
					i = 2131298204;
					TextView secondTab = (TextView) ViewFinder.findChildViewById(2131298204, view);
					if (secondTab != null) {
						i = 2131298205;
						View secondIndicator = ViewFinder.findChildViewById(2131298205, view);
						if (secondIndicator != null) {
							i = 2131298316;
							View titleView = ViewFinder.findChildViewById(2131298316, view);
							if (titleView != null) {
								// The title bar is an included layout wrapped by r0_2.u. Below,
								// its b_4 field is cast to ImageView for the back click and its c
								// field to TextView for the title.
								r0_2 titleBar = r0_2.u(titleView);
								i = 2131298370;
								// This ConstraintLayout is only checked for presence and is not
								// passed to the binding.
								if ((ConstraintLayout) ViewFinder.findChildViewById(2131298370, view) != null) {
									i = 2131298549;
									ViewPager pager = (ViewPager) ViewFinder.findChildViewById(2131298549, view);
									if (pager != null) {
										ConstraintLayout root = (ConstraintLayout) view;
										this.binding = new PagerBinding(root, middleView, firstTab, firstIndicator,
												secondTab, secondIndicator, titleBar, pager);
										this.setContentView(root);
										// Gender 2 starts on page 0 and any other value on page 1.
										// Example: a user whose getGender returns 1 gets
										// currentTab 1, so the pager is moved to its second page
										// below.
										this.currentTab = this.getUser_2().getGender() == 2 ? 0 : 1;
										((ImageView) this.binding.toolbarBinding.b_4)
												.setOnClickListener(new BannerClickListener(this, 10));
										((TextView) this.binding.toolbarBinding.c).setText((CharSequence) "我的道具");
										this.binding.titleText.setOnClickListener(new DaojuTabClickListener(this, 0));
										this.binding.subtitleText.setOnClickListener(new DaojuTabClickListener(this, 1));
										// Both fragments are created before the adapter is
										// attached to the pager; this class itself never reads
										// them again.
										this.gridFragment = new GridListFragment();
										this.listFragment = new RecyclerListFragment();
										TabPagerAdapter pagerAdapter = new TabPagerAdapter(this,
												this.getSupportFragmentManager(), 4);
										this.binding.pager.setAdapter(pagerAdapter);
										this.binding.pager.addOnPageChangeListener(new PageChangeListener(this, 4));
										// A freshly adapted ViewPager shows item 0, so only the
										// second tab needs an explicit move.
										if (this.currentTab == 1) {
											this.binding.pager.setCurrentItem(1);
										}
										return;
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void setStatusBar() {
		super.setStatusBar();
		this.getWindow().setStatusBarColor(-1);
	}
}
