/* Stand-in for ExoPlayer (served only from Google's repository) under the name the app's player
 * callbacks (androidx.core.view.inputmethod.CallbackDispatcher) use;
 * le.PlayerCore is the player's internal state holder: info is its current playback info, whose
 * status is the playback parameters in force. */
package le;

public class PlayerCore {
    public static final class Info {
        public final PlayerStatus status;

        public Info(PlayerStatus status) {
            this.status = status;
        }
    }

    public volatile Info info = new Info(new PlayerStatus(1f, 1f));
}
