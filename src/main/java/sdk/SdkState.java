/*
 * Whether the open-id check has run (initialized) and whether the device's open-id service is
 * present (supported); written by the first reader that checks, read by every reader.
 */
package sdk;

public final class SdkState {
    public static volatile boolean initialized;
    public static volatile boolean supported;

    private SdkState() {
    }
}
