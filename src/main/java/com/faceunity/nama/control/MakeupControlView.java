/* FaceUnity's makeup panel, from the FaceUnity UI module that is built into the app: d its item
 * list's adapter. */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.adapter.MultiTypeAdapter3;

public class MakeupControlView extends BaseControlView {
    public MultiTypeAdapter3 d;

    public MakeupControlView(Context context) {
        super(context);
    }

    public MakeupControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
