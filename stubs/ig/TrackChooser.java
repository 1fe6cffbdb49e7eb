/* Stand-in for ExoPlayer's TrackSelector (served only by Google's repository) under the renamed name the app uses
 * (ig.TrackChooser). */
package ig;

public interface TrackChooser {
}
