/*
 * Failure of an IFAA (phone biometric authentication) read, with its error code (1001 for a
 * missing or malformed field) and message, as app.core.TaggedHolder throws it.
 */
package lk;

public class IfaaException extends Exception {
    public final int code;

    public IfaaException(int code, String message) {
        super(message);
        this.code = code;
    }
}
