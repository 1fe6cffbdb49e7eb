/* Stand-in for Alipay's PayTask (payment can't be had here): every payment answers "not paid"
 * (resultStatus 6001, the user cancelled); nothing is charged. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;
    private boolean loading;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment is not available");
        return result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={payment is not available};result={}";
    }

    public String getVersion() {
        return "15.8.0";
    }

    public void showLoading() {
        loading = true;
    }

    public void dismissLoading() {
        loading = false;
    }
}
