/*
 * Loaded data that could not be parsed; a load failing this way is not retried.
 */
package guard;

import java.io.IOException;

public class GuardHeaderHolder extends IOException {
    public GuardHeaderHolder(String message) {
        super(message);
    }
}
