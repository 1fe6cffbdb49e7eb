/* Stand-in for Guava's base Function under the short name the app's shrunk code uses (ph.e_2; the
 * code calls it through the renamed interface, so the real com.google.common.base.Function can't
 * be put in its place): apply turns an input into an output. */
package ph;

public interface e_2<F, T> {
    T apply(F input);
}
