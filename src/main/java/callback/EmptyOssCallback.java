/*
 * The completion callback of an object-storage request whose outcome nobody waits for (a delete
 * without a callback): it only logs a failure.
 */
package callback;

import android.util.Log;

import osscallback.OssCompletedCallback;

public class EmptyOssCallback implements OssCompletedCallback {
    @Override
    public void onSuccess(Object request, Object result) {
    }

    @Override
    public void onFailure(Object request, Exception clientException, Exception serviceException) {
        Log.w("EmptyOssCallback", "object storage request failed: " + clientException + " " + serviceException);
    }
}
