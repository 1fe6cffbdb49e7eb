/*
 * Holds, under one tag, the GL handles, a Y plane buffer and one combined UV plane buffer, shader
 * locations and output canvas of a two-plane YUV pass. It adds no logic beyond passing the tag to
 * TaggedHolder.
 */
package gpu.readback;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import app.core.RingBufferCanvas;
import app.core.ShaderProgram;
import app.core.TaggedHolder;

public final class YuvFrameSimple extends TaggedHolder {
    /**
     * Nine floats as three rows of three; the values differ slightly from YuvFrame's table of the
     * same name, so switching holders changes these constants.
     */
    public static final float[] yuvToRgbMatrix = {
            1.000f, 1.000f, 1.000f,
            0.000f, -0.343f, 1.765f,
            1.400f, -0.711f, 0.000f
    };

    public static final float[] vertexCoords = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };

    public ShaderProgram glContext;

    public int width;

    public int[] textureIds;
    public int[] framebufferIds;

    public ByteBuffer yPlane;
    public ByteBuffer uvPlane;

    public FloatBuffer texCoordBuffer;

    public int samplerUniform;
    public int widthUniform;
    public int heightUniform;

    public int positionAttrib;

    public int planeSize;
    public int height;

    public RingBufferCanvas outputTexture;

    public YuvFrameSimple(int tag) {
        super(tag);
    }
}
