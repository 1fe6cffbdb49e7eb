/*
 * Holds, under one tag, the GL handles, separate Y, U and V plane buffers, shader locations and
 * output canvas of a three-plane YUV pass, plus shared constant tables. It adds no logic beyond
 * passing the tag to TaggedHolder.
 */
package gpu.readback;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import app.core.RingBufferCanvas;
import app.core.ShaderProgram;
import app.core.TaggedHolder;

public final class YuvFrame extends TaggedHolder {
    /**
     * Nine floats laid out as three rows of three.
     */
    public static final float[] yuvToRgbMatrix = {
            1.000f, 1.000f, 1.000f,
            0.000f, -0.3441f, 1.772f,
            1.402f, -0.7141f, 0.000f
    };

    /**
     * Two floats per vertex, ordered bottom-left, bottom-right, top-left, top-right, so a
     * four-vertex triangle strip fills clip space from -1 to 1.
     */
    public static final float[] vertexCoords = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };

    public ShaderProgram glContext;

    public int width;
    public int height;
    public int bufferStride;

    public int[] textureIds;
    public int[] framebufferIds;
    public int[] pboIds;

    public ByteBuffer yPlane;
    public ByteBuffer uPlane;
    public ByteBuffer vPlane;

    public FloatBuffer texCoordBuffer;

    public int samplerUniform;
    public int widthUniform;
    public int heightUniform;

    public int positionAttrib;

    public int planeSize;

    public RingBufferCanvas outputTexture;

    public YuvFrame(int tag) {
        super(tag);
    }
}
