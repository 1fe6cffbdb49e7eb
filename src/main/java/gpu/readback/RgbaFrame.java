/*
 * Holds, under one tag, an RGBA pass's pixel buffer and sizes, texture handles, shader locations,
 * texture-coordinate buffer and output canvas, plus the shared full-screen strip vertices. It adds
 * no logic beyond passing the tag to TaggedHolder.
 */
package gpu.readback;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import app.core.RingBufferCanvas;
import app.core.ShaderProgram;
import app.core.TaggedHolder;

public final class RgbaFrame extends TaggedHolder {
    public static final float[] vertexCoords = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };

    public int width;
    public int bufferSize;

    public ByteBuffer pixelBuffer;
    public int[] textureIds;

    public ShaderProgram glContext;

    public int samplerUniform;

    public int positionAttrib;

    public FloatBuffer texCoordBuffer;

    public RingBufferCanvas outputTexture;

    public RgbaFrame(int tag) {
        super(tag);
    }
}
