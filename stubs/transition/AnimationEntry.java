/* Stand-in for Compose animation's Transition animation state under the renamed name the app's merged
 * lambdas use (transition.AnimationEntry): one animated value of a transition. */
package transition;

public class AnimationEntry {
    public final String label;

    public AnimationEntry(String label) {
        this.label = label;
    }
}
