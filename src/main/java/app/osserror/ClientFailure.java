/*
 * An upload that failed on this side (network, file).
 */
package app.osserror;

public class ClientFailure extends Exception {
    public ClientFailure(String message) {
        super(message);
    }

    public ClientFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
