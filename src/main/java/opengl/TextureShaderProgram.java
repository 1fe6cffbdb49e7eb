/*
 * Draws an external OES texture into an offscreen i2_2 target through a shader that applies a 4×4
 * texture matrix to the coordinates. The constructor does all GL setup at once, so it must run
 * with a current GL context: it compiles and links both shaders, builds the direct vertex and
 * coordinate buffers and sets texMatrix to identity. drawFrame can then be called repeatedly; it
 * uploads texMatrix on every call, so changes a caller makes to that array between calls take
 * effect on the next draw.
 */
package opengl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.recyclerview.widget.i2_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class TextureShaderProgram {
    // 顶点坐标
    public static final float[] QUAD_VERTICES = new float[]{
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    };

    // 纹理坐标
    public static final float[] TEX_COORDS = new float[]{
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    /**
     * These are direct copies of QUAD_VERTICES and TEX_COORDS, paired by index, so clip corner
     * (-1,-1) samples (0,0) and corner (1,1) samples (1,1) with no mirroring.
     */
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;

    /**
     * The matrix is column-major, as glUniformMatrix4fv reads it with transpose false; identity
     * leaves each coordinate (s,t,0,1) unchanged, so corner (1,0) samples (1,0).
     */
    public float[] texMatrix = new float[16]; // 纹理变换矩阵

    public i2_2 frameBuffer;

    public int vertexShader;
    public int fragmentShader;
    public final int program;

    public TextureShaderProgram() {
        vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);

        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);

        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);

        if (linkStatus[0] != GLES20.GL_TRUE) {
            String linkLog = GLES20.glGetProgramInfoLog(this.program);

            if (this.vertexShader > 0) {
                GLES20.glDeleteShader(this.vertexShader);
                this.vertexShader = 0;
            }
            if (this.fragmentShader > 0) {
                GLES20.glDeleteShader(this.fragmentShader);
                this.fragmentShader = 0;
            }

            throw new IllegalStateException("Program link failed: " + linkLog);
        }

        if (vertexBuffer == null) {
            vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            // Chaining position(0) after put rewinds the buffer so GL reads from its first float.
            vertexBuffer.put(QUAD_VERTICES).position(0);
        }

        if (texCoordBuffer == null) {
            texCoordBuffer = ByteBuffer.allocateDirect(TEX_COORDS.length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            texCoordBuffer.put(TEX_COORDS).position(0);
        }

        Matrix.setIdentityM(texMatrix, 0);
    }

    /**
     * The texture coordinate attribute arrives as (s,t,0,1) because only two floats per vertex are
     * supplied, and it is multiplied by uTexMatrix before its xy part is passed on.
     */
    private final static String VERTEX_SHADER =
            """

            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;

            varying vec2 vTextureCoord;
            uniform mat4 uTexMatrix;
            void main() {

                gl_Position = aPosition;

            //    gl_Position = uMVPMatrix * aPosition;
                vTextureCoord = (uTexMatrix * aTextureCoord).xy;

            }""";

    /**
     * Sampling through samplerExternalOES needs the GL_OES_EGL_image_external extension and an
     * input bound to GL_TEXTURE_EXTERNAL_OES, which drawFrame does.
     */
    private final static String FRAGMENT_SHADER =
            """
            #extension GL_OES_EGL_image_external : require
            precision mediump float; //指定默认精度

            varying vec2 vTextureCoord;
            uniform samplerExternalOES uTexture;

            void main() {
                gl_FragColor = texture2D(uTexture, vTextureCoord);
            }""";

    public final int drawFrame(int inputTexture, int width, int height) {
        GLES20.glUseProgram(program);

        // 初始化或更新 FBO
        if (frameBuffer == null || frameBuffer.e != width || frameBuffer.f != height) {
            // A new i2_2 is built on the first call and whenever e or f differ from the requested
            // width and height.
            frameBuffer = new i2_2(width, height);
        }

        // 绑定输入纹理
        int uTexture = GLES20.glGetUniformLocation(program, "uTexture");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, inputTexture); // 外部 OES 纹理
        GLES20.glUniform1i(uTexture, 0);

        // 绑定顶点坐标
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);

        // 绑定纹理坐标
        int aTextureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(aTextureCoord);
        GLES20.glVertexAttribPointer(aTextureCoord, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);

        int uTexMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix");
        // The matrix is uploaded on every call, so the current contents of texMatrix always apply.
        GLES20.glUniformMatrix4fv(uTexMatrixLocation, 1, false, texMatrix, 0);

        // 绑定 FBO 并绘制
        frameBuffer.a();
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Rebinding framebuffer 0 after the draw sends later drawing back to the default target.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTextureCoord);
        GLES20.glUseProgram(0);

        return frameBuffer.b; // 返回 FBO 的 Texture ID
    }

    /**
     * Returns 0 when shader creation or compilation fails, deleting a shader that failed to
     * compile.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);

        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == GLES20.GL_FALSE) {
                GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }

        return shader;
    }
}
