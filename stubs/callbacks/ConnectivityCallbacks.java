/* Stand-in for Coil's SystemCallbacks under the renamed name app.upload.OssUploader imports (the
 * app's copy of Coil's internals): it holds the image loader weakly and keeps the online flag that
 * the network observer updates; release stops the observer once the loader is gone. */
package callbacks;

import java.lang.ref.WeakReference;

import connectivity.NetworkObserver;

public class ConnectivityCallbacks {
    public final WeakReference<Object> loaderRef;
    public volatile boolean isOnline = true;
    public NetworkObserver networkObserver;
    private boolean released;

    public ConnectivityCallbacks(Object imageLoader) {
        this.loaderRef = new WeakReference<>(imageLoader);
    }

    public synchronized void release() {
        if (released) return;
        released = true;
        if (networkObserver != null) networkObserver.shutdown();
    }
}
