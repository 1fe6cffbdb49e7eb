/* Stand-in for AndroidX WorkManager Worker (Google's repository is not reachable here): work done synchronously in doWork. */
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context mContext;

    public Worker(Context context) { mContext = context; }

    public final Context getApplicationContext() { return mContext.getApplicationContext(); }

    /** The work; returns whether it succeeded. */
    public abstract boolean doWork();
}
