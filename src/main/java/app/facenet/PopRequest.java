/*
 * One call to the face-verification gateway, kept so that it can be sent again to the backup URL:
 * where it goes (env), the API action and version, its form payload, and the callback told of the
 * outcome.
 */
package app.facenet;

import com.alipay.face.network.PopNetHelper;
import com.dtf.face.network.model.NetworkEnv;

import java.util.Map;

public final class PopRequest {
    public final NetworkEnv env;
    public final String action;
    public final String version;
    public final Map<String, ?> payload;
    public final PopNetHelper.Callback callback;

    public PopRequest(NetworkEnv env, String action, String version, Map<String, ?> payload, PopNetHelper.Callback callback) {
        this.env = env;
        this.action = action;
        this.version = version;
        this.payload = payload;
        this.callback = callback;
    }
}
