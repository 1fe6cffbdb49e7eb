/* Stand-in for the face verification SDK's verify reply handler under the short name the app's code
 * uses (u9.d_2; Alibaba Cloud real-person verification SDK, its service can't be had here): hands
 * the gateway's answer to the caller's APICallback; any HTTP code but 200 is an error. */
package u9;

import com.alipay.face.network.PopNetHelper;
import com.dtf.face.network.APICallback;

public final class d_2 implements PopNetHelper.Callback {
    public final long a;
    public final Object b;
    public final String c;
    public final APICallback d;

    public d_2(long startTime, Object validateParams, String api, APICallback callback) {
        this.a = startTime;
        this.b = validateParams;
        this.c = api;
        this.d = callback;
    }

    @Override
    public void onSuccess(int code, String response, Object extra) {
        if (d == null) {
            return;
        }
        if (code == 200) {
            d.onSuccess(response);
        } else {
            d.onError(String.valueOf(code), c + " failed", response);
        }
    }

    @Override
    public void onError(int code, String message, Object extra) {
        if (d != null) {
            d.onError(String.valueOf(code), message, null);
        }
    }
}
