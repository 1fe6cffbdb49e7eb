/*
 * A load answered with an HTTP status that is not a success: the status code is kept.
 */
package calls;

import java.io.IOException;

public class BaseCallListenerAdapter extends IOException {
    public final int responseCode;

    public BaseCallListenerAdapter(int responseCode, String message) {
        super(message == null ? "Response code: " + responseCode : message);
        this.responseCode = responseCode;
    }
}
