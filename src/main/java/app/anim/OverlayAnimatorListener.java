/*
 * Animator listener whose behaviour depends on kind. Kind 0 springs the target view back to unit
 * scale when an animation ends. Kind 1 keeps a Transition's running-animator list and an
 * AnimatorCollection in step with an animator's lifetime. Kind 2 shows a drawable on a
 * CircularRevealWidget overlay while an animation runs and clears it afterwards.
 */
package app.anim;

import animation.AnimatorCallback;
import collection.AnimatorCollection;
import circularreveal.CircularRevealWidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.transition.Transition;

public final class OverlayAnimatorListener extends android.animation.AnimatorListenerAdapter {
    public final int kind;
    public final Object payload;
    public final Object target;

    public OverlayAnimatorListener(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // The return to scale 1 over 100 ms starts only after the first animation ends,
                // and it is chained to an AnimatorCallback built from this listener and 5.
                super.onAnimationEnd(animator);
                ((View) this.target).animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).setListener(new AnimatorCallback(this, 5));
                return;
            // The animator was added to mCurrentAnimators at start and is removed here; it is also
            // removed from the AnimatorCollection target.
            case 1:
                ((AnimatorCollection) this.target).remove(animator);
                ((Transition) this.payload).mCurrentAnimators.remove(animator);
                return;
            // Every kind other than 0 and 1 lands here, so the overlay is cleared after animations
            // of kind 2.
            default:
                ((CircularRevealWidget) this.target).setCircularRevealOverlayDrawable(null);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                ((Transition) this.payload).mCurrentAnimators.add(animator);
                return;
            case 2:
                ((CircularRevealWidget) this.target).setCircularRevealOverlayDrawable((Drawable) this.payload);
                return;
            // Kind 0 has no start behaviour beyond the adapter's.
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Shortcut for kind 2, with the drawable as the payload shown during the animation.
     */
    public OverlayAnimatorListener(CircularRevealWidget circularRevealWidget, Drawable drawable) {
        this.kind = 2;
        this.target = circularRevealWidget;
        this.payload = drawable;
    }
}
