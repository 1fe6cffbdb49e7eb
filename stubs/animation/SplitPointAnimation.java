/* Stand-in for Lottie's SplitDimensionPathKeyframeAnimation (the app's copy of Lottie's transform
 * code names it animation.SplitPointAnimation and sets its x/y callbacks as fields): a point whose x
 * and y are animated separately; a LottieValueCallback for x or y replaces that coordinate. */
package animation;

import android.graphics.PointF;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public class SplitPointAnimation extends BaseAnimation<PointF, PointF> {
    private final BaseAnimation<Float, Float> xAnimation;
    private final BaseAnimation<Float, Float> yAnimation;
    public Object xValueCallback;
    public Object yValueCallback;

    public SplitPointAnimation(BaseAnimation<Float, Float> xAnimation, BaseAnimation<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        super.setProgress(progress);
    }

    @Override
    public PointF getValue() {
        return new PointF(coordinate(xAnimation, xValueCallback), coordinate(yAnimation, yValueCallback));
    }

    @SuppressWarnings("unchecked")
    private float coordinate(BaseAnimation<Float, Float> animation, Object callback) {
        Float value = animation.getValue();
        if (callback instanceof LottieValueCallback) {
            Float supplied = ((LottieValueCallback<Float>) callback).getValueInternal(
                    0f, 1f, value, value, progress, progress, progress);
            if (supplied != null) {
                value = supplied;
            }
        }
        return value == null ? 0f : value;
    }
}
