/*
 * Runs the account-verification screen of a phone-number change. It inflates a layout, checks that
 * every required child view exists, and wraps them in a ProfileHeaderBinding. It then sets the
 * title and shows a masked copy of the current user's mobile number. Two ChangePhoneClickListener
 * instances handle taps, while updateCountdown uses the shared countdown field to switch between a
 * resend label and the clickable control. A Handler created in onCreate carries countdownTask, and
 * finish cancels that task.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;

import ui.binding.ProfileHeaderBinding;
import ui.binding.TitleBarBinding;

public class ChangePhoneActivity1 extends BaseActivity {

	public static final int INITIAL_VALUE;

	public ProfileHeaderBinding binding;
	public Handler handler;
	public int countdown = 60;
	public boolean youngMode;

	public final DelayedActionRunnable countdownTask = new DelayedActionRunnable(this, 1);

	@Override
	public final void finish() {
		// The soft keyboard is hidden through the focused view's window token, so with no focused
		// view there is nothing to hide and the step is skipped.
		View v = getCurrentFocus();
		if (v != null) {
			this.mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
		// Cancels any pending countdownTask so it cannot update views after the activity closes;
		// this needs handler, which onCreate creates.
		this.handler.removeCallbacks(this.countdownTask);
		super.finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// use LayoutInflater.inflate() to obtain ViewBinding
		View content = getLayoutInflater().inflate(R.layout.layout_change_phone_activity1, null, false);
		// id is set before every lookup, so when one returns null the exception code after the
		// nested checks still knows which view was missing.
		int id= 2131296743;
		Button emailin= (Button) ViewFinder.findChildViewById(id,content);
		if(emailin!=null) {
			id=2131296856;
			EditText tvemail= (EditText) ViewFinder.findChildViewById(id,content);
			if(tvemail!=null) {
				id= 2131296986;
				TextView unlock=(TextView) ViewFinder.findChildViewById(id,content);
				if(unlock!=null) {
					id= 2131297272;
					TextView innext=(TextView) ViewFinder.findChildViewById(id,content);
					if(innext!=null) {
						id= 2131297642;
						TextView texttip=(TextView) ViewFinder.findChildViewById(id,content);
						if(texttip!=null) {
							id=2131297725;
							ProgressView progressBarView= (ProgressView) ViewFinder.findChildViewById(id,content);
							if(progressBarView!=null) {
								id=2131298244;
								ImageView cphone1_logo=(ImageView) ViewFinder.findChildViewById(id,content);
								if(cphone1_logo!=null) {
									id=2131298254;
									ImageView cphone1_video= (ImageView) ViewFinder.findChildViewById(id,content);
									if(cphone1_video!=null) {
										id=2131298316;
										View cphone1_headview=ViewFinder.findChildViewById(id,content);
										if(cphone1_headview!=null) {
											TitleBarBinding headviewHolder = TitleBarBinding.bind(cphone1_headview);

											binding=new ProfileHeaderBinding((ConstraintLayout)content,emailin,tvemail,unlock,innext,texttip,progressBarView,headviewHolder);

											setContentView(content);

											this.handler = new Handler();
											this.youngMode = getIntent().getBooleanExtra("young_mode", false);

											((TitleBarBinding) binding.contentView).backImage.setOnClickListener(new FinishClickListener(this, 14));
											((TitleBarBinding) binding.contentView).titleText.setText("账号验证");
											String mobile = getCurrentUser().getMobile();
											// Keeps the first three characters and everything from
											// index eight on, with five asterisks between;
											// 13812345678 becomes 138*****678. The number must
											// have at least eight characters, or substring throws.
											mobile = mobile.substring(0, 3) + "*****" + mobile.substring(8);
											((TextView) binding.footerView).setText(mobile);
											((TextView) binding.titleView).setOnClickListener(new ChangePhoneClickListener(this, 0));
											((Button) binding.iconView).setOnClickListener(new ChangePhoneClickListener(this, 1));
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
		// Only reached when a lookup returned null; id still holds that view's ID, so the message
		// names its resource.
		String name = content.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
	static {
		INITIAL_VALUE = 0;
	}

	public static Activity getActivityForView(ChangePhoneActivity1 activity)  {
		return activity.mContext;
	}

	public static Activity getActivityContext(ChangePhoneActivity1 activity)  {
		return activity.mContext;
	}

	/**
	 * With countdown 60 the label reads 重新发送(60s) and is made visible (0), and the bannerView
	 * control is hidden (8). Once countdown reaches zero or below, the visibility is swapped back
	 * so the control can be tapped again.
	 */
	public static void updateCountdown(ChangePhoneActivity1 changePhoneActivity1)  {
		if (changePhoneActivity1.countdown > 0) {
			((TextView) changePhoneActivity1.binding.panelView).setText("重新发送(" + changePhoneActivity1.countdown + "s)");
			((TextView) changePhoneActivity1.binding.panelView).setVisibility(0);
			((TextView) changePhoneActivity1.binding.titleView).setVisibility(8);
			return;
		}
		((TextView) changePhoneActivity1.binding.panelView).setVisibility(8);
		((TextView) changePhoneActivity1.binding.titleView).setVisibility(0);
	}
}
