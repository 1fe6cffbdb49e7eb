/* Stand-in for a marker interface of ExoPlayer's under the renamed name the app's merged classes
 * implement (lg.Consumer2); it declares nothing that the app calls. */
package lg;

public interface Consumer2 {
}
