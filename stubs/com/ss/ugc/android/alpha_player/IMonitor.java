/* Stand-in for ByteDance AlphaPlayer's IMonitor (com.ss.ugc.android.alpha_player, served only from
 * JitPack, which is not reachable here): the outcome of each play (state true when it played, the
 * player type, the what/extra codes and an error text). The app's renamed imports
 * (player.PlayerMonitorListener, giftplayer.VideoMonitor) point here. */
package com.ss.ugc.android.alpha_player;

public interface IMonitor {
    void monitor(boolean state, String playType, int what, int extra, String errorInfo);
}
