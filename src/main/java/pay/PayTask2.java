/*
 * The execution context of one object-storage request under the name app.upload.OssUploader and
 * the recharge screens use (task.PayTask2: the HTTP client, the request, the context and the
 * completed callback that the request task reads). release drops the callback, so a screen that
 * goes away is told of no later result.
 */
package pay;

import android.content.Context;

import http.HttpClient;

public class PayTask2 extends task.PayTask2 {
    public PayTask2(HttpClient httpClient, Object request, Context context) {
        super(httpClient, request, context);
    }

    public void release() {
        completedCallback = null;
    }
}
