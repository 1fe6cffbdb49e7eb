/*
 * Told of a verification step's result (notifyUpdate) and asked to run a request for it with its
 * parameters and callback.
 */
package rf;

import app.core.TaggedHolder;
import l6.RequestCallback;
import l6.RequestParams;

public interface PluginCallback {
    void notifyUpdate(TaggedHolder target);

    void onRequest(TaggedHolder target, RequestParams params, RequestCallback callback);
}
