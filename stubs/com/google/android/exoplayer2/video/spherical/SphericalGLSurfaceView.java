/* Stand-in for ExoPlayer's SphericalGLSurfaceView (ExoPlayer's UI and video modules are not
 * served as a plain jar here; its 360-degree projection renderer is not rebuilt): a GL surface
 * view that gives its players a Surface backed by a SurfaceTexture. a lists the players' surface
 * listeners (each with the player it sets the output surface of), g is the SurfaceTexture and h
 * the Surface made on it while the view lives. */
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    /** A player that draws its video into a given surface (null: none). */
    public interface SurfacePlayer {
        void setOutputSurface(Surface surface);
    }

    /** One player's hold on this view's surface. */
    public static final class VideoSurfaceListener {
        public final SurfacePlayer player;

        public VideoSurfaceListener(SurfacePlayer player) {
            this.player = player;
        }
    }

    public final CopyOnWriteArrayList<VideoSurfaceListener> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;

    public SphericalGLSurfaceView(Context context) {
        this(context, null);
    }

    public SphericalGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addVideoSurfaceListener(VideoSurfaceListener listener) {
        a.add(listener);
    }

    public void removeVideoSurfaceListener(VideoSurfaceListener listener) {
        a.remove(listener);
    }

    /** The surface players draw into, or null while the view has none. */
    public Surface getVideoSurface() {
        return h;
    }

    /** A new SurfaceTexture (made by the view's renderer) becomes the players' surface. */
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture) {
        SurfaceTexture oldTexture = g;
        Surface oldSurface = h;
        g = surfaceTexture;
        h = new Surface(surfaceTexture);
        for (VideoSurfaceListener listener : a) {
            listener.player.setOutputSurface(h);
        }
        if (oldTexture != null) {
            oldTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }
}
