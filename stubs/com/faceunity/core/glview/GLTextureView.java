/* Stand-in for FaceUnity's GLTextureView (the beauty SDK and its native renderer can't be had here).
 * g is the OpenGL ES version of the contexts it asks for (set by setEGLContextClientVersion), c its
 * EGL config chooser and d its EGL context factory (as the view's owner sets them), j the lock its
 * render threads share. */
package com.faceunity.core.glview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.g_2;

public class GLTextureView extends android.view.TextureView {
    /** The lock and EGL-context bookkeeping shared by all render threads. */
    public static final g_2 j = new g_2();

    /** The OpenGL ES client version of the EGL contexts (2 or 3; 0 until set). */
    public int g;
    /** The EGL config chooser (null until set). */
    public Object c;
    /** The EGL context factory (null until set). */
    public Object d;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEGLContextClientVersion(int version) {
        this.g = version;
    }

    public void setEGLConfigChooser(Object chooser) {
        this.c = chooser;
    }

    public void setEGLContextFactory(Object factory) {
        this.d = factory;
    }
}
