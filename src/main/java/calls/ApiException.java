/*
 * A failure the server reported with its error code; code 2008 marks a load that must not be
 * retried.
 */
package calls;

import java.io.IOException;

public class ApiException extends IOException {
    public static int DEFAULT_CODE = -1;

    public final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
