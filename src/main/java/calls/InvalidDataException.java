/*
 * A load refused for good (for example plain HTTP where it is not permitted); it is not retried.
 */
package calls;

import java.io.IOException;

public class InvalidDataException extends IOException {
    public InvalidDataException(String message) {
        super(message);
    }
}
