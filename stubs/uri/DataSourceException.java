/* Stand-in for Sketch's GetDataSourceException under the renamed name the app's merged classes use
 * (uri.DataSourceException; Sketch is not served on Maven Central): a data source could not be made
 * for a URI. */
package uri;

public class DataSourceException extends Exception {
    public DataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
