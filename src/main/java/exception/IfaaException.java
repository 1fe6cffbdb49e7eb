/*
 * A failure inside the IFAA verifier (cipher, stored credential).
 */
package exception;

public class IfaaException extends Exception {
    /** The IFAA error code (1000 key store failure, 1001 missing challenge, 1002 unsupported key type, 1005 no user key), or 0. */
    public int code;

    public IfaaException(int code, String message) {
        super(message);
        this.code = code;
    }

    public IfaaException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public IfaaException(String message) {
        super(message);
    }

    public IfaaException(String message, Throwable cause) {
        super(message, cause);
    }
}
