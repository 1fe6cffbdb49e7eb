/* Stand-in for Compose animation-core's FloatAnimationSpec under the renamed name the app's merged
 * classes use (f0.Frame): the animation of one float component. */
package f0;

public interface Frame extends AnimationSpec {
}
