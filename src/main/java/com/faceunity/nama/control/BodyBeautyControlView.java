/* FaceUnity's body-beauty panel, from the FaceUnity UI module that is built into the app: h its item
 * list's adapter, i the selected row. */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.adapter.MultiTypeAdapter3;

public class BodyBeautyControlView extends BaseControlView {
    /** Read by the app to load the class before its panel is shown. */
    public static final int CLASS_INIT = 0;

    public MultiTypeAdapter3 h;
    public int i = -1;

    public BodyBeautyControlView(Context context) {
        super(context);
    }

    public BodyBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
