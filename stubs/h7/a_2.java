/* Stand-in for the face verification SDK's log upload reply handler under the short name the app's
 * code uses (h7.a_2; Alibaba Cloud real-person verification SDK, its service can't be had here):
 * hands the gateway's answer to the caller's APICallback; any HTTP code but 200 is an error. */
package h7;

import com.alipay.face.network.PopNetHelper;
import com.dtf.face.network.APICallback;

import java.util.Map;

public final class a_2 implements PopNetHelper.Callback {
    public final APICallback a;
    public final Map<String, Object> b;

    public a_2(APICallback callback, Map<String, Object> request) {
        this.a = callback;
        this.b = request;
    }

    @Override
    public void onSuccess(int code, String response, Object extra) {
        if (a == null) {
            return;
        }
        if (code == 200) {
            a.onSuccess(response);
        } else {
            a.onError(String.valueOf(code), "UploadDeviceInfos failed", response);
        }
    }

    @Override
    public void onError(int code, String message, Object extra) {
        if (a != null) {
            a.onError(String.valueOf(code), message, null);
        }
    }
}
