/*
 * Stand-in for the flow starters of Alibaba Cloud's real-person face verification SDK (its service
 * and screens can't be had here) under the short name the app uses: each starts the named step
 * of a verification protocol and says whether it took over; without the service no step can
 * start, so each answers false.
 */
package baseverify;

import android.content.Context;

import java.util.Map;

public final class BaseVerifyFlow {

    private BaseVerifyFlow() {
    }

    /** The document step read by NFC. */
    public static boolean startNfcDocFlow(Context context, Map<String, ?> extParams) {
        return false;
    }

    /** The document photo step. */
    public static boolean startDocFlow(Context context, Map<String, ?> extParams) {
        return false;
    }

    /** The face (client) step. */
    public static boolean startClientFlow(Context context, Map<String, ?> extParams) {
        return false;
    }
}
