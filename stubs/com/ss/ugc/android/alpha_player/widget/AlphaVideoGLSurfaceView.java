/* Stand-in for ByteDance AlphaPlayer's AlphaVideoGLSurfaceView (served only from JitPack, not
 * reachable here; its alpha-mask shader is not rebuilt): the view the gift player draws into. It
 * keeps the surface its render listener hands over (mSurface, b once there) and the controller that
 * plays into it (mPlayerController); it is shown from the first frame until the video is over. */
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;

import com.ss.ugc.android.alpha_player.controller.PlayerController;

public class AlphaVideoGLSurfaceView extends GLSurfaceView implements IAlphaVideoView {
    public Surface mSurface;
    /** The surface was created. */
    public boolean b;
    public PlayerController mPlayerController;

    public AlphaVideoGLSurfaceView(Context context) {
        this(context, null);
    }

    public AlphaVideoGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void b() {
        post(() -> setVisibility(View.VISIBLE));
    }

    @Override
    public void onCompletion() {
        post(() -> setVisibility(View.INVISIBLE));
    }
}
