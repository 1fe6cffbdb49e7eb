/*
 * Renders the input texture through the bound shader into a canvas sized stride by height, reads
 * back a block of RGBA rows, and splits its bytes into three consecutive planes in pixelOutput:
 * one full-size plane and two quarter-size planes. setInputFramebuffer must run before draw, and
 * glContext, positionBuffer, readBuffer, pixelOutput and the shader locations must already be
 * filled in. setOutputSize separately creates two pixel-pack buffers, once.
 */
package gpu.readback;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import app.core.FilterStage;
import app.core.GlUtil;
import app.core.RingBufferCanvas;
import app.core.ShaderProgram;

public final class PboYuvPass implements FilterStage {
    public ShaderProgram glContext;
    public RingBufferCanvas inputTexture;
    public RingBufferCanvas outputTexture;

    public int width;
    public int height;
    public IntBuffer pboIds;
    public byte[] pixelOutput;

    public int stride;
    public int pboSize;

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
        if (outputTexture != null) {
            // The canvas is reused only while its start and length still equal stride and height;
            // any change releases it so that a new one is built below.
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

        // Unit 2 is activated here and the sampler uniform is set to the same 2, so changing one
        // without the other samples the wrong unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((int[]) inputTexture.store)[0]);
        GLES20.glUniform1i(samplerUniform, 2);
        GLES20.glUniform1f(widthUniform, width);
        GLES20.glUniform1f(heightUniform, height);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        // Scale the right edge of the texture coordinates by stride / width
        float[] bst = GlUtil.createTexCoords(1);
        // For stride 768 and width 720, every u of 1.0 becomes about 1.067, while u of 0 stays 0.
        for (int i = 0; i < bst.length; i += 2)
            if (bst[i] == 1.0f)
                bst[i] = (float) (stride) / (float) width;
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        final FloatBuffer textureBuffer1 = GlUtil.toFloatBuffer(bst);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, textureBuffer1);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        System.currentTimeMillis();
        // height*3/8 rows of width RGBA pixels hold width*height*3/2 bytes; 640x480 gives 180
        // rows, or 460800 bytes. readBuffer must be array-backed and at least that large, because
        // its array is copied below.
        GLES20.glReadPixels(0, 0, width, height * 3 / 8, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, readBuffer);
        System.currentTimeMillis();

        // Full-size plane followed by two quarter-size planes
        System.arraycopy(readBuffer.array(), 0, pixelOutput, 0, width * height);
        // For 640x480 the three copies move 307200, 76800 and 76800 bytes at matching offsets,
        // exactly the 460800 bytes read; pixelOutput must hold that many.
        System.arraycopy(readBuffer.array(), width * height, pixelOutput, width * height, width * height / 4);
        System.arraycopy(readBuffer.array(), width * height + width * height / 4, pixelOutput, width * height + width * height / 4, width * height / 4);
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);
    }

    @Override
    public final void setOutputSize(final int width, final int height) {
        // Only the first call allocates; once the buffers exist, later calls return here and never
        // resize them.
        if (this.pboIds != null)
            return;
        // Each RGBA row is padded to a multiple of 128 bytes
        this.pboSize = (width * 4 + 127 & ~0x7f) * height;
        this.pboIds = IntBuffer.allocate(2);
        GLES20.glGenBuffers(2, this.pboIds);
        GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, this.pboIds.get(0));
        GLES20.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, pboSize, null, GLES30.GL_STATIC_READ);
        GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, this.pboIds.get(1));
        GLES20.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, pboSize, null, GLES30.GL_STATIC_READ);
        // While a pixel-pack buffer is bound, glReadPixels treats its last argument as an offset
        // into that buffer instead of writing to client memory, so the binding is cleared here.
        GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
    }
}
