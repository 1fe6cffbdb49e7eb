/* Stand-in for the face verification SDK's device initialisation reply handler under the short name the app's
 * code uses (u9.c_2; Alibaba Cloud real-person verification SDK, its service can't be had here):
 * hands the gateway's answer to the caller's APICallback; any HTTP code but 200 is an error. */
package u9;

import com.alipay.face.network.PopNetHelper;
import com.dtf.face.network.APICallback;

public final class c_2 implements PopNetHelper.Callback {
    public final long a;
    public final APICallback b;
    public final String c;
    public final String d;

    public c_2(long startTime, APICallback callback, String certifyId, String api) {
        this.a = startTime;
        this.b = callback;
        this.c = certifyId;
        this.d = api;
    }

    @Override
    public void onSuccess(int code, String response, Object extra) {
        if (b == null) {
            return;
        }
        if (code == 200) {
            b.onSuccess(response);
        } else {
            b.onError(String.valueOf(code), d + " failed", response);
        }
    }

    @Override
    public void onError(int code, String message, Object extra) {
        if (b != null) {
            b.onError(String.valueOf(code), message, null);
        }
    }
}
