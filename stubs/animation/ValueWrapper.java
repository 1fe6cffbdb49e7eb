/* Stand-in for Compose animation-core's VectorizedFloatAnimationSpec (its constructor over
 * Animations is internal; the app names it animation.ValueWrapper): animates each dimension of a
 * vector with that dimension's float animation; the duration is the longest dimension's. */
package animation;

import androidx.compose.animation.core.FloatAnimationSpec;

public final class ValueWrapper {
    private final Renderer anims;

    public ValueWrapper(Renderer anims) {
        this.anims = anims;
    }

    /** Duration in nanoseconds. */
    public long evaluateLong(ValueProvider initialValue, ValueProvider targetValue, ValueProvider initialVelocity) {
        long max = 0L;
        for (int i = 0; i < initialValue.getSize(); i++) {
            FloatAnimationSpec spec = anims.get(i);
            max = Math.max(max, spec.getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return max;
    }

    /** End velocity. */
    public ValueProvider evaluate(ValueProvider initialValue, ValueProvider targetValue, ValueProvider initialVelocity) {
        ValueProvider result = initialVelocity.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, anims.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return result;
    }

    /** Velocity at the play time. */
    public ValueProvider evaluateRange(long playTimeNanos, ValueProvider initialValue, ValueProvider targetValue, ValueProvider initialVelocity) {
        ValueProvider result = initialVelocity.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, anims.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return result;
    }

    /** Value at the play time. */
    public ValueProvider evaluateAt(long playTimeNanos, ValueProvider initialValue, ValueProvider targetValue, ValueProvider initialVelocity) {
        ValueProvider result = initialValue.newVector();
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, anims.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return result;
    }
}
