/*
 * Draws the input texture with a full-frame quad into the framebuffer named by framebufferIds[0],
 * then unbinds the framebuffer, texture and program. It keeps no output canvas; it keeps only the
 * output size. framebufferIds must be non-empty before draw, and glContext, positionBuffer and the
 * shader locations must be set; setOutputSize records the viewport size used by draw.
 */
package gpu.readback;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.core.FilterStage;
import app.core.GlUtil;
import app.core.RingBufferCanvas;
import app.core.ShaderProgram;

public final class FramebufferDrawPass implements FilterStage {
    public ShaderProgram glContext;
    public RingBufferCanvas inputTexture;

    public int positionAttrib;
    public int texCoordAttrib;

    public FloatBuffer positionBuffer;

    public int samplerUniform;

    public int[] framebufferIds;

    private int outputWidth;
    private int outputHeight;

    @Override
    public final void setInputFramebuffer(final RingBufferCanvas inputTexture) {
        this.inputTexture = inputTexture;
    }

    @Override
    public final void draw() {
        final FloatBuffer cubeBuffer = positionBuffer;
        final FloatBuffer textureBuffer = GlUtil.toFloatBuffer(GlUtil.createTexCoords(1));

        glContext.use();
        // The target comes from the caller-filled array rather than from a canvas owned by this
        // pass.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds[0]);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        // The input texture name is the first int in inputTexture.store; it is sampled from unit 2
        // to match the uniform below.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((int[]) inputTexture.store)[0]);
        GLES20.glUniform1i(samplerUniform, 2);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);

        // Restoring the default bindings leaves the next stage free to bind its own framebuffer,
        // texture and program.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public final void setOutputSize(final int width, final int height) {
        outputWidth = width;
        outputHeight = height;
    }
}
