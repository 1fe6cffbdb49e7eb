/* Stand-in for Compose animation-core's AnimationSpec<Float> as a scroll spec reports it, under the
 * renamed name the app's merged classes use (f0.Timeline). */
package f0;

public interface Timeline extends AnimationSpec {
}
