/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: one request's method,
 * bucket, key, body source and headers (ossinternal.RequestMessage, with the signing flag under the
 * name this copy uses). */
package request;

public class RequestMessage extends ossinternal.RequestMessage {
    /** Whether the request is signed with the credentials (the server stand-in takes it unsigned). */
    public boolean getAuthorizationRequired() {
        return needsSign;
    }

    public void setAuthorizationRequired(boolean required) {
        needsSign = required;
    }
}
