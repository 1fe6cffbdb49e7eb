/* Stand-in for Compose animation-core's AnimationSpec under the renamed name the app's merged
 * classes use (f0.AnimationSpec): how a value animates to its target. */
package f0;

public interface AnimationSpec {
}
