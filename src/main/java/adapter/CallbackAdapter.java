/*
 * The completion callback that app.upload.OssUploader wraps around the caller's (kind 18, with the
 * request operation): it hands the outcome on, as listener.DelegatingCallback does for
 * BaseActivity's uploads.
 */
package adapter;

import listener.DelegatingCallback;
import osscallback.OssCompletedCallback;

public class CallbackAdapter extends DelegatingCallback {
    public CallbackAdapter(int kind, Object operation, OssCompletedCallback delegate) {
        super(kind, operation, delegate);
    }
}
