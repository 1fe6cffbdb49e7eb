/* Stand-in for AndroidX Transition's running-animators map (an ArrayMap of animator to its animation
 * info, Google's repository is not reachable here) under the renamed name the app uses
 * (collection.AnimatorCollection): the animators of transitions now running. */
package collection;

import android.animation.Animator;

import java.util.HashMap;

public class AnimatorCollection extends HashMap<Animator, Object> {
}
