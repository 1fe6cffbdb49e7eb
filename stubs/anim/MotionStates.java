/* Stand-in for Compose animation-core's AnimationState(initialValue, initialVelocity) factory under
 * the renamed name the app's merged Java classes use (anim.MotionStates.of). */
package anim;

public final class MotionStates {
    private MotionStates() {
    }

    public static MotionState of(float value, float velocity) {
        return new MotionState(value, velocity);
    }
}
