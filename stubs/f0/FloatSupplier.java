/* Stand-in for Compose's State<Float> as the app's merged classes read it (f0.FloatSupplier): the
 * current value, boxed. */
package f0;

public interface FloatSupplier {
    Object getValue();
}
