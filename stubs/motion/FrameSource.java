/* Stand-in for the frame clock an animation runs on (Compose's MonotonicFrameClock) under the
 * renamed name the app's merged Java classes use (motion.FrameSource). */
package motion;

public interface FrameSource {
}
