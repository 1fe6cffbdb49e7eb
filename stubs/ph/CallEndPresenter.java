/* Stand-in for Guava's base Function (ExoPlayer's shrunk copy) under the renamed name the app's
 * merged classes implement (ph.CallEndPresenter). */
package ph;

public interface CallEndPresenter {
    Object apply(Object input);
}
