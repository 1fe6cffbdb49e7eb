/*
 * Handles clicks on TestActivity views, choosing behaviour by the action code given at
 * construction: 0 opens a bottom dialog with a focused text field, 1 shows the Lottie view and
 * calls f() on it, 2 shows a short toast, 3 plays the activity's enter animation, and any other
 * code pulses the scale image. Every view and animation used here comes from the activity or its
 * binding.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.test.TestActivity;

/*****
 *
 * 自定义监听
 *
 */
public final class TestClickListener implements View.OnClickListener {

	public final int action;

	public final TestActivity activity;

	public TestClickListener(TestActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		final TestActivity ref = this.activity;
		switch (this.action) {
			case 0: {
				final Dialog dialog = new Dialog(ref, R.style.TestDialogTheme);
				dialog.setContentView(R.layout.layout_test_click_listener);
				final Window window = dialog.getWindow();
				// Layout params are applied only when a window is present; they pin the dialog to
				// the bottom and stretch it to the parent's width.
				if (window != null) {
					final WindowManager.LayoutParams lp = window.getAttributes();
					lp.gravity = Gravity.BOTTOM;
					lp.width = WindowManager.LayoutParams.FILL_PARENT;
					window.setAttributes(lp);
				}
				// Showing comes first so the edit field is on screen when it requests focus and
				// the keyboard is asked for.
				dialog.show();
				final View view1 = dialog.findViewById(R.id.edit_dialog);
				((EditText) view1).requestFocus();
				// Combining the unchanged and visible soft-input states asks for the keyboard to
				// appear for the focused field.
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
				break;
			}
			case 1: {
				((LottieAnimationView) ref.binding.a).setVisibility(View.VISIBLE);
				((LottieAnimationView) ref.binding.a).playAnimation();
				break;
			}
			case 2: {
				Toast.makeText(TestActivity.contextOf(ref), "click", Toast.LENGTH_SHORT).show();
				break;
			}
			case 3: {
				((ImageView) ref.binding.g).startAnimation(ref.enterAnimation);
				break;
			}
			default: {
				final AnimatorSet scaleSet1 = new AnimatorSet();
				final Animator anim1 = ObjectAnimator.ofFloat((ImageView) ref.binding.h, "scaleX", 1.5f).setDuration(500);
				final Animator anim2 = ObjectAnimator.ofFloat((ImageView) ref.binding.h, "scaleY", 1.5f).setDuration(500);
				// Both axes grow together to 1.5 times over 500 ms.
				scaleSet1.playTogether(anim1, anim2);

				final AnimatorSet scaleSet2 = new AnimatorSet();
				final Animator anim3 = ObjectAnimator.ofFloat((ImageView) ref.binding.h, "scaleX", 1f).setDuration(500);
				final Animator anim4 = ObjectAnimator.ofFloat((ImageView) ref.binding.h, "scaleY", 1f).setDuration(500);
				scaleSet2.playTogether(anim3, anim4);

				final AnimatorSet set = new AnimatorSet();
				// playSequentially runs the grow set and then the shrink set back to scale 1, so
				// one click gives a 1000 ms pulse that ends at normal size.
				set.playSequentially(scaleSet1, scaleSet2);
				set.start();
				break;
			}
		}
	}
}
