/* Stand-in for ExoPlayer's DashMediaSource under the short name the app's code uses (sf.f_2;
 * ExoPlayer is served only from Google's repository). Holds the manifest state that the manifest
 * callback (a jg.f0_2) updates: H the current manifest, F its URI, I whether it is still dynamic,
 * J/K when the last load started/finished, L the server-minus-local clock offset, M the count of
 * stale loads, N the expiry of the last manifest, O the number of periods dropped so far, C a fatal
 * error. A the loader, z the data source, D the handler, v the refresh, t the URI lock, q the event
 * dispatcher, n the retry policy. */
package sf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class f_2 {

    /** Tells listeners about manifest loads. */
    public static final class EventDispatcher {
        /** Told of each load event: a kind (started, completed, error, canceled) and its details. */
        public interface Listener {
            void onLoadEvent(String kind, pf.j_2 info, int dataType, IOException error);
        }

        public final List<Listener> listeners = new CopyOnWriteArrayList<>();

        public void k(pf.j_2 info, int dataType, int trackType, Object format, int reason, Object data, long startMs, long endMs) {
            dispatch("started", info, dataType, null);
        }

        public void f(pf.j_2 info, int dataType, int trackType, Object format, int reason, Object data, long startMs, long endMs) {
            dispatch("completed", info, dataType, null);
        }

        public void i(pf.j_2 info, int dataType, IOException error, boolean wasCanceled) {
            dispatch(wasCanceled ? "canceled" : "error", info, dataType, error);
        }

        private void dispatch(String kind, pf.j_2 info, int dataType, IOException error) {
            for (Listener listener : listeners) {
                listener.onLoadEvent(kind, info, dataType, error);
            }
        }
    }

    /** How many times a load of the given data type is tried again. */
    public interface RetryPolicy {
        int u(int dataType);
    }

    public final EventDispatcher q = new EventDispatcher();
    public final RetryPolicy n;
    public final Object z;
    public final jg.k0_2 A = new jg.k0_2();
    public final Handler D = new Handler(Looper.getMainLooper());
    public final Object t = new Object();
    public final Runnable v;

    public tf.c_2 H;
    public Uri F;
    public boolean I = true;
    public long J;
    public long K;
    public long L;
    public int M;
    public long N = -9223372036854775807L;
    public int O;
    public IOException C;

    private final Object manifestParser;
    private final Object manifestCallback;

    /**
     * manifestParser turns the manifest bytes into a tf.c_2; manifestCallback (a jg.f0_2) hears
     * each manifest load's outcome.
     */
    public f_2(Uri manifestUri, Object dataSource, Object manifestParser, Object manifestCallback, RetryPolicy retryPolicy) {
        this.F = manifestUri;
        this.z = dataSource;
        this.manifestParser = manifestParser;
        this.manifestCallback = manifestCallback;
        this.n = retryPolicy != null ? retryPolicy : dataType -> 3;
        this.v = this::startManifestLoad;
    }

    private void startManifestLoad() {
        Uri uri;
        synchronized (t) {
            uri = F;
        }
        if (uri == null) {
            return;
        }
        jg.n0_2 loadable = new jg.n0_2(z, uri, 4, manifestParser);
        A.f(loadable, manifestCallback, n.u(4));
        q.k(new pf.j_2(loadable.b), 4, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    /** No NTP client here: the clock offset falls back to zero and the manifest is processed. */
    public void q() {
        L = 0L;
        s(true);
    }

    /** Reports a cancelled or released manifest load. */
    public void r(jg.n0_2 loadable) {
        q.i(new pf.j_2(loadable.d.d), loadable.c, null, true);
    }

    /**
     * Processes the current manifest; a dynamic one is loaded again after a refresh delay when
     * scheduleRefresh is set.
     */
    public void s(boolean scheduleRefresh) {
        tf.c_2 manifest = H;
        if (manifest == null) {
            return;
        }
        List<tf.c_2.Period> periods = new ArrayList<>(manifest.m);
        if (periods.isEmpty()) {
            return;
        }
        if (scheduleRefresh && manifest.d) {
            D.removeCallbacks(v);
            D.postDelayed(v, 5000L);
        }
    }
}
