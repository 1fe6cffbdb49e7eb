/*
 * How a child is placed: its position (packed x high, y low), z-index and, when it draws in its own
 * layer, the layer block.
 */
package app.dispatch;

public class StyleHolder {
    public long position;
    public float zIndex;
    public Object layerBlock;
}
