/*
 * Moves the photo-wall image up or down on each animation frame, following the animator's current
 * value.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.dx.ttchat.activity.PhotoWallActivity;

public final class PhotoWallAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final PhotoWallActivity activity;

    public PhotoWallAnimatorListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; each one is applied directly as translationY in
        // pixels.
        float y = (float) animation.getAnimatedValue();
        ((ImageView) activity.binding.ivPhotoWall).setTranslationY(y);
    }
}
