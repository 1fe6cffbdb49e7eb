/* Stand-in for FaceUnity's FaceUnityView (the beauty SDK and its native renderer can't be had here). */
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;

public class FaceUnityView extends android.widget.LinearLayout {
    private boolean vip;

    /** VIP users get every beauty option; others the free ones. */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isVip() {
        return vip;
    }

    public FaceUnityView(Context context) {
        super(context);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
