/* Stand-in for ByteDance AlphaPlayer's ScaleType (com.ss.ugc.android.alpha_player.model, served
 * only from JitPack, which is not reachable here): how the video is fitted into its view. The app's
 * renamed imports (videoscale/video/playerconfig.VideoScaleType) point here. */
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType {
    ScaleToFill,
    ScaleAspectFitCenter,
    ScaleAspectFill,
    TopFill,
    BottomFill,
    LeftFill,
    RightFill,
    TopFit,
    BottomFit,
    LeftFit,
    RightFit
}
