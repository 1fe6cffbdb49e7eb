/* Stand-in for OcrGuideBaseActivity (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the ID-card capture guide page; it shows nothing and leaves at once, as no capture can be verified. */
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.os.Bundle;

public class OcrGuideBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
