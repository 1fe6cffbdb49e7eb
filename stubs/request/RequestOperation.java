/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the internal request
 * operation (context, endpoint, credentials, client settings, HTTP client). It is
 * ossinternal.RequestOperation: objects go to the app's stand-in server at <api base>oss/<key>. */
package request;

public class RequestOperation extends ossinternal.RequestOperation {
    public RequestOperation() {
        super();
    }
}
