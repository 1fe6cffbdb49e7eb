/*
 * Runs one stage of a GPU image pipeline. It renders its input framebuffer's texture through a
 * shader into its own RingBufferCanvas, then passes its output size and that canvas to every
 * downstream stage and draws each one. The constructor compiles and links the default shaders and
 * looks up the position, texture coordinate and sampler locations once. setOutputSize() and
 * setInputFramebuffer() must be called before draw(), because renderFrame() sizes its canvas from
 * width and height and reads the input texture with no null check.
 */
package app.core;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import shaders.ShaderSource;

public class GlFilter extends TaggedHolder implements FilterStage {
   public int width;
   public int height;
   public final FloatBuffer vertexBuffer;
   public final FloatBuffer textureBuffer;
   public RingBufferCanvas framebuffer;
   public RingBufferCanvas inputFramebuffer;
   public ShaderProgram program;
   public int positionHandle;
   public int texCoordHandle;
   public int textureHandle;

   public GlFilter() {
      super(0);
      this.vertexBuffer = GlUtil.toFloatBuffer(GlUtil.vertexCoords);
      this.textureBuffer = GlUtil.toFloatBuffer(GlUtil.textureCoords);
      ShaderSource source = ShaderSource.DEFAULT;
      String vertexShaderCode = source.vertexShader();
      String fragmentShaderCode = source.fragmentShader();
      new LinkedList<>();
      this.program = new ShaderProgram(vertexShaderCode, fragmentShaderCode);
      this.program.link();
      ShaderProgram shaderProgram = this.program;
      this.positionHandle = GLES20.glGetAttribLocation(shaderProgram.programId, "position");
      this.texCoordHandle = GLES20.glGetAttribLocation(this.program.programId, "inputTextureCoordinate");
      this.textureHandle = GLES20.glGetUniformLocation(this.program.programId, "inputImageTexture");
      this.program.use();
   }

   @Override
   public final void draw() {
      FloatBuffer vertexBuffer = this.vertexBuffer;
      FloatBuffer textureBuffer = this.textureBuffer;
      this.renderFrame(vertexBuffer, textureBuffer);
      // Every target receives the same width, height and canvas, so each one samples this filter's
      // latest output.
      ArrayList targets = (ArrayList) this.payload;
      // Hand this filter's output to every downstream stage before drawing them.
      Iterator pipeline = targets.iterator();

      while(pipeline.hasNext()) {
         Object filter = pipeline.next();
         FilterStage stage = (FilterStage)filter;
         stage.setOutputSize(this.width, this.height);
         stage.setInputFramebuffer(this.framebuffer);
      }

      Iterator drawPipeline = targets.iterator();

      while(drawPipeline.hasNext()) {
         Object next = drawPipeline.next();
         ((FilterStage)next).draw();
      }

   }

   public void renderFrame(Buffer vb, Buffer tb) {
      this.program.use();
      RingBufferCanvas current = this.framebuffer;
      // A size change releases the old canvas. For example, an existing 640x480 canvas with width
      // 1280 and height 720 set is released, and a new 1280x720 one is created below.
      if (current != null && (this.width != current.start || this.height != current.length)) {
         current.release();
         this.framebuffer = null;
      }

      if (this.framebuffer == null) {
         this.framebuffer = new RingBufferCanvas(this.width, this.height);
      }

      this.framebuffer.bind();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      // The input texture goes on unit 2, and the sampler uniform is set to 2 to match.
      GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((int[])this.inputFramebuffer.store)[0]);
      GLES20.glUniform1i(this.textureHandle, 2);
      GLES20.glEnableVertexAttribArray(this.positionHandle);
      GLES20.glEnableVertexAttribArray(this.texCoordHandle);
      // Two floats per vertex with stride 0 means each buffer is read as packed x,y pairs, and the
      // draw call uses four of them as a strip.
      GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 0, vb);
      GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, tb);
      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
      GLES20.glDisableVertexAttribArray(this.positionHandle);
      GLES20.glDisableVertexAttribArray(this.texCoordHandle);
   }

   public void destroy() {
      this.clearList();
      this.program.release();
      // The canvas is still null if renderFrame() never ran, hence the check.
      RingBufferCanvas current = this.framebuffer;
      if (current != null) {
         current.release();
      }

   }

   @Override
   public void setOutputSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final void setInputFramebuffer(RingBufferCanvas framebuffer) {
      this.inputFramebuffer = framebuffer;
   }
}
