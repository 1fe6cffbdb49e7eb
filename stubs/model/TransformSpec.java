/* Stand-in for Lottie's AnimatableTransform model (com.airbnb.lottie.model.animatable; the app's
 * copy of Lottie's transform code names it model.TransformSpec and reads its parts as fields): the
 * keyframes of a layer's anchor point, position, scale, rotation, skew, skew angle and opacities;
 * each present part makes its own animation (a FloatAnimation for float parts). */
package model;

import java.util.List;

import animation.BaseAnimation;
import animation.FloatAnimation;
import value.Keyframe;

public class TransformSpec {
    /** One animatable part: its keyframes. */
    public static class Part<T> {
        public final List<Keyframe<T>> keyframes;

        public Part(List<Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public BaseAnimation<T, T> createAnimation() {
            boolean floats = !keyframes.isEmpty();
            for (Keyframe<T> keyframe : keyframes) {
                floats &= keyframe.startValue instanceof Float;
            }
            if (floats) {
                return (BaseAnimation) new FloatAnimation((List) keyframes);
            }
            return new BaseAnimation<>(keyframes);
        }
    }

    public Part<?> anchorPoint;
    public Part<?> position;
    public Part<?> scale;
    public Part<?> rotation;
    public Part<?> skew;
    public Part<?> skewAngle;
    public Part<?> opacity;
    public Part<?> startOpacity;
    public Part<?> endOpacity;
}
