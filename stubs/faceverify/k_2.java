/* Stand-in for the face verification SDK's named worker thread under the shrunk name the app uses
 * (faceverify.k_2): b starts a thread of that name that runs the job once. */
package faceverify;

import android.content.Context;

public final class k_2 {
    private final Context context;
    private final String name;
    private final Runnable job;

    public k_2(Context context, String name, Runnable job) {
        this.context = context;
        this.name = name;
        this.job = job;
    }

    public void b() {
        Thread thread = new Thread(job, name);
        thread.setDaemon(true);
        thread.start();
    }
}
