/* Stand-in: DKPlayer's BaseVideoView.OnStateChangeListener under the name the app implements
 * (app.video.VideoStateListener). A listener that overrides neither method does nothing on a change
 * of player or play state, as DKPlayer's SimpleOnStateChangeListener. */
package app.video;

import xyz.doikki.videoplayer.player.BaseVideoView;

public interface VideoStateListener extends BaseVideoView.OnStateChangeListener {
    @Override
    default void onPlayerStateChanged(int playerState) {
    }

    @Override
    default void onPlayStateChanged(int playState) {
    }
}
