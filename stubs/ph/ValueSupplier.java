/* Stand-in for Guava's base Supplier (ExoPlayer's shrunk copy) under the renamed name the app's
 * merged classes implement (ph.ValueSupplier). */
package ph;

public interface ValueSupplier {
    Object get();
}
