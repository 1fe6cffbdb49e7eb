/* Stand-in for FaceUnity's BodyBeautyControlView (the beauty SDK and its native renderer can't be had here). */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class BodyBeautyControlView extends BaseControlView {
    /** Read by the app to load the class before its panel is shown. */
    public static final int CLASS_INIT = 0;

    public BodyBeautyControlView(Context context) {
        super(context);
    }

    public BodyBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
