/* Stand-in for the OSS SDK's OSSCompletedCallback under the second name the app implements
 * (osscallback.OssCompletedCallback is the first): m when the request succeeded, o when it failed
 * on this side (client exception) or at the service (service exception); either may be null.
 * Being the same callback, it is an OssCompletedCallback too: a success hands m the result with the
 * request's object key (r6.PutResult), a failure hands o the two exceptions in the SDK's types. */
package app.dispatch2;

import osscallback.OssCompletedCallback;
import ossmodel.OssRequest;

public interface m_2 extends OssCompletedCallback {
    void m(al.g_2 request);

    void o(al.g_2 request, l6.b_2 clientException, l6.c_2 serviceException);

    @Override
    default void onSuccess(Object request, Object result) {
        String key = request instanceof OssRequest ? ((OssRequest) request).getObjectKey() : null;
        m(new r6.PutResult(key));
    }

    @Override
    default void onFailure(Object request, Exception clientException, Exception serviceException) {
        l6.b_2 client = clientException == null || clientException instanceof l6.b_2
                ? (l6.b_2) clientException : new l6.b_2(String.valueOf(clientException.getMessage()), clientException);
        l6.c_2 service = serviceException == null || serviceException instanceof l6.c_2
                ? (l6.c_2) serviceException : new l6.c_2(-1, serviceException.getMessage(), null);
        o(null, client, service);
    }
}
