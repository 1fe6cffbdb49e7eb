/*
 * Copies an ordinary 2D texture into an offscreen i2_2 target by drawing a full-screen quad with a
 * pass-through shader pair. initProgram must run first on a thread with a current GL context: it
 * compiles and links the program and fills the two direct FloatBuffers from the float arrays set
 * by the no-argument constructor. drawTexture then reuses that program and those buffers on every
 * call, builds a new i2_2 only when the requested size changes, and returns that object's b value.
 * release deletes the shaders, program, framebuffer and texture and drops the buffers, after which
 * initProgram can build them again.
 */
package opengl;

import android.opengl.GLES20;

import androidx.recyclerview.widget.i2_2;

import app.ui3.CallbackDispatcher;

import app.util3.AppHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.Executors;

import options.OptionsFilterManager;

import threading.OptionClickListener;

import threading.PoolThreadFactory;

/**
 * 离屏渲染器
 * 功能：将 2D 纹理渲染到 FrameBuffer 上
 */
public final class OffscreenRenderer {
    public Object vertexBuffer;
    public Object texCoordBuffer;

    /**
     * When built by the no-argument constructor this holds the quad corners as x,y pairs in clip
     * space; initProgram casts it to float[] to fill vertexBuffer.
     */
    public final Object vertexData;
    /**
     * Texture coordinates are paired by index with vertexData: corner (1,-1) samples (0,0) and
     * corner (-1,-1) samples (1,0), so the copy comes out flipped left to right.
     */
    public final Object texCoordData;

    /**
     * A value of 0 means there is no program, and release only deletes positive handles.
     */
    public int program;
    public Object frameBuffer;

    public int vertexShader;
    public int fragmentShader;

    /** 以线程池及相关配置值初始化各字段 **/
    public OffscreenRenderer(AppHelper helper) {
        this.vertexData = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new PoolThreadFactory(false));
        this.texCoordData = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new PoolThreadFactory(true));
        this.frameBuffer = new OptionClickListener();
        this.vertexBuffer = new OptionsFilterManager(28);
        this.texCoordBuffer = new CallbackDispatcher(18);
        this.program = 4;
        this.vertexShader = Integer.MAX_VALUE;
        this.fragmentShader = 20;
    }

    /** 默认构造函数，初始化全屏四边形顶点 **/
    public OffscreenRenderer() {
        // 顶点坐标
        this.vertexData = new float[]{1.0f, -1.0f, -1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f};

        // 纹理坐标
        this.texCoordData = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    }

    /** 释放所有 OpenGL 资源（Program, Shader, FBO, Buffer） **/
    public void release() {
        // 删除顶点着色器
        if (this.vertexShader > 0) {
            GLES20.glDeleteShader(this.vertexShader);
            // Zeroing the handle makes a second release skip the delete.
            this.vertexShader = 0;
        }
        // 删除片段着色器
        if (this.fragmentShader > 0) {
            GLES20.glDeleteShader(this.fragmentShader);
            this.fragmentShader = 0;
        }
        // 删除 Program
        if (program > 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        // 删除 FrameBuffer 和 Texture
        if (this.frameBuffer != null) {
            i2_2 frameBuffer = (i2_2) this.frameBuffer;
            // The GL delete calls take an array, so the stored value is wrapped in a one-element
            // array, and a zero value is skipped.
            int[] framebuffers = {frameBuffer.d};
            if (framebuffers[0] != 0) {
                GLES20.glDeleteFramebuffers(1, framebuffers, 0);
                frameBuffer.d = 0;
            }
            int[] textures = {frameBuffer.b};
            if (textures[0] != 0) {
                GLES20.glDeleteTextures(1, textures, 0);
                frameBuffer.b = 0;
            }
            // Nulling the field makes drawTexture build a new i2_2 on its next call.
            this.frameBuffer = null;
        }
        // 清理 Buffer
        if (this.vertexBuffer != null) {
            ((FloatBuffer) this.vertexBuffer).clear();
            // clear only resets position and limit; dropping the reference is what lets
            // initProgram allocate new buffers, because it fills only null fields.
            this.vertexBuffer = null;
        }
        if (this.texCoordBuffer != null) {
            ((FloatBuffer) this.texCoordBuffer).clear();
            this.texCoordBuffer = null;
        }
    }

    /**
     * 执行离屏绘制
     * @param inputTexture 输入的 2D 纹理 ID
     * @param width 目标宽度
     * @param height 目标高度
     * @return 离屏渲染结果的 Texture ID
     */
    public int drawTexture(int inputTexture, int width, int height) {
        // This assumes initProgram has run on the current GL context, since program and both
        // buffers are used as they are without checks.
        GLES20.glUseProgram(program);

        // 初始化或调整 FBO 大小
        if (this.frameBuffer == null || 
            ((i2_2) this.frameBuffer).e != width || 
            ((i2_2) this.frameBuffer).f != height) {
            // A new target is built on the first call, after release, or when width or height
            // differs from the existing e and f; for example, going from 1280x720 to 720x1280
            // builds a new one.
            if (this.frameBuffer != null) {
                i2_2 oldFrameBuffer = (i2_2) this.frameBuffer;
                if (oldFrameBuffer.d != 0) {
                    GLES20.glDeleteFramebuffers(1, new int[]{oldFrameBuffer.d}, 0);
                }
                if (oldFrameBuffer.b != 0) {
                    GLES20.glDeleteTextures(1, new int[]{oldFrameBuffer.b}, 0);
                }
            }
            this.frameBuffer = new i2_2(width, height);
        }

        // 绑定 uTexture
        int uTextureLocation = GLES20.glGetUniformLocation(program, "uTexture");
        // The sampler uniform is set to 0 to match texture unit 0, which is activated here.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // 普通 2D 纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture); 
        GLES20.glUniform1i(uTextureLocation, 0);

        // 绑定顶点坐标
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        GLES20.glEnableVertexAttribArray(aPosition);
        // Each vertex is two floats, so the stride is 2 × 4 = 8 bytes, and GL fills the unused z
        // and w of the vec4 attribute with 0 and 1.
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 8, (FloatBuffer) this.vertexBuffer);

        // 绑定纹理坐标
        int aTextureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(aTextureCoord);
        GLES20.glVertexAttribPointer(aTextureCoord, 2, GLES20.GL_FLOAT, false, 8, (FloatBuffer) this.texCoordBuffer);

        // 绑定 FrameBuffer 并绘制
        ((i2_2) this.frameBuffer).a(); 
        // The viewport matches the target size so the quad covers it exactly, and glClear runs
        // after a() so it acts on whatever framebuffer is bound at that point.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        
        // Four vertices drawn as a triangle strip form two triangles that cover the whole quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // 解绑
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        
        // Disabling the arrays and unbinding the program leave no state from this draw for other
        // GL code to pick up.
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTextureCoord);
        GLES20.glUseProgram(0);

        return ((i2_2) this.frameBuffer).b;
    }

    /** 编译并链接着色器程序 **/
    public void initProgram() {
        // The vertex stage passes positions through unchanged and forwards the xy texture
        // coordinate, and the fragment stage samples uTexture at that coordinate.
        this.vertexShader = compileShader(GLES20.GL_VERTEX_SHADER,
                "attribute vec4 aPosition;\n" +
                        "attribute vec4 aTextureCoord;\n" +
                        "varying vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "    gl_Position =  aPosition;\n" +
                        "    vTextureCoord =  aTextureCoord.xy;\n" +
                        "}\n");
        this.fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER,
                "precision highp float;\n" + 
                        "varying highp vec2 vTextureCoord;\n" +
                        "uniform sampler2D uTexture;\n" +
                        "void main() {\n" +
                        "    gl_FragColor = texture2D(uTexture, vTextureCoord);\n" +
                        "}\n");

        this.program = GLES20.glCreateProgram();
        GLES20.glAttachShader(this.program, this.vertexShader);
        GLES20.glAttachShader(this.program, this.fragmentShader);
        GLES20.glLinkProgram(this.program);

        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(this.program, GLES20.GL_LINK_STATUS, linkStatus, 0);

        // If linking fails, both shaders are deleted and zeroed, and the info log is thrown.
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

        // 初始化顶点 Buffer
        if ((FloatBuffer) this.vertexBuffer == null) {
            // 8 floats × 4 bytes = 32 bytes, and native byte order lets GL read the direct buffer
            // as floats.
            FloatBuffer buffer = ByteBuffer.allocateDirect(((float[]) this.vertexData).length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            this.vertexBuffer = buffer;
            buffer.put((float[]) this.vertexData);
            // put moves the position to the end, so it is reset to 0 because glVertexAttribPointer
            // reads from the current position.
            buffer.position(0);
        }

        // 初始化纹理坐标 Buffer
        if ((FloatBuffer) this.texCoordBuffer == null) {
            FloatBuffer buffer2 = ByteBuffer.allocateDirect(((float[]) this.texCoordData).length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            this.texCoordBuffer = buffer2;
            buffer2.put((float[]) this.texCoordData);
            buffer2.position(0);
        }
    }

    /**
     * Returns a shader handle, or 0 when glCreateShader fails or compilation reports GL_FALSE; in
     * the second case the shader is deleted first, and no exception is thrown.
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
