/* Stand-in for Compose's DrawTransform under the renamed name the app's merged classes use
 * (app.ui3.DrawTransform): the draw context whose canvas it transforms. */
package app.ui3;

public interface DrawTransform {
    Object getContext();
}
