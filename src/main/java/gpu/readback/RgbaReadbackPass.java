/*
 * Draws the input texture into a stride-by-height canvas using the same stretched right edge as
 * the YUV passes. It then waits with glFinish, reads width by height RGBA pixels, and copies all
 * four bytes per pixel into pixelOutput. Callers set every public field and call
 * setInputFramebuffer before draw; setOutputSize is empty.
 */
package gpu.readback;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import app.core.FilterStage;
import app.core.GlUtil;
import app.core.RingBufferCanvas;
import app.core.ShaderProgram;

public final class RgbaReadbackPass implements FilterStage {
    public ShaderProgram glContext;
    public RingBufferCanvas inputTexture;
    public RingBufferCanvas outputTexture;

    public int width;
    public int height;
    public byte[] pixelOutput;

    public int stride;

    public ByteBuffer readBuffer;

    public FloatBuffer positionBuffer;

    public int samplerUniform;

    public int positionAttrib;
    public int texCoordAttrib;

    @Override
    public final void setInputFramebuffer(final RingBufferCanvas inputTexture) {
        this.inputTexture = inputTexture;
    }

    @Override
    public final void draw() {
        final FloatBuffer cubeBuffer = positionBuffer;
        final FloatBuffer textureBuffer = GlUtil.toFloatBuffer(GlUtil.createTexCoords(1));

        glContext.use();
        // The canvas survives only while its start and length equal stride and height; otherwise
        // it is released and rebuilt.
        if (outputTexture != null) {
            if (stride != outputTexture.start || height != outputTexture.length) {
                outputTexture.release();
                outputTexture = null;
            }
        }
        if (outputTexture == null) {
            outputTexture = new RingBufferCanvas(stride, height);
        }
        outputTexture.bind();
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Unit 2 and the sampler value 2 below must stay paired.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((int[]) inputTexture.store)[0]);
        GLES20.glUniform1i(samplerUniform, 2);
        GLES20.glUniform1f(0, this.width);
        GLES20.glUniform1f(0, height);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        // Scale the right edge of the texture coordinates by stride / width
        float[] bst = GlUtil.createTexCoords(1);
        // With stride equal to width the factor is 1 and the coordinates are unchanged; stride 768
        // on width 720 pushes u to about 1.067.
        for (int i = 0; i < bst.length; i += 2)
            if (bst[i] == 1.0f)
                bst[i] = (float) (stride) / (float) width;
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        final FloatBuffer textureBuffer1 = GlUtil.toFloatBuffer(bst);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, textureBuffer1);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glFinish();
        // Reads width*height*4 bytes; 640x480 gives 1228800, which both readBuffer's backing array
        // and pixelOutput must hold for the copy.
        GLES20.glReadPixels(0, 0, this.width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, readBuffer);
        System.arraycopy(readBuffer.array(), 0, pixelOutput, 0, this.width * height * 4);

        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);
    }

    @Override
    public final void setOutputSize(final int width, final int height) {

    }
}
