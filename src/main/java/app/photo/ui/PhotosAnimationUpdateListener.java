/*
 * Receives frame updates from the preview slide animator, which PhotosActionListener builds with
 * action 0. Each branch unboxes the animated value as an Integer, which matches the int animator
 * made by ValueAnimator.ofInt.
 */
package app.photo.ui;

import android.animation.ValueAnimator;

import com.dx.ttchat.commonview.photo.PhotosActivity;

public final class PhotosAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final PhotosActivity activity;

    public PhotosAnimationUpdateListener(PhotosActivity photosActivity, int action) {
        this.action = action;
        this.activity = photosActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.action) {
            default: {
                int animatedValue = (Integer)valueAnimator.getAnimatedValue();
                int defaultValue = PhotosActivity.DEFAULT_VALUE;
                // Every update ends in a NullPointerException.
                throw null;
            }
            case 0: {
                int animatedValue = (Integer)valueAnimator.getAnimatedValue();
                int defaultValue = PhotosActivity.DEFAULT_VALUE;
                // Every update ends in a NullPointerException.
                throw null;
            }
        }
    }
}
