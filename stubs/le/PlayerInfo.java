/* Stand-in for ExoPlayer (served only from Google's repository) under the name the app's player
 * callbacks (androidx.core.view.inputmethod.CallbackDispatcher) use;
 * le.PlayerInfo is MediaMetadata: the title and artist of the playing item. */
package le;

public final class PlayerInfo {
    public final CharSequence title;
    public final CharSequence artist;

    public PlayerInfo(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
