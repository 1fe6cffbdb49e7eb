/*
 * Serves two home page animations, chosen by mode. In mode 0 the animating flag is cleared whether
 * the animation ends or is cancelled. In any other mode, when the animation ends, the Lottie view
 * switches to a looping segment.
 */
package app.listener;

import android.animation.Animator;

import com.dx.ttchat.activity.HomePageActivity;

public final class HomePageAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    public final HomePageActivity activity;

    public HomePageAnimatorListener(HomePageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                // Clearing the flag on cancel as well as on end keeps animating from staying true
                // after an interrupted run.
                activity.animating = false;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                activity.animating = false;
                break;
            default:
                HomePageActivity a = activity;
                // The activity's lottieListener is detached before the view is reconfigured.
                // Frames 30 through 89 are then set with a repeat count of -1, which repeats
                // without end, and f() is called.
                a.binding.animationView.removeAnimatorListener(a.lottieListener);
                a.binding.animationView.setMinFrame(30);
                a.binding.animationView.setMaxFrame(89);
                a.binding.animationView.setRepeatCount(-1);
                a.binding.animationView.playAnimation();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // Repeat events are ignored in every mode.
        switch (mode) {
            case 0:
            default:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Start events are ignored in every mode.
        switch (mode) {
            case 0:
            default:
                break;
        }
    }
}
