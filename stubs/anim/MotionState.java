/* Stand-in for Compose animation-core's AnimationState<Float> under the renamed name the app's merged
 * Java classes use (anim.MotionState): a value and its velocity. */
package anim;

public final class MotionState {
    public float value;
    public float velocity;

    public MotionState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
