/*
 * Texture units of the GL passes: the default unit that a pass returns to after unbinding its
 * texture (GL_TEXTURE0).
 */
package gltexture;

import android.opengl.GLES20;

public final class TextureUnits {
    public static final int defaultUnit = GLES20.GL_TEXTURE0;

    private TextureUnits() {
    }
}
