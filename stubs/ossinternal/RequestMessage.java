/* Stand-in for Aliyun OSS Android SDK's RequestMessage under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossinternal;

import android.net.Uri;

import java.net.URI;
import java.util.HashMap;

public class RequestMessage {
    /** HTTP methods by the SDK's numbers. */
    public static final int DELETE = 1, GET = 2, HEAD = 3, POST = 4, PUT = 5;

    public boolean needsSign;
    public URI endpoint;
    public int method;
    public String bucketName;
    public String objectKey;
    public String uploadFilePath;
    public Uri uploadUri;
    public byte[] uploadData;
    public HashMap<String, String> headers = new HashMap<>();

    public String methodName() {
        switch (method) {
            case DELETE: return "DELETE";
            case GET: return "GET";
            case HEAD: return "HEAD";
            case POST: return "POST";
            default: return "PUT";
        }
    }
}
