/* Stand-in for FaceUnity's FaceBeautySkinControlView (the beauty SDK and its native renderer can't be had here).
 * d puts the skin values back to their defaults (the stand-in renderer keeps none). */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class FaceBeautySkinControlView extends BaseControlView {
    /** Read by the app to load the class before its panel is shown. */
    public static final int CLASS_INIT = 0;

    public FaceBeautySkinControlView(Context context) {
        super(context);
    }

    public FaceBeautySkinControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the skin values back to their defaults. */
    public static void d(FaceBeautySkinControlView view) {
    }
}
