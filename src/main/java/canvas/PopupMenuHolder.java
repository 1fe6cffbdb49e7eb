/*
 * A data source built on the settings the factory combined (defaults with the load's position).
 */
package canvas;

public class PopupMenuHolder implements DataSource {
    private final Object settings;

    public PopupMenuHolder(Object settings) {
        this.settings = settings;
    }

    @Override
    public Object getSettings() {
        return settings;
    }
}
