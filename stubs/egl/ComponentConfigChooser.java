/* Stand-in for GLSurfaceView's ComponentSizeChooser as FaceUnity's GLTextureView carries it (the SDK
 * can't be had here) under the renamed name the app uses (egl.ComponentConfigChooser): the EGL config
 * attributes asked for (an RGBA8888 window with depth and stencil sizes, OpenGL ES 2 renderable) and
 * reading one attribute of a config. */
package egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;

public class ComponentConfigChooser {
    public final int[] configSpec;
    public final int redSize;
    public final int greenSize;
    public final int blueSize;
    public final int alphaSize;
    public final int depthSize;
    public final int stencilSize;
    private final int[] value = new int[1];

    public ComponentConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
        this.configSpec = new int[]{
                EGL14.EGL_RED_SIZE, redSize,
                EGL14.EGL_GREEN_SIZE, greenSize,
                EGL14.EGL_BLUE_SIZE, blueSize,
                EGL14.EGL_ALPHA_SIZE, alphaSize,
                EGL14.EGL_DEPTH_SIZE, depthSize,
                EGL14.EGL_STENCIL_SIZE, stencilSize,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE};
    }

    /** The attribute's value in config, or 0 when it can't be read. */
    public int findConfigAttrib(EGLDisplay display, EGLConfig config, int attribute) {
        if (EGL14.eglGetConfigAttrib(display, config, attribute, value, 0)) {
            return value[0];
        }
        return 0;
    }
}
