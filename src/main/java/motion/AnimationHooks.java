/*
 * Told of an animation's start, end and cancel.
 */
package motion;

import android.animation.Animator;

public interface AnimationHooks {
    void onStart(Animator animator);

    void onEnd();

    void onCancel();
}
