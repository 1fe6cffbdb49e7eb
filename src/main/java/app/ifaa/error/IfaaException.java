/*
 * A failed IFAA step with its error code (1001 unreadable request, 1005 unknown key, 1006
 * unsupported request; 0 when the message alone describes it).
 */
package app.ifaa.error;

public class IfaaException extends Exception {
    public int code;

    public IfaaException(String message) {
        super(message);
    }

    public IfaaException(int code, String message) {
        super(message);
        this.code = code;
    }

    public IfaaException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
