/* Stand-in for FaceUnity's beauty-panel parameter getter type under the renamed name the app's
 * merged classes use (accessors.ValueGetter; the FaceUnity kit is not served here). */
package accessors;

public interface ValueGetter {
    double getValue();
}
