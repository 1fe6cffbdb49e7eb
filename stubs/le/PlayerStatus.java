/* Stand-in for ExoPlayer (served only from Google's repository) under the name the app's player
 * callbacks (androidx.core.view.inputmethod.CallbackDispatcher) use;
 * le.PlayerStatus is PlaybackParameters: playback speed and pitch (1 is normal). */
package le;

public final class PlayerStatus {
    public final float speed;
    public final float pitch;

    public PlayerStatus(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
