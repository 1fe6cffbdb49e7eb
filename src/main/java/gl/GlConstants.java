/*
 * Static fields for rendering code, each holding the raw GL value named by the field as a plain
 * int or float. Most values pass through Kotlin's UInt.constructor_impl, which returns the same
 * int it is given, so no conversion happens at the call sites.
 */
package gl;

import gl.UInt;

// OpenGL ES enum values
public abstract class GlConstants {
    public static final int FLOAT;
    public static final int TRIANGLE_STRIP;
    public static final int TEXTURE0;
    public static final int TEXTURE_EXTERNAL_OES;
    public static final int TEXTURE_MIN_FILTER;
    public static final int TEXTURE_MAG_FILTER;
    public static final int TEXTURE_WRAP_S;
    public static final int TEXTURE_WRAP_T;
    public static final int CLAMP_TO_EDGE;
    public static final float NEAREST;
    public static final float LINEAR;
    public static final int COMPILE_STATUS;
    public static final int LINK_STATUS;
    public static final int VERTEX_SHADER;
    public static final int FRAGMENT_SHADER;

    static {
        UInt.constructor_impl(37074);
        UInt.constructor_impl(5121);
        FLOAT = UInt.constructor_impl(5126);
        UInt.constructor_impl(6408);
        UInt.constructor_impl(4);
        UInt.constructor_impl(6);
        TRIANGLE_STRIP = UInt.constructor_impl(5);
        TEXTURE0 = UInt.constructor_impl(33984);
        TEXTURE_EXTERNAL_OES = UInt.constructor_impl(36197);
        TEXTURE_MIN_FILTER = UInt.constructor_impl(10241);
        TEXTURE_MAG_FILTER = UInt.constructor_impl(10240);
        TEXTURE_WRAP_S = UInt.constructor_impl(10242);
        TEXTURE_WRAP_T = UInt.constructor_impl(10243);
        // Assigned without the UInt wrapper, which would give the same int.
        CLAMP_TO_EDGE = 33071;
        // The two filter values are floats, so they fit float-parameter calls such as
        // glTexParameterf directly.
        NEAREST = 9728.0F;
        LINEAR = 9729.0F;
        UInt.constructor_impl(36160);
        UInt.constructor_impl(36053);
        UInt.constructor_impl(36064);
        // Status query names and shader type values used when compiling and linking shader
        // programs.
        COMPILE_STATUS = UInt.constructor_impl(35713);
        LINK_STATUS = UInt.constructor_impl(35714);
        VERTEX_SHADER = UInt.constructor_impl(35633);
        FRAGMENT_SHADER = UInt.constructor_impl(35632);
    }
}
