/*
 * The gift animation player's monitor: each state change with the play type, the player's what
 * and extra codes and any error text. It is AlphaPlayer's IMonitor under the name the app's merged
 * MultiTypeHolder implements, so a holder can be handed to VideoGiftView as its monitor.
 */
package monitor;

public interface MonitorListener extends com.ss.ugc.android.alpha_player.IMonitor {
    @Override
    void monitor(boolean state, String playType, int what, int extra, String errorInfo);
}
