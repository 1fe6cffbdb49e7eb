/* Stand-in for ToygerPortActivity (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the face capture page (portrait); it finishes at once, as no face can be verified. */
package com.dtf.face.ui;

import android.app.Activity;
import android.os.Bundle;

public class ToygerPortActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
