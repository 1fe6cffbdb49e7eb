/* Stand-in for AndroidX Core HandlerCompat (Google's repository is not reachable here). */
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {}
    public static Handler createAsync(Looper looper) { return Handler.createAsync(looper); }
    public static Handler createAsync(Looper looper, Handler.Callback callback) { return Handler.createAsync(looper, callback); }
    public static boolean postDelayed(Handler handler, Runnable r, Object token, long delayMillis) {
        return handler.postDelayed(r, token, delayMillis);
    }
}
