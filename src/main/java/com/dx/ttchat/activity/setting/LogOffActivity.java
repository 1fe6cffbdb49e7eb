/*
 * Runs the account-cancellation screen. It binds a button, progress view, title bar and DWebView,
 * and loads the logout page whose address comes from the WebInit cached in MMKV. A Handler posts
 * countdownTask one second after creation, starting from a countdown of 15. onDestroy removes the
 * task and drops the handler.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.WebInit;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.webview.DWebView;
import com.tencent.mmkv.MMKV;

import ui.binding.TitleBarBinding;

import binding.ActivityQuestionDoneBinding;

public class LogOffActivity extends BaseActivity {
	/**
	 * （注销账号）
	 */
	public ActivityQuestionDoneBinding binding;
	public Handler handler;
	public int countdown = 15;
	public final DelayedActionRunnable countdownTask = new DelayedActionRunnable(this, 5);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// use LayoutInflater.inflate() to obtain ViewBinding
		View content = getLayoutInflater().inflate(R.layout.activity_log_off, null, false);
		int id= 2131296743;
		Button btnleft= (Button) ViewFinder.findChildViewById(id,content);
		if(btnleft!=null) {
			id= 2131297725;
			ProgressView progressBar= (ProgressView) ViewFinder.findChildViewById(id,content);
			if(progressBar!=null) {
				id=2131298316;
				View headview=ViewFinder.findChildViewById(id,content);
				if(headview!=null) {
					TitleBarBinding headviewHolder = TitleBarBinding.bind(headview);

					// The title bar is bound before the web view lookup; if that lookup fails, id
					// points at the web view.
					id=2131298601;
					DWebView wbvquest= (DWebView) ViewFinder.findChildViewById(id,content);
					if(wbvquest!=null) {
						binding=new ActivityQuestionDoneBinding((ConstraintLayout)content,btnleft,progressBar,headviewHolder,wbvquest);

						setContentView(content);

						this.handler = new Handler();
						// The first run of countdownTask is scheduled one second after onCreate.
						this.handler.postDelayed(this.countdownTask, 1000L);
						((TitleBarBinding) binding.titleBar).titleText.setText("注销账号");
						((Button) binding.actionButton).setOnClickListener(new ActionClickListener(this, 3));

						// Reads the WebInit parcelable stored under webInit; its web_logout value
						// is the page loaded below.
						WebInit config = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
						((DWebView) binding.webView).loadUrl(config.getWeb_logout());

						return;

					}
				}
			}
		}
		String name = content.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@Override
	public final void onDestroy() {
		// The pending countdownTask is removed before the handler is cleared, so no tick runs
		// against a destroyed activity.
		this.handler.removeCallbacks(this.countdownTask);
		this.handler = null;
		super.onDestroy();
	}
}
