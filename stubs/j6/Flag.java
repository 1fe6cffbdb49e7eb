/* Stand-in for Lottie's Keyframe under the renamed name the app's merged classes use (j6.Flag):
 * whether the keyframe holds one value that never changes. */
package j6;

public interface Flag {
    boolean isStatic();
}
