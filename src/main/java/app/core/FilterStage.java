/*
 * Contract for a pipeline stage: it receives an output size and an input framebuffer, then draws.
 */
package app.core;

public interface FilterStage {
   void draw();

   void setInputFramebuffer(RingBufferCanvas framebuffer);

   void setOutputSize(int width, int height);
}
