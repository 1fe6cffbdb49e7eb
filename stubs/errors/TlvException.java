/*
 * Stand-in for the IFAA SDK's TLV parse error under the renamed name that the app's merged code
 * uses (errors.TlvException): code 1001 is a malformed or incomplete message.
 */
package errors;

public class TlvException extends Exception {

    public static final int MALFORMED = 1001;

    public final int code;

    public TlvException(String message) {
        this(MALFORMED, message);
    }

    public TlvException(int code, String message) {
        super(message);
        this.code = code;
    }
}
