/* Stand-in for ByteDance AlphaPlayer's IMonitor (served only from JitPack, not reachable here)
 * under the renamed name the app uses: told of each playback event. */
package om;

public interface PlayerMonitor {
    void monitor(boolean isResource, String playType, int what, int extra, String errorInfo);
}
