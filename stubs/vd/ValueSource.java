/* Stand-in for a supplier interface of ExoPlayer's (its component suppliers) under the renamed name
 * the app's merged classes implement (vd.ValueSource): the value it holds. */
package vd;

public interface ValueSource {
    Object get();
}
