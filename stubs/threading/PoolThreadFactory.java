/* Stand-in for Glide's GlideExecutor.DefaultThreadFactory under the renamed name the app uses
 * (threading.PoolThreadFactory): background-priority threads, numbered; with preventNetwork the thread
 * refuses network calls (StrictMode). */
package threading;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PoolThreadFactory implements ThreadFactory {
    private final boolean preventNetwork;
    private final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(boolean preventNetwork) {
        this.preventNetwork = preventNetwork;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
            if (preventNetwork) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
            }
            runnable.run();
        }, "glide-thread-" + count.getAndIncrement());
        return thread;
    }
}
