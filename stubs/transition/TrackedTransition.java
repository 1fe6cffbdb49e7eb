/* Stand-in for Compose animation's tracked transition (an animation the inspector follows) under the
 * renamed name the app's merged lambdas use (transition.TrackedTransition). */
package transition;

public class TrackedTransition {
    public final Object transition;

    public TrackedTransition(Object transition) {
        this.transition = transition;
    }
}
