/* Stand-in for Bytedance ad attribution's UID callback (BDConvert) under the renamed name the app
 * imports: deliver hands a finished UID result to the listener set for the process. */
package callback;

import uid.UidResult;

public final class UidCallback {
    public interface Listener {
        void onResult(UidResult result);
    }

    public static volatile Listener listener;

    private UidCallback() {
    }

    public static void deliver(UidResult result) {
        Listener current = listener;
        if (current != null) {
            current.onResult(result);
        }
    }
}
