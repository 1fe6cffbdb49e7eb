/* Stand-in for Aliyun OSS Android SDK's ResponseParser of object results under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossinternal;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Reads the server's answer: status, request id and, for uploads, the stored object's URL. */
public class ObjectResponseParser {
    public static class Result {
        public int statusCode;
        public String requestId;
        public String objectUrl;
        public byte[] body;
        public Map<String, String> headers = new HashMap<>();
        public String serverCallbackReturnBody;

        public int getStatusCode() { return statusCode; }
        public String getRequestId() { return requestId; }
        public String getServerCallbackReturnBody() { return serverCallbackReturnBody; }
    }

    public Result parse(int status, Map<String, String> headers, byte[] body) {
        Result r = new Result();
        r.statusCode = status;
        r.headers.putAll(headers);
        r.requestId = headers.get("x-oss-request-id");
        r.body = body;
        if (body != null && body.length > 0) {
            String text = new String(body, java.nio.charset.StandardCharsets.UTF_8);
            r.serverCallbackReturnBody = text;
            try {
                JSONObject o = new JSONObject(text);
                JSONObject data = o.optJSONObject("data");
                if (data != null) r.objectUrl = data.optString("url", null);
            } catch (Exception ignored) {
            }
        }
        return r;
    }
}
