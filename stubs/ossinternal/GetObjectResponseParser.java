/* Stand-in for Aliyun OSS Android SDK's GetObject ResponseParser under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossinternal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

/** As ObjectResponseParser, with the object's bytes as a stream. */
public class GetObjectResponseParser extends ObjectResponseParser {
    public static class GetResult extends Result {
        public InputStream getObjectContent() {
            return new ByteArrayInputStream(body == null ? new byte[0] : body);
        }

        public long getContentLength() {
            return body == null ? 0 : body.length;
        }
    }

    @Override
    public Result parse(int status, Map<String, String> headers, byte[] body) {
        GetResult r = new GetResult();
        r.statusCode = status;
        r.headers.putAll(headers);
        r.requestId = headers.get("x-oss-request-id");
        r.body = body;
        return r;
    }
}
