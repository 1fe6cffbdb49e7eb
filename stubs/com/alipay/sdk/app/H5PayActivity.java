/* Stand-in for Alipay's H5 payment page (payment can't be had here): an activity that shows no
 * payment and finishes with RESULT_CANCELED. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class H5PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
