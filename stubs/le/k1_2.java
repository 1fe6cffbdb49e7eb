/* Stand-in for ExoPlayer's Player.Listener under the short name the app's code uses (le.k1_2;
 * ExoPlayer is served only from Google's repository): the player's callbacks, each doing nothing
 * unless overridden — m playback state changed (1 idle, 2 buffering, 3 ready, 4 ended), l player
 * error, t first frame rendered, w video size changed, F seek processed; the renamed callbacks of
 * PlayerEventListener are the same listener's. */
package le;

import lg.x_2;

public interface k1_2 extends PlayerEventListener {
    default void m(int playbackState) {
    }

    default void l(m_2 error) {
    }

    default void t() {
    }

    default void w(x_2 videoSize) {
    }

    default void F() {
    }
}
