/* Stand-in for Lottie's AnimatableValue under the renamed name the app's merged classes use
 * (c6.StaticCheckable): whether the value never changes. */
package c6;

public interface StaticCheckable {
    boolean isStatic();
}
