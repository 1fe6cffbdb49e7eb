/*
 * Runs the screen titled 填写新手机号, which binds one more EditText than the verification screen. It
 * relabels the Button as 完成 and attaches ChangePhoneStepClickListener instances to the toolbar
 * view and the Button. updateCountdown reads the shared countdown field and swaps the listView
 * label with the toolbar control. A Handler made in onCreate owns countdownTask, and finish
 * cancels it.
 */
package com.dx.ttchat.activity.setting;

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

public class ChangePhoneActivity2 extends BaseActivity {

	public static final int INITIAL_VALUE;

	public ProfileHeaderBinding binding;
	public Handler handler;
	public int countdown = 60;

	public final DelayedActionRunnable countdownTask = new DelayedActionRunnable(this, 2);

	@Override
	public final void finish() {
		// The keyboard is hidden first, and only when some view holds focus, since its window
		// token is needed.
		View v = getCurrentFocus();
		if (v != null) {
			this.mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
		// Removing the pending countdownTask keeps it from firing after finish; handler must
		// already exist.
		this.handler.removeCallbacks(this.countdownTask);
		super.finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// use LayoutInflater.inflate() to obtain ViewBinding
		View content = getLayoutInflater().inflate(R.layout.layout_change_phone_activity2, null, false);
		// Each lookup records its ID in id, so a null result can be reported by resource name at
		// the end.
		int id= 2131296743;
		Button emailin= (Button) ViewFinder.findChildViewById(id,content);
		if(emailin!=null) {
			id=2131296856;
			EditText tvemail= (EditText) ViewFinder.findChildViewById(id,content);
			if(tvemail!=null) {
				id=2131296863;
				EditText veryting= (EditText) ViewFinder.findChildViewById(id,content);
				if(veryting!=null) {
					id= 2131296986;
					TextView sendagaid=(TextView) ViewFinder.findChildViewById(id,content);
					if(sendagaid!=null) {
						id= 2131297272;
						TextView outnext=(TextView) ViewFinder.findChildViewById(id,content);
						if(outnext!=null) {
							id=2131297725;
							ProgressView progressBarView= (ProgressView) ViewFinder.findChildViewById(id,content);
							if(progressBarView!=null) {
								id=2131298244;
								ImageView cphone2_logo=(ImageView) ViewFinder.findChildViewById(id,content);
								if(cphone2_logo!=null) {
									id=2131298254;
									ImageView cphone2_video= (ImageView) ViewFinder.findChildViewById(id,content);
									if(cphone2_video!=null) {
										id=2131298316;
										View cphone2_headview=ViewFinder.findChildViewById(id,content);
										if(cphone2_headview!=null) {
											TitleBarBinding headviewHolder = TitleBarBinding.bind(cphone2_headview);

											binding=new ProfileHeaderBinding((ConstraintLayout)content,emailin,tvemail,veryting,sendagaid,outnext,progressBarView,headviewHolder);

											setContentView(content);

											// The handler starts idle, because nothing in onCreate
											// posts countdownTask.
											this.handler = new Handler();

											((TitleBarBinding) binding.contentView).backImage.setOnClickListener(new FinishClickListener(this, 15));
											((TitleBarBinding) binding.contentView).titleText.setText("填写新手机号");
											((Button) binding.iconView).setText("完成");
											((TextView) binding.panelView).setOnClickListener(new ChangePhoneStepClickListener(this, 0));
											((Button) binding.iconView).setOnClickListener(new ChangePhoneStepClickListener(this, 1));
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
		// id holds the ID of the first view that was not found.
		String name = content.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
	static {
		INITIAL_VALUE = 0;
	}

	/**
	 * This screen uses listView as the label and toolbar as the control. With countdown 5 the
	 * label shows 重新发送(5s) and the control is hidden; at zero the control returns and the label is
	 * hidden.
	 */
	public static void updateCountdown(ChangePhoneActivity2 changePhoneActivity2)  {
		if (changePhoneActivity2.countdown > 0) {
			((TextView) changePhoneActivity2.binding.footerView).setText("重新发送(" + changePhoneActivity2.countdown + "s)");
			((TextView) changePhoneActivity2.binding.footerView).setVisibility(0);
			((TextView) changePhoneActivity2.binding.panelView).setVisibility(8);
			return;
		}
		((TextView) changePhoneActivity2.binding.footerView).setVisibility(8);
		((TextView) changePhoneActivity2.binding.panelView).setVisibility(0);
	}
}
