/*
 * Told to record the current time as the baseline of later elapsed-time readings (once).
 */
package listener;

import java.io.IOException;

public interface Listener {
    void updateTimestamp() throws IOException;
}
