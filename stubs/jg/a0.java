/* Stand-in for ExoPlayer's HttpDataSource.CleartextNotPermittedException under the short name the
 * app's code uses (jg.a0; ExoPlayer is served only from Google's repository). */
package jg;

public class a0 extends n_2 {
    public a0(String message) {
        super(message, null, 2007);
    }
}
