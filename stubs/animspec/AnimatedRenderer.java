/* Stand-in for the per-dimension spring animations of Compose animation-core's VectorizedSpringSpec
 * (the app names them animspec.AnimatedRenderer): each dimension springs with the given damping
 * ratio and stiffness (Compose's FloatSpringSpec) and settles within that dimension's visibility
 * threshold. */
package animspec;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

import animation.Renderer;
import animation.ValueProvider;

public final class AnimatedRenderer implements Renderer {
    private final FloatAnimationSpec[] specs;

    public AnimatedRenderer(float dampingRatio, float stiffness, ValueProvider visibilityThreshold) {
        specs = new FloatAnimationSpec[visibilityThreshold.getSize()];
        for (int i = 0; i < specs.length; i++) {
            specs[i] = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get(i));
        }
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return specs[index];
    }
}
