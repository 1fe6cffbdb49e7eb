/* Stand-in for FaceUnity's BaseControlView (the beauty SDK and its native renderer can't be had here). */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class BaseControlView extends android.widget.FrameLayout {
    public BaseControlView(Context context) {
        super(context);
    }

    public BaseControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
