/* Stand-in for Compose animation-core's DecayAnimationSpec<Float> under the renamed name the app's
 * merged Java classes use (anim.DecaySpec): where a fling that starts at a value with a velocity
 * comes to rest. */
package anim;

public interface DecaySpec {
    float targetValue(float initialValue, float initialVelocity);
}
