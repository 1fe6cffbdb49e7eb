/*
 * Copies the input texture into a width-by-height output canvas with a plain full-frame quad, then
 * restores the default framebuffer, texture and program bindings. Unlike the readback passes, it
 * sets its own viewport, leaves texture coordinates unscaled and reads nothing back.
 * setInputFramebuffer must run first.
 */
package gpu.readback;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.core.FilterStage;
import app.core.GlUtil;
import app.core.RingBufferCanvas;
import app.core.ShaderProgram;

public final class TextureDrawPass implements FilterStage {
    public ShaderProgram glContext;
    public RingBufferCanvas inputTexture;
    public RingBufferCanvas outputTexture;

    public int width;
    public int height;

    public int samplerUniform;

    public int positionAttrib;
    public int texCoordAttrib;

    public FloatBuffer positionBuffer;

    @Override
    public final void setInputFramebuffer(final RingBufferCanvas inputTexture) {
        this.inputTexture = inputTexture;
    }

    @Override
    public final void draw() {
        final FloatBuffer cubeBuffer = positionBuffer;
        final FloatBuffer textureBuffer = GlUtil.toFloatBuffer(GlUtil.createTexCoords(1));

        glContext.use();
        // The canvas is kept while its start and length equal width and height; otherwise it is
        // released and rebuilt at the new size.
        if (outputTexture != null) {
            if (width != outputTexture.start || height != outputTexture.length) {
                outputTexture.release();
                outputTexture = null;
            }
        }
        if (outputTexture == null) {
            outputTexture = new RingBufferCanvas(width, height);
        }
        outputTexture.bind();
        // Matching the viewport to the canvas makes the clip-space quad fill exactly width by
        // height pixels.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        // The first int in inputTexture.store is the texture name, sampled from unit 2 to match
        // the uniform value.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((int[]) inputTexture.store)[0]);
        GLES20.glUniform1i(samplerUniform, 2);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);

        // Later GL calls from other stages start from the default framebuffer, with no bound
        // texture and no program.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public final void setOutputSize(final int width, final int height) {

    }
}
