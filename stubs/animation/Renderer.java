/* Stand-in for Compose animation-core's Animations (internal to Compose; the app's copy of
 * Compose's spring spec names it animation.Renderer): the float animation that drives each
 * dimension of a vector. */
package animation;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface Renderer {
    FloatAnimationSpec get(int index);
}
