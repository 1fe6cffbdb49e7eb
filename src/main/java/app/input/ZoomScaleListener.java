/*
 * Pinch listener that multiplies a ZoomableViewGroup's scale by each gesture step's factor and
 * keeps the result in range. It requests a new layout only when the value actually changed.
 */
package app.input;

import android.util.Log;
import android.view.ScaleGestureDetector;

import com.dx.ttchat.view.ZoomableViewGroup;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomableViewGroup zoomGroup;

    public ZoomScaleListener(ZoomableViewGroup zoomableViewGroup) {
        this.zoomGroup = zoomableViewGroup;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        ZoomableViewGroup zoomableViewGroup = this.zoomGroup;
        float oldScale = zoomableViewGroup.scale;
        // Factors compound from one event to the next: a scale of 2.0 followed by a factor of 1.5
        // gives 3.0.
        zoomableViewGroup.scale = scaleFactor * oldScale;
        // Keep the zoom between 1x and 5x
        ZoomableViewGroup clampedGroup = this.zoomGroup;
        clampedGroup.scale = Math.max(1.0f, Math.min(clampedGroup.scale, 5.0f));
        ZoomableViewGroup changedGroup = this.zoomGroup;
        float newScale = changedGroup.scale;
        // lastScale holds the last applied value. Pinching further while pinned at 5.0 therefore
        // leaves it equal and skips both the log and the layout pass.
        if (newScale != changedGroup.lastScale) {
            changedGroup.lastScale = newScale;
            Log.w("ZoomableViewGroup", "onScale: scaleFactor=" + changedGroup.scale);
            changedGroup.requestLayout();
        }
        // Returning true marks the event as consumed, so the detector measures the next factor
        // from this event.
        return true;
    }
}
