/* Stand-in for an ExoPlayer component supplied to the player builder (served only by Google's repository) under the renamed name
 * the app uses (pf.AudioDeviceCallback2: MediaSource.Factory). */
package pf;

public interface AudioDeviceCallback2 {
}
