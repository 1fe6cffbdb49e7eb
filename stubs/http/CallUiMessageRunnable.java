/* Stand-in for OkHttp's OkHttpClient under the renamed name the object-storage code of
 * app.upload.OssUploader imports (the SDK's copy of OkHttp): a client built from the SDK's
 * builder (http.RechargeFragment). */
package http;

public class CallUiMessageRunnable extends HttpClient {
    public CallUiMessageRunnable(RechargeFragment builder) {
        super(builder.toOkHttpBuilder());
    }
}
