/*
 * Runs the same draw-and-read sequence as PboYuvPass, but waits with glFinish before reading and
 * splits the bytes into one full-size plane followed by one half-size plane. It allocates no
 * pixel-pack buffers and its setOutputSize does nothing, so sizes come only from the public width,
 * height and stride fields. setInputFramebuffer must run before draw.
 */
package gpu.readback;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import app.core.FilterStage;
import app.core.GlUtil;
import app.core.RingBufferCanvas;
import app.core.ShaderProgram;

public final class YuvReadbackPass implements FilterStage {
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
    public int widthUniform;
    public int heightUniform;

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
        // The canvas is kept only while its start and length match stride and height.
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

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        // store is cast to int[] and its first entry is used as the texture name; the sampler
        // value 2 matches the unit activated above.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((int[]) inputTexture.store)[0]);
        GLES20.glUniform1i(samplerUniform, 2);
        GLES20.glUniform1f(widthUniform, width);
        GLES20.glUniform1f(heightUniform, height);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        // Scale the right edge of the texture coordinates by stride / width
        float[] bst = GlUtil.createTexCoords(1);
        for (int i = 0; i < bst.length; i += 2)
            if (bst[i] == 1.0f)
                bst[i] = (float) (stride) / (float) width;
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        final FloatBuffer textureBuffer1 = GlUtil.toFloatBuffer(bst);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, textureBuffer1);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        System.currentTimeMillis();
        // glFinish blocks until the draw above has completed before the pixels are read.
        GLES20.glFinish();
        // Reads width*height*3/2 bytes as RGBA rows; when height is a multiple of 8, this equals
        // the total copied below.
        GLES20.glReadPixels(0, 0, width, height * 3 / 8, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, readBuffer);
        System.currentTimeMillis();

        // Full-size plane followed by one half-size plane
        System.arraycopy(readBuffer.array(), 0, pixelOutput, 0, width * height);
        // For 640x480 the copies move 307200 bytes and then 153600 bytes, totalling the 460800
        // bytes read; readBuffer must be array-backed.
        System.arraycopy(readBuffer.array(), width * height, pixelOutput, width * height, width * height / 2);
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);
    }

    @Override
    public final void setOutputSize(final int width, final int height) {

    }
}
