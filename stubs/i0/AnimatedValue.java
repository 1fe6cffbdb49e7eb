/* Stand-in for Compose animation-core's AnimationResult under the renamed name the app's merged
 * classes use (i0.AnimatedValue): the value and velocity an animation ended with. */
package i0;

public final class AnimatedValue {
    public final float value;
    public final float velocity;

    public AnimatedValue(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
