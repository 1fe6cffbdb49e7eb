/*
 * A panel shown in a scope: its id and the data it shows.
 */
package app.scope;

public class PanelInfo {
    public final Object id;
    public final Object data;

    public PanelInfo(Object id, Object data) {
        this.id = id;
        this.data = data;
    }
}
