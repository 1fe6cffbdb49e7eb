/* Stand-in for zxing-android-embedded's DecoderThread (its members are private in the served AAR)
 * under the renamed name the app uses (app.scan.DecodeWorker): the decoding worker's lock, whether it
 * runs, and the handler its results (and preview failures) go to. */
package app.scan;

import android.os.Handler;

public class DecodeWorker {
    public final Object lock = new Object();
    public volatile boolean running;
    public final Handler resultHandler;

    public DecodeWorker(Handler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void start() {
        synchronized (lock) {
            running = true;
        }
    }

    public void stop() {
        synchronized (lock) {
            running = false;
        }
    }
}
