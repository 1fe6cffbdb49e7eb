/*
 * The face SDK's network init request: the certify id ("zimId"), the device's meta information
 * ("metaInfo") and the callback that the answer goes to ("callback"). The caller may add more keys
 * (for example "deviceToken") before sending it.
 */
package baseverify;

import com.dtf.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

public final class InitRequestBuilder {
    private InitRequestBuilder() {
    }

    public static Map<String, Object> build(String certifyId, String metaInfo, APICallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("zimId", certifyId);
        request.put("metaInfo", metaInfo == null ? "" : metaInfo);
        request.put("callback", callback);
        return request;
    }
}
