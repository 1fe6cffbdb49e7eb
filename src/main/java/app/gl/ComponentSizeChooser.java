/*
 * Builds a fixed EGL attribute list from a GLTextureView for choosing a config, and reads single
 * attributes back from candidate configs. The list is a run of attribute/value pairs closed by a
 * terminator. The depth value is 16 when withDepth is set and 0 otherwise, and when the view's g
 * field equals 2 one more pair is spliced in before the terminator. The four 8-bit size fields
 * match the first four list values, and depthSize matches depthBits.
 */
package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;

import com.faceunity.core.glview.GLTextureView;

public final class ComponentSizeChooser implements EglConfigChooser {
    public final int alphaSize;
    public final int blueSize;
    public final int[] configAttribs;
    public final int depthSize;
    public final GLTextureView glView;
    public final int greenSize;
    public final GLTextureView hostView;
    public final int redSize;
    public final GLTextureView textureView;
    public final int[] value;

    public ComponentSizeChooser(GLTextureView gLTextureView, boolean withDepth) {
        this.hostView = gLTextureView;
        int depthBits = withDepth ? 16 : 0;
        this.textureView = gLTextureView;
        int[] attribs = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, depthBits, 12326, 0, 12344};
        this.glView = gLTextureView;
        if (gLTextureView.g == 2) {
            // insert the renderable-type attribute before the terminator
            int length = attribs.length;
            // For example, 13 entries grow to 15: the first 12 are copied, the new pair fills
            // indices 12 and 13, and the terminator moves to index 14.
            int[] extended = new int[length + 2];
            System.arraycopy(attribs, 0, extended, 0, length - 1);
            extended[length - 1] = 12352;
            extended[length] = 4;
            extended[length + 1] = 12344;
            attribs = extended;
        }
        this.configAttribs = attribs;
        this.value = new int[1];
        this.redSize = 8;
        this.greenSize = 8;
        this.blueSize = 8;
        this.alphaSize = 8;
        this.depthSize = depthBits;
    }

    /**
     * Reuses the one-element value array. A failed query returns 0, the same result as an
     * attribute whose value is 0.
     */
    public final int findConfigAttrib(EGLDisplay display, EGLConfig config, int attribute) {
        int[] result = this.value;
        if (EGL14.eglGetConfigAttrib(display, config, attribute, result, 0)) {
            return result[0];
        }
        return 0;
    }
}
