/*
 * An offscreen render target of the app's GL code: a framebuffer (d) with a texture (b) of e x f
 * pixels attached as its colour buffer, made on the current GL context; a() binds the framebuffer.
 */
package androidx.recyclerview.widget;

import android.opengl.GLES20;

public final class i2_2 {
    /** The colour texture's id. */
    public int b;
    /** The framebuffer's id. */
    public int d;
    public final int e;
    public final int f;

    public i2_2(int width, int height) {
        this.e = width;
        this.f = height;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        b = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, b);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        d = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, d);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, b, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Binds the framebuffer, so drawing goes into the texture. */
    public void a() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, d);
    }
}
