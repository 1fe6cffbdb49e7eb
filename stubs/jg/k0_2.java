/* Stand-in for ExoPlayer's Loader under the short name the app's code uses (jg.k0_2; ExoPlayer is
 * served only from Google's repository): runs one Loadable at a time on its own thread and reports
 * the outcome to a callback (jg.f0_2) on that thread. f is the don't-retry-fatal answer. */
package jg;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k0_2 {
    public static final cf.e_2 f = new cf.e_2(-9223372036854775807L, 3, true);

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Starts loadable; retries as the callback's answer says, up to minRetryCount extra tries on no answer. */
    public long f(h0_2 loadable, Object callback, int minRetryCount) {
        long start = SystemClock.elapsedRealtime();
        executor.execute(() -> {
            int errorCount = 0;
            while (true) {
                try {
                    loadable.a();
                    if (callback instanceof f0_2) {
                        long now = SystemClock.elapsedRealtime();
                        ((f0_2) callback).q(loadable, now, now - start);
                    }
                    return;
                } catch (Throwable t) {
                    IOException error = t instanceof IOException ? (IOException) t : new j0_2(t);
                    errorCount++;
                    if (!(callback instanceof f0_2)) {
                        if (errorCount > minRetryCount) {
                            return;
                        }
                        continue;
                    }
                    long now = SystemClock.elapsedRealtime();
                    cf.e_2 action = ((f0_2) callback).p(loadable, now, now - start, error, errorCount);
                    if (!action.a()) {
                        return;
                    }
                    try {
                        Thread.sleep(Math.max(0L, action.b));
                    } catch (InterruptedException e) {
                        ((f0_2) callback).j(loadable, now, now - start, true);
                        return;
                    }
                }
            }
        });
        return start;
    }
}
