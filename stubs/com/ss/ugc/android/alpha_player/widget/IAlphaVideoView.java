/* Stand-in for ByteDance AlphaPlayer's IAlphaVideoView (served only from JitPack, not reachable
 * here): the view a gift video is drawn in, told when the first frame is out (b) and when the
 * video is over (onCompletion). */
package com.ss.ugc.android.alpha_player.widget;

public interface IAlphaVideoView {
    /** The first frame of the video was drawn. */
    void b();

    void onCompletion();
}
