/* FaceUnity's sticker (prop) panel, from the FaceUnity UI module that is built into the app. */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class PropControlView extends BaseControlView {
    public PropControlView(Context context) {
        super(context);
    }

    public PropControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
