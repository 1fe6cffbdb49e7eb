/*
 * Geometry of the GL passes: the full-viewport quad drawn as a triangle strip, its texture
 * coordinates, and direct float buffers for glVertexAttribPointer. createTexCoords(0) maps the
 * texture upright; createTexCoords(1) flips it vertically, as the readback passes need, since GL
 * textures start at the bottom row and bitmaps at the top.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class GlUtil {
    /** x, y of the quad's corners: bottom-left, bottom-right, top-left, top-right. */
    public static final float[] vertexCoords = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /** u, v of the same corners. */
    public static final float[] textureCoords = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private GlUtil() {
    }

    public static float[] createTexCoords(int mode) {
        float[] coords = textureCoords.clone();
        if (mode == 1) {
            for (int i = 1; i < coords.length; i += 2) {
                coords[i] = 1.0f - coords[i];
            }
        }
        return coords;
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
