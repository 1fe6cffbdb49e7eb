/*
 * The face verification session's manager as its deferred tasks reach it: the listener told of a
 * failure code (902: the session video could not be recorded), the pending video upload, the
 * application context, and the bounded cache of session items that CacheFlushTask fills from
 * pendingItems (at most maxCacheSize, oldest dropped first).
 */
package face.verify;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallEndPresenter {
    public interface Listener {
        void onError(int code);
    }

    public Listener listener;
    public Object videoUpload;
    public Context context;

    public CopyOnWriteArrayList cachedItems;
    public final List pendingItems = new ArrayList();
    public int maxCacheSize = 20;

    public CallEndPresenter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Tells the listener, if any, that the session failed with code. */
    public void onError(int code) {
        Listener l = listener;
        if (l != null) {
            l.onError(code);
        }
    }
}
