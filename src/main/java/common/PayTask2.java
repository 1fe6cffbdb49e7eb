/*
 * A step that sees every request to the app's server on its way out and may change it or answer
 * it (for example to sign it or to add the session's headers): the work of an OkHttp interceptor,
 * given to the client through InterceptorAdapter.
 */
package common;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface PayTask2 {

    Response intercept(Interceptor.Chain chain) throws IOException;
}
