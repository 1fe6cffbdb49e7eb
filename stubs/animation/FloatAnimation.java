/* Stand-in for Lottie's FloatKeyframeAnimation (the app's copy of Lottie's transform code names it
 * animation.FloatAnimation): a float animated through keyframes; getFloatValue gives it unboxed. */
package animation;

import java.util.List;

import value.Keyframe;

public class FloatAnimation extends BaseAnimation<Float, Float> {
    public FloatAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        Float value = getValue();
        return value == null ? 0f : value;
    }
}
