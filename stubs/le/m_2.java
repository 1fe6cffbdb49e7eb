/* Stand-in for ExoPlayer's ExoPlaybackException under the short name the app's code uses (le.m_2):
 * a playback failure with its type (0 source, 1 renderer, 2 unexpected, 3 remote) and error code
 * (for example 1003, timeout). */
package le;

public class m_2 extends Exception {
    public final int type;
    public final int errorCode;

    public m_2(int type, int errorCode, Throwable cause) {
        super("Playback error, type " + type + ", code " + errorCode, cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
