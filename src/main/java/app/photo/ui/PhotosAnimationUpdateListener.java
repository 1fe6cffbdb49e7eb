/*
 * Receives frame updates from the preview slide animator: PhotosActionListener builds it with
 * action 0 to open the panel, showPreviewPanel with action 1 to close it. Both unbox the animated
 * value as an Integer, which matches the int animator made by ValueAnimator.ofInt, and give the
 * panel the height that is left of maxPreviewHeight.
 */
package app.photo.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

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
        int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        // Opening runs the value from maxPreviewHeight down to 0, so the panel grows to its full
        // height; closing runs it from 0 up, so the panel shrinks to nothing before it is hidden.
        ViewGroup.LayoutParams params = activity.previewLayout.getLayoutParams();
        params.height = activity.maxPreviewHeight - animatedValue;
        activity.previewLayout.setLayoutParams(params);
    }
}
