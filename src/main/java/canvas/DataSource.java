/*
 * Where a load reads its data: the data source's settings.
 */
package canvas;

public interface DataSource {
    Object getSettings();
}
