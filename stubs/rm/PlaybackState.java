/* Stand-in: ByteDance AlphaPlayer's PlayerState (served only from JitPack, not reachable here)
 * under the name the app imports (rm.PlaybackState): where the gift player's media player is. */
package rm;

public enum PlaybackState {
    NOT_PREPARED,
    PREPARED,
    STARTED,
    PAUSED,
    STOPPED,
    RELEASE
}
