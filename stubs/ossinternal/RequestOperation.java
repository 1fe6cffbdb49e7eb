/* Stand-in for Aliyun OSS Android SDK's InternalRequestOperation under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossinternal;

import android.content.Context;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpClient;
import ossmodel.OssRequest;
import ossmodel.PutObjectRequest;

/** The objects live on the app's own server: whatever endpoint the app was given, requests go to
 * <api base URL>oss/<object key> (PUT stores, GET reads, DELETE removes), the base URL being the
 * app's setting (config.ApiConfig). */
public class RequestOperation {
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);

    public Context context;
    public URI endpoint;
    public HttpClient httpClient = new HttpClient();
    /** Set by callers that build the operation field by field (app.upload.OssUploader). */
    public Object credentialProvider;
    public oss.ClientConfig clientConfig;

    /** An operation whose fields the caller sets; the endpoint starts as the app's server. */
    public RequestOperation() {
        this.endpoint = URI.create(serverBase());
    }

    public RequestOperation(Context context, String endpoint) {
        this.context = context;
        this.endpoint = URI.create(serverBase());
    }

    /** The app's server base URL, ending in '/'. */
    public static String serverBase() {
        String base = config.ApiConfig.baseUrl;
        return base.endsWith("/") ? base : base + "/";
    }

    /** Completes the message from the request: the upload source and the content type. */
    public void prepareRequest(RequestMessage message, Object request) {
        if (request instanceof OssRequest) {
            OssRequest r = (OssRequest) request;
            if (message.bucketName == null) message.bucketName = r.bucketName;
            if (message.objectKey == null) message.objectKey = r.objectKey;
        }
        if (request instanceof PutObjectRequest) {
            PutObjectRequest p = (PutObjectRequest) request;
            if (message.uploadFilePath == null) message.uploadFilePath = p.uploadFilePath;
            if (message.uploadUri == null) message.uploadUri = p.uploadUri;
            if (message.uploadData == null) message.uploadData = p.uploadData;
        }
        if (!message.headers.containsKey("Content-Type")) {
            message.headers.put("Content-Type", "application/octet-stream");
        }
    }

    /** The object's URL on the server. */
    public String objectUrl(RequestMessage message) {
        String key = message.objectKey == null ? "" : message.objectKey;
        while (key.startsWith("/")) key = key.substring(1);
        return endpoint.toString() + "oss/" + key;
    }
}
