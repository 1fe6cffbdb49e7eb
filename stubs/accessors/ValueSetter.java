/* Stand-in for FaceUnity's beauty-panel parameter setter type under the renamed name the app's
 * merged classes use (accessors.ValueSetter; the FaceUnity kit is not served here). */
package accessors;

public interface ValueSetter {
    void setValue(double value);
}
