/* Stand-in for Alipay's PayTask (payment can't be had here): every payment answers "not paid"
 * (resultStatus 6001, the user cancelled); nothing is charged. Only test code may set
 * resultStatus to "9000" (paid). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The answer of every payment; only test code sets it to "9000" (paid). */
    public static String resultStatus = "6001";
    private final Activity activity;
    private boolean loading;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "payment is not available");
        return result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus + "};memo={payment is not available};result={}";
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
