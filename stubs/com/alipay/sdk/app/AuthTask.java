/* Stand-in for Alipay's AuthTask (account authorisation can't be had here): every authorisation
 * answers "not authorised" (resultStatus 6001). a(task) is the app's short name for running it. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;
    public Map<String, String> lastResult;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "authorisation is not available");
        lastResult = result;
        return result;
    }

    public static void a(AuthTask task) {
        task.authV2(null, false);
    }
}
