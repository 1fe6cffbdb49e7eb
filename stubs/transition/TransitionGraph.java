/* Stand-in for Compose animation's Transition under the renamed name the app's merged lambdas use
 * (transition.TransitionGraph): its child transitions and animations. */
package transition;

import java.util.ArrayList;
import java.util.List;

public class TransitionGraph {
    public final List<TransitionGraph> children = new ArrayList<>();
    public final List<AnimationEntry> animations = new ArrayList<>();
}
