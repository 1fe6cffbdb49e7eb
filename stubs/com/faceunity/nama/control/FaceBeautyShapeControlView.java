/* Stand-in for FaceUnity's FaceBeautyShapeControlView (the beauty SDK and its native renderer can't
 * be had here), with the short member names the app uses: a its context, m whether the panel is on
 * (a reset then asks first), n the panel's listener, c shows a confirmation and runs the action on
 * OK, e puts the face-shape values back (the stand-in renderer keeps none, so there is nothing to
 * put back). */
package com.faceunity.nama.control;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import control.ControlState;

public class FaceBeautyShapeControlView extends BaseControlView {
    /** Read by the app to load the class before its panel is shown. */
    public static final int CLASS_INIT = 0;

    public final Context a;
    public boolean m;
    public ControlState n;

    public FaceBeautyShapeControlView(Context context) {
        super(context);
        this.a = context;
    }

    public FaceBeautyShapeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.a = context;
    }

    /** Asks with message; OK runs action. */
    public void c(String message, Runnable action) {
        new AlertDialog.Builder(a)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.run())
                .show();
    }

    /** Puts the face-shape values back to their defaults. */
    public static void e(FaceBeautyShapeControlView view) {
    }
}
