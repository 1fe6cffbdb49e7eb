/* Stand-in for the frame clock an animation runs on (Compose's MonotonicFrameClock) under the
 * renamed name the app's merged classes use (i0.FrameSource). */
package i0;

public interface FrameSource {
}
