/* Stand-in for OkHttp's Dispatcher under the renamed name the object-storage code of
 * app.upload.OssUploader imports (the SDK's copy of OkHttp): it holds a real okhttp3.Dispatcher and
 * gives it the request limit when dispatching starts. */
package http;

import okhttp3.Dispatcher;

public class RequestDispatcher {
    public final Dispatcher dispatcher = new Dispatcher();
    private int maxRequests = dispatcher.getMaxRequests();

    public synchronized int getMaxRequests() {
        return maxRequests;
    }

    public synchronized void setMaxRequests(int maxRequests) {
        if (maxRequests < 1) throw new IllegalArgumentException("max < 1: " + maxRequests);
        this.maxRequests = maxRequests;
    }

    /** Applies the limit; OkHttp then runs the calls that were waiting for a free slot. */
    public void dispatchReady() {
        dispatcher.setMaxRequests(getMaxRequests());
    }
}
