/*
 * Routes clicks on Test4Activity views by the action code fixed at construction: 0 loads the
 * failure log, 1 runs ViewFinder on the host activity and then flushes AppLogger, and any other
 * code opens an InputDialog.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dx.ttchat.activity.test.Test4Activity;
import com.dx.ttchat.util.AppLogger;

import app.dialog.InputDialog;
import views.ViewFinder;

/*****
 *
 * 自定义监听
 *
 */
public final class Test4ClickListener implements View.OnClickListener {

	public final int action;

	public final Test4Activity activity;

	public Test4ClickListener(Test4Activity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		final Test4Activity ref = this.activity;
		switch (this.action) {
			case 0: {
				Test4Activity.loadFailLog(ref);
				break;
			}
			case 1: {
				ViewFinder.find(Test4Activity.getHostActivity(ref));
				AppLogger.flush();
				break;
			}
			default: {
				final InputDialog fragment = new InputDialog();
				// The activity's retryAction is attached before show, so the dialog holds its
				// callback from the moment it is displayed.
				fragment.callback = ref.retryAction;
				final FragmentManager manager = ref.getSupportFragmentManager();
				fragment.show(manager, "InputDialogFragment");
				break;
			}
		}
	}
}
