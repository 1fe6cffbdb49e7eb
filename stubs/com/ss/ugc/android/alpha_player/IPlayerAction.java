/* Stand-in for ByteDance AlphaPlayer's IPlayerAction (com.ss.ugc.android.alpha_player, served only
 * from JitPack, which is not reachable here): what the player tells its host about one play, the
 * video's size once known and the start and end of the animation. The app's renamed imports
 * (player.PlayerActionListener, giftplayer.ClickHandler) point here. */
package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface IPlayerAction {
    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
