/* Stand-in for Alipay's payment result page (payment can't be had here): finishes with
 * RESULT_CANCELED, i.e. not paid. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class PayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
