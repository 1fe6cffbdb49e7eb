/*
 * The animators a view runs and must stop when it goes away: cancelAll cancels every one and
 * empties the collection.
 */
package animator;

import android.animation.Animator;

import java.util.ArrayList;

public class AnimatorCollection extends ArrayList<Animator> {
    public AnimatorCollection(int initialCapacity) {
        super(initialCapacity);
    }

    public void cancelAll() {
        for (Animator animator : new ArrayList<>(this)) {
            animator.cancel();
        }
        clear();
    }
}
