/* Stand-in for Compose foundation's snap-fling animation runner under the renamed name the app's
 * merged Java classes implement (motion.Animator2): flings the scroll scope by offset with the
 * given velocity, answering the result (or COROUTINE_SUSPENDED). */
package motion;

import scroll.ScrollingScope;

public interface Animator2 {
    Object runSuspendAnimation(ScrollingScope scope, Float offset, Float velocity, FrameSource frameSource, Continuation2 continuation);
}
