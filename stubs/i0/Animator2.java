/* Stand-in for a Compose animation runner under the renamed name the app's merged classes implement
 * (i0.Animator2): animates state from startValue toward endValue on the frame source, answering the
 * result (or COROUTINE_SUSPENDED). */
package i0;

import h0.AnimationState;

public interface Animator2 {
    Object runSuspendAnimation(AnimationState animation, float startValue, float endValue, FrameSource frameSource, Continuation2 continuation);
}
