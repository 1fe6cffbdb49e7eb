/* Stand-in for FaceUnity's beauty kit FULogger under the short name the app's merged classes use
 * (sd.b_2; the FaceUnity kit is not served here): k logs a debug line under the given tag. */
package sd;

import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    public static void k(String tag, String msg) {
        Log.d(tag, msg);
    }
}
