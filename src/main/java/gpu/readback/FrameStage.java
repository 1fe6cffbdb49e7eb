/*
 * Holds, under one tag, a shader program, its sampler, width, height and position locations, a
 * texture-coordinate buffer and an output canvas. It adds no logic beyond passing the tag.
 */
package gpu.readback;

import java.nio.FloatBuffer;

import app.core.RingBufferCanvas;
import app.core.ShaderProgram;
import app.core.TaggedHolder;

public final class FrameStage extends TaggedHolder {
    public ShaderProgram glContext;

    public int samplerUniform;
    public int widthUniform;
    public int heightUniform;

    public int positionAttrib;

    public FloatBuffer texCoordBuffer;

    public RingBufferCanvas outputTexture;

    public FrameStage(int tag) {
        super(tag);
    }
}
