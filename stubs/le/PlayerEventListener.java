/* Stand-in for ExoPlayer (served only from Google's repository) under the name the app's player
 * callbacks (androidx.core.view.inputmethod.CallbackDispatcher) use;
 * le.PlayerEventListener is Player.Listener as those callbacks call it: playback parameters
 * changed (onStatusChanged), cues (subtitles), timed metadata and media metadata (onInfoChanged). */
package le;

public interface PlayerEventListener {
    default void onStatusChanged(PlayerStatus status) {
    }

    default void onCues(Object cueGroup) {
    }

    default void onMetadata(Object metadata) {
    }

    default void onInfoChanged(PlayerInfo info) {
    }
}
