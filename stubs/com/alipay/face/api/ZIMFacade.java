/* Stand-in for Alipay/Aliyun face verification's ZIMFacade (the verification service can't be had
 * here): a verification never passes; the callback is told code 1001 (system error) on the main
 * thread. */
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class ZIMFacade {
    public static final int CODE_SYSTEM_ERROR = 1001;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static String getMetaInfos(Context context) {
        return "{\"apdidToken\":\"\",\"appName\":\"" + context.getPackageName() + "\",\"bioMetaInfo\":\"\",\"zimVer\":\"1.0.0\"}";
    }

    public static void install(Context context) {
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> params, ZIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse r = new ZIMResponse();
            r.code = CODE_SYSTEM_ERROR;
            r.reason = "face verification service not available";
            r.msg = r.reason;
            callback.response(r);
        });
    }
}
