/*
 * An upload the storage service refused, with its status code.
 */
package app.osserror;

public class ServiceFailure extends Exception {
    public final int statusCode;

    public ServiceFailure(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
