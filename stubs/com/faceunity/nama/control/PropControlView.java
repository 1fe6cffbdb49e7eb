/* Stand-in for FaceUnity's PropControlView (the beauty SDK and its native renderer can't be had here). */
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
