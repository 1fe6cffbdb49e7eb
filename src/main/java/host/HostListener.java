/*
 * A host of the app's service helpers (the device-id and verification helpers): told of SDK
 * events by number, with their data.
 */
package host;

import java.io.Serializable;

public interface HostListener {
    default void onEvent(int eventType, Serializable payload) {
    }
}
