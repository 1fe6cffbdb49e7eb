/*
 * The plain render layer (app.util3.AppHelper's createLayer makes one whatever size is asked):
 * it holds nothing to free.
 */
package render;

public class RenderLayerImpl implements RenderLayer {

    private boolean released;

    @Override
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
