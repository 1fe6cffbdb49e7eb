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
}
