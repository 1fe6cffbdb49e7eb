/* Stand-in for Compose animation-core's animateTo (served only as the desktop build, whose suspend
 * internals the app's compiled code can't call) under the renamed name the app's merged classes use
 * (i0.Interpolator.animate): without a frame clock here the animation completes at once, the state
 * taking the target's second component with no velocity left. */
package i0;

import f0.AnimationSpec;
import f0.Vectors;
import h0.AnimationState;

public final class Interpolator {
    private Interpolator() {
    }

    public static Object animate(AnimationState state, float start, Vectors target, AnimationSpec spec, FrameSource frameSource, Continuation2 continuation) {
        state.value = target.v2;
        state.velocity = 0f;
        return new AnimatedValue(state.value, 0f);
    }
}
