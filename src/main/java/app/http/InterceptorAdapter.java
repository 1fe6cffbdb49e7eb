/*
 * Puts a PayTask2 into an OkHttp client as an interceptor.
 */
package app.http;

import java.io.IOException;

import common.PayTask2;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class InterceptorAdapter implements Interceptor {

    private final PayTask2 task;

    public InterceptorAdapter(PayTask2 task) {
        this.task = task;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return task.intercept(chain);
    }
}
