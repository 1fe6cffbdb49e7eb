/*
 * Shows a list screen whose data comes from a server request. onCreate inflates a layout, checks
 * that every required child view exists, wraps the views in a ProfileHeaderBinding, wires the
 * click and refresh handlers, sets up a vertical RecyclerView and then calls loadCards. The
 * response goes to an ApiResponseCallback that receives this activity. cardList and adapter are
 * public fields that this class never assigns. showNetError reads cardList to decide whether the
 * base error screen is shown.
 */
package com.dx.ttchat.activity.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.MultiTargetHandler;

import app.listener.BannerClickListener;

import ui.binding.TitleBarBinding;

import app.util5.RefreshHelper;

import app.ui.adapter.MultiTypeAdapter3;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

import account.handlers.CardClickListener;

import ui.binding.ProfileHeaderBinding;

import java.util.ArrayList;

import retrofit2.Call;

import app.api.ApiClient;

public class MyCardActivity extends BaseActivity {

	public ProfileHeaderBinding binding;
	/**
	 * Read by showNetError; nothing in this class assigns it, so it stays null until other code
	 * sets it.
	 */
	public ArrayList cardList;
	public MultiTypeAdapter3 adapter;
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Returns the activity's mContext field; it behaves the same as getActivity at the end of the
	 * class.
	 */
	public static Activity getContextActivity(MyCardActivity ctx) {
		return ctx.mContext;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = this.getLayoutInflater().inflate(R.layout.activity_my_card, null, false);
		// i always holds the ID currently being looked up. If any lookup below returns null, the
		// nesting is left and the exception at the end names that ID. Example: a layout without
		// the RecyclerView leaves i at 2131297943 when the chain breaks.
		int i = 2131296889;
		// This TextView, like the RelativeLayout and ImageView further down, is only checked for
		// presence; the binding stores just the views passed to its constructor.
		if ((TextView) ViewFinder.findChildViewById(2131296889, view) != null) {
			i = 2131296891;
			ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296891, view);
			if (innerLayout != null) {
				i = 2131296988;
				TextView firstText = (TextView) ViewFinder.findChildViewById(2131296988, view);
				if (firstText != null) {
					i = 2131297725;
					ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
					if (progressView != null) {
						i = 2131297943;
						RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, view);
						if (recyclerView != null) {
							i = 2131298124;
							SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder
									.findChildViewById(2131298124, view);
							if (refreshLayout != null) {
								i = 2131298244;
								TextView secondText = (TextView) ViewFinder.findChildViewById(2131298244, view);
								if (secondText != null) {
									i = 2131298256;
									if ((RelativeLayout) ViewFinder.findChildViewById(2131298256, view) != null) {
										i = 2131298258;
										if ((ImageView) ViewFinder.findChildViewById(2131298258, view) != null) {
											i = 2131298316;
											View titleView = ViewFinder.findChildViewById(2131298316, view);
											if (titleView != null) {
												// The title bar is an included layout, so its own
												// binding is created from the found view and then
												// nested in the outer binding.
												TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
												ConstraintLayout root = (ConstraintLayout) view;
												this.binding = new ProfileHeaderBinding(root, innerLayout, firstText,
														progressView, recyclerView, refreshLayout, secondText, titleBar);
												// The root given to setContentView is the same view
												// the binding was built from, so the bound children
												// are the ones on screen.
												this.setContentView(root);
												((ImageView) ((TitleBarBinding) this.binding.statusView).backImage)
														.setOnClickListener(new BannerClickListener(this, 9));
												((TextView) ((TitleBarBinding) this.binding.statusView).titleText)
														.setText((CharSequence) "我的卡券");
												((TextView) this.binding.iconView)
														.setOnClickListener(new CardClickListener(this, 0));
												((TextView) this.binding.footerView)
														.setOnClickListener(new CardClickListener(this, 1));
												// contentView is the SmartRefreshLayout found
												// earlier. RefreshHelper configures it before the
												// MultiTargetHandler and the B and s settings below
												// are applied to the same instance.
												RefreshHelper.initRefreshLayout(this,
														(SmartRefreshLayout) this.binding.contentView);
												((SmartRefreshLayout) this.binding.contentView)
														.u(new MultiTargetHandler(this, 24));
												SmartRefreshLayout refreshView = (SmartRefreshLayout) this.binding.contentView;
												refreshView.B = true;
												refreshView.s(false);
												// Orientation 1 is LinearLayoutManager.VERTICAL, so
												// items stack top to bottom.
												LinearLayoutManager manager = new LinearLayoutManager(this);
												manager.setOrientation(1);
												((RecyclerView) this.binding.titleView).setLayoutManager(manager);
												// The request is started last, after every view,
												// listener and layout manager above is in place.
												this.loadCards();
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
		// Reached only when some lookup returned null; getResourceName turns the recorded i into
		// the ID's resource name for the message.
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void setStatusBar() {
		super.setStatusBar();
		this.getWindow().setStatusBarColor(-394759);
	}

	@Override
	public final boolean showNetError() {
		// The base error screen is used only when isListNull reports cardList. Once cards are
		// held, the method returns false without calling the base method.
		if (this.isListNull(this.cardList)) {
			return super.showNetError();
		}
		return false;
	}

	public final void loadCards() {
		// Passes null as the getCardList argument; getDataFromServer receives the call together
		// with an ApiResponseCallback built from this activity and 22.
		this.getDataFromServer((Call) ApiClient.getInstance().getService().getCardList(null),
				new ApiResponseCallback(this, 22));
	}

	public static Activity getActivity(MyCardActivity cardActivity) {
		return cardActivity.mContext;
	}
}
