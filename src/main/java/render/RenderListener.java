/*
 * Listens to a renderer: its events, a layer to make at a size, and its release.
 */
package render;

public interface RenderListener {

    void onEvent(RenderEvent renderEvent);

    RenderLayer createLayer(int width, int height);

    void onRelease();
}
