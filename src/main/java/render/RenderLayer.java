/*
 * A drawing layer that a RenderListener makes for its renderer.
 */
package render;

public interface RenderLayer {

    /** Frees what the layer holds. */
    void release();
}
