/*
 * A failure inside the IFAA verifier (cipher, stored credential).
 */
package exception;

public class IfaaException extends Exception {
    public IfaaException(String message) {
        super(message);
    }

    public IfaaException(String message, Throwable cause) {
        super(message, cause);
    }
}
