/*
 * A completion callback that hands the outcome of an object-storage request on to the caller's
 * callback (kind 18: an upload from a content Uri, sent through the given operation).
 */
package listener;

import osscallback.OssCompletedCallback;

public class DelegatingCallback implements OssCompletedCallback {
    public final int kind;
    public final Object operation;
    public final OssCompletedCallback delegate;

    public DelegatingCallback(int kind, Object operation, OssCompletedCallback delegate) {
        this.kind = kind;
        this.operation = operation;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object request, Object result) {
        if (delegate != null) {
            delegate.onSuccess(request, result);
        }
    }

    @Override
    public void onFailure(Object request, Exception clientException, Exception serviceException) {
        if (delegate != null) {
            delegate.onFailure(request, clientException, serviceException);
        }
    }
}
