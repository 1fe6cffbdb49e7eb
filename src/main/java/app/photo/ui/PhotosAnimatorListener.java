/*
 * Tracks the lifecycle of the preview slide animation. With action 0 it shows previewLayout at
 * start and clears isAnimating on end or cancel. Any other action also hides previewLayout then.
 */
package app.photo.ui;

import android.animation.Animator;

import com.dx.ttchat.commonview.photo.PhotosActivity;

public final class PhotosAnimatorListener implements Animator.AnimatorListener {
    public final int action;
    public final PhotosActivity activity;

    public PhotosAnimatorListener(PhotosActivity photosActivity, int action) {
        this.action = action;
        this.activity = photosActivity;
    }

    private final void discardEvent(Animator animator) {
    }

    private final void skipEvent(Animator animator) {
    }

    private final void dropEvent(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel mirrors end, so an interrupted slide still re-enables the isAnimating guard in
        // PhotosActionListener.
        if (this.action != 0) {
            this.activity.isAnimating = false;
            // 8 is View.GONE.
            this.activity.previewLayout.setVisibility(8);
            return;
        }
        this.activity.isAnimating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.action != 0) {
            this.activity.isAnimating = false;
            this.activity.previewLayout.setVisibility(8);
            return;
        }
        this.activity.isAnimating = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.action != 0) {
            return;
        }
        // 0 is View.VISIBLE. The layout becomes visible before the first frame.
        this.activity.previewLayout.setVisibility(0);
    }
}
