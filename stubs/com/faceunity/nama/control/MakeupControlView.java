/* Stand-in for FaceUnity's MakeupControlView (the beauty SDK and its native renderer can't be had here). */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class MakeupControlView extends BaseControlView {
    public MakeupControlView(Context context) {
        super(context);
    }

    public MakeupControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
