/*
 * Animator listener shared by two hosts, with the target held as Object and cast according to
 * mode. Mode 0 switches GiveCardDialogActivity's Lottie view from its intro to an endless loop
 * when the first play ends. Other modes update the FirstPageFragment list row at playingPosition:
 * the cover is hidden while the animation plays, then restored and the animation cleared at the
 * end. The end callback also reschedules the fragment's hideTask.
 */
package app.listener;

import android.animation.Animator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.CharmRuleDialogBinding;
import app.ui3.FirstPageFragment;
import app.ui.adapter.ProgressItemHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.activity.GiveCardDialogActivity;

/**
 * Animation callbacks of GiveCardDialogActivity (mode 0) and FirstPageFragment (other modes).
 */
public final class LottieAnimationListener implements Animator.AnimatorListener {

    public final int mode;
    public final Object target;

    /**
     * The target must be a GiveCardDialogActivity for mode 0 and a FirstPageFragment otherwise, or
     * the casts in the callbacks throw.
     */
    public LottieAnimationListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void onHookStart(final Animator anim) {
    }

    private void onHookEnd(final Animator anim) {
    }

    private void onHookCancel(final Animator anim) {
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (this.mode) {
            case 0: {
                // After the intro plays once, loop frames 60-209.
                GiveCardDialogActivity act = (GiveCardDialogActivity) this.target;
                LottieAnimationView animationView = (LottieAnimationView) act.binding.animationView;
                LottieAnimationListener listener = act.dismissListener;
                // Removes the listener stored on the activity from the view's inner animator, so
                // the looping playback that follows is no longer reported to it.
                animationView.removeAnimatorListener(listener);
                ((LottieAnimationView) act.binding.animationView).setMinFrame(60);
                ((LottieAnimationView) act.binding.animationView).setMaxFrame(209);
                ((LottieAnimationView) act.binding.animationView).setRepeatCount(-1);
                ((LottieAnimationView) act.binding.animationView).playAnimation();
                break;
            }
            default: {
                FirstPageFragment frag = (FirstPageFragment) this.target;
                // Looks up the holder laid out at playingPosition. It is null or of another type
                // when that row is not on screen, and then only the timing steps below run.
                RecyclerView.ViewHolder holder = ((RecyclerView) frag.binding.recyclerView).D(frag.playingPosition);
                if (holder instanceof ProgressItemHolder) {
                    ProgressItemHolder playing = (ProgressItemHolder) holder;
                    ((ImageView) playing.binding.coverView).setVisibility(0);
                    CharmRuleDialogBinding binding = playing.binding;
                    ((LottieAnimationView) binding.animationView).setImageDrawable(null);
                    ((LottieAnimationView) binding.animationView).setVisibility(8);
                }
                // Records when the animation ended and replaces any pending hideTask with a single
                // one 200 ms later, only while the fragment is visible. A hidden fragment is left
                // with no pending hideTask.
                frag.lastRefreshTime = System.currentTimeMillis();
                frag.handler.removeCallbacks(frag.hideTask);
                if (frag.isVisible()) {
                    frag.handler.postDelayed(frag.hideTask, 200L);
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                FirstPageFragment frag = (FirstPageFragment) this.target;
                RecyclerView.ViewHolder holder = ((RecyclerView) frag.binding.recyclerView).D(frag.playingPosition);
                if (holder instanceof ProgressItemHolder) {
                    ((ImageView) ((ProgressItemHolder) holder).binding.coverView).setVisibility(4);
                }
                break;
            }
        }
    }
}
