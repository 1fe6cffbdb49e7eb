/* Stand-in for Guava's base Supplier under the short name the app's shrunk code uses (ph.j_2; its
 * get is renamed get_2 there, as one implementing class also has a String get()): get_2 makes or
 * returns a value. */
package ph;

public interface j_2<T> {
    T get_2();
}
