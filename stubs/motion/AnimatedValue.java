/* Stand-in for Compose foundation's fling result (the offset left over and the velocity it ended
 * with) under the renamed name the app's merged Java classes use (motion.AnimatedValue). */
package motion;

public final class AnimatedValue {
    public final float remainingOffset;
    public final float velocity;

    public AnimatedValue(float remainingOffset, float velocity) {
        this.remainingOffset = remainingOffset;
        this.velocity = velocity;
    }
}
