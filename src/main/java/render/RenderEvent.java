/*
 * An event of a renderer (its kind and an optional value) passed to a RenderListener.
 */
package render;

public class RenderEvent {

    public final int type;
    public final Object value;

    public RenderEvent(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
