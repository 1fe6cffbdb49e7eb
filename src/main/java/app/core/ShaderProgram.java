/*
 * Wraps a GL program id and two shader ids. The string constructor compiles both shaders and
 * attaches them, then leaves linking to link() and selection to use(), so link() must run before
 * use(). release() deletes whatever ids are still positive and zeroes them, so a second call does
 * nothing. bindTexture() and unbindTexture() read the same three int fields as a texture unit,
 * target and texture id, so an instance built with the three-int constructor serves as a texture
 * binding instead.
 */
package app.core;

import android.opengl.GLES20;

import gldebug.GlErrors;
import gltexture.TextureUnits;

import gl.UInt;

public final class ShaderProgram {
   public int programId;
   public int vertexShaderId;
   public int fragmentShaderId;

   public ShaderProgram(int programObjectId, int vertexShaderObjectId, int fragmentShaderObjectId) {
      this.programId = programObjectId;
      this.vertexShaderId = vertexShaderObjectId;
      this.fragmentShaderId = fragmentShaderObjectId;
   }

   /**
    * Either shader id may be 0 if compilation failed, and both are still attached to the new
    * program.
    */
   public ShaderProgram(String vertexShaderCode, String fragmentShaderCode) {
      int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
      this.vertexShaderId = vertexShader;
      int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);
      this.fragmentShaderId = fragmentShader;
      int program = GLES20.glCreateProgram();
      this.programId = program;
      GLES20.glAttachShader(program, vertexShader);
      GLES20.glAttachShader(this.programId, this.fragmentShaderId);
   }

   // Returns 0 when the shader fails to compile.
   public static int compileShader(int type, String shaderCode) {
      int shader = GLES20.glCreateShader(type);
      if (shader != 0) {
         GLES20.glShaderSource(shader, shaderCode);
         GLES20.glCompileShader(shader);
         // GL writes the status into a one-element array at offset 0.
         int[] compileStatusArray = new int[1];
         GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatusArray, 0);
         int compileStatus = compileStatusArray[0];
         if (compileStatus == 0) {
            GLES20.glGetShaderInfoLog(shader);
            // The failed shader object is deleted here, so callers only ever get a usable id or 0.
            GLES20.glDeleteShader(shader);
            shader = 0;
         }
      }

      return shader;
   }

   public final void release() {
      int vertexShader = this.vertexShaderId;
      if (vertexShader > 0) {
         GLES20.glDeleteShader(vertexShader);
         this.vertexShaderId = 0;
      }

      if (this.fragmentShaderId > 0) {
         GLES20.glDeleteShader(this.fragmentShaderId);
         this.fragmentShaderId = 0;
      }

      if (this.programId > 0) {
         GLES20.glDeleteProgram(this.programId);
         this.programId = 0;
      }

   }

   public final void link() {
      GLES20.glLinkProgram(this.programId);
      int[] linkStatus = new int[1];
      GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
      // On failure both shaders are deleted and zeroed but the program id is kept, so release()
      // still deletes it.
      if (linkStatus[0] != GLES20.GL_TRUE) {
         String linkLog = GLES20.glGetProgramInfoLog(this.programId);
         if (this.vertexShaderId > 0) {
            GLES20.glDeleteShader(this.vertexShaderId);
            this.vertexShaderId = 0;
         }

         if (this.fragmentShaderId > 0) {
            GLES20.glDeleteShader(this.fragmentShaderId);
            this.fragmentShaderId = 0;
         }

         throw new IllegalStateException("Program link failed: " + linkLog);
      }

   }

   // Used as a texture binding, the fields hold the texture unit, the target and the texture id.
   public final void bindTexture() {
      GLES20.glActiveTexture(UInt.constructor_impl(this.programId));
      GLES20.glBindTexture(UInt.constructor_impl(this.vertexShaderId), UInt.constructor_impl(this.fragmentShaderId));
      GlErrors.check("bind");
   }

   public final void use() {
      GLES20.glUseProgram(this.programId);
   }

   public final void unbindTexture() {
      // Binding id 0 to the stored target detaches the texture before the active unit returns to
      // the default.
      GLES20.glBindTexture(UInt.constructor_impl(this.vertexShaderId), UInt.constructor_impl(0));
      GLES20.glActiveTexture(TextureUnits.defaultUnit);
      GlErrors.check("unbind");
   }

   public ShaderProgram() {
   }
}
