/* Stand-in for Compose animation-core's VectorizedAnimationSpec as the app's copy of Compose's
 * spring spec implements it (the app names it animation.MenuCallback): the duration (ns), the end
 * velocity and the value at a play time of an animation from an initial to a target vector, and
 * whether it never ends. */
package animation;

public interface MenuCallback {
    long evaluateLong(ValueProvider initialValue, ValueProvider targetValue, ValueProvider initialVelocity);

    ValueProvider evaluate(ValueProvider initialValue, ValueProvider targetValue, ValueProvider initialVelocity);

    ValueProvider evaluateAt(long playTimeNanos, ValueProvider initialValue, ValueProvider targetValue, ValueProvider initialVelocity);

    boolean isActive();

    /** The velocity at a play time: the change of the value over the millisecond from there. */
    default ValueProvider evaluateRange(long playTimeNanos, ValueProvider initialValue, ValueProvider targetValue, ValueProvider initialVelocity) {
        ValueProvider a = evaluateAt(playTimeNanos, initialValue, targetValue, initialVelocity);
        ValueProvider b = evaluateAt(playTimeNanos + 1_000_000L, initialValue, targetValue, initialVelocity);
        float[] v = new float[a.getSize()];
        for (int i = 0; i < v.length; i++) {
            v[i] = (b.get(i) - a.get(i)) * 1000f;
        }
        return new ValueProvider(v);
    }
}
