/* Stand-in for Compose animation-core's AnimationState (a float's current value and velocity)
 * under the renamed name the app's merged classes use (h0.AnimationState). */
package h0;

public final class AnimationState {
    public float value;
    public float velocity;

    public AnimationState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
