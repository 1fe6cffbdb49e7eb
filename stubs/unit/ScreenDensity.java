/* Stand-in for Compose's Density under the renamed name the app's merged classes use
 * (unit.ScreenDensity): pixels per dp. */
package unit;

public interface ScreenDensity {
    float getDensity();
}
