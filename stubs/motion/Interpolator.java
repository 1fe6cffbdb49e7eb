/* Stand-in for Compose foundation's animateDecay-driven fling (served only in its desktop build,
 * whose suspend internals the app's compiled code can't call) under the renamed name the app's
 * merged Java classes use (motion.Interpolator.animate): without a frame clock here the scope is
 * scrolled by the whole distance at once and the state comes to rest there. */
package motion;

import anim.DecaySpec;
import anim.MotionState;
import scroll.ScrollingScope;

public final class Interpolator {
    private Interpolator() {
    }

    public static Object animate(ScrollingScope scope, float distance, float offset, MotionState state, DecaySpec spec, FrameSource frameSource, Continuation2 continuation) {
        float consumed = scope.scrollBy(distance);
        state.value += consumed;
        state.velocity = 0f;
        return new AnimatedValue(offset - consumed, 0f);
    }
}
