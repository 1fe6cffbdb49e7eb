/* Stand-in for OcrPhotoRequireOverlay (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the overlay that tells what photo is wanted. */
package com.dtf.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OcrPhotoRequireOverlay extends FrameLayout {
    public OcrPhotoRequireOverlay(Context context) {
        super(context);
    }

    public OcrPhotoRequireOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
