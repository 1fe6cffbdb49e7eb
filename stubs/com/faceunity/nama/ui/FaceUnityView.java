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

    private engine.BeautyEngine engine;
    private android.view.View.OnClickListener vipClickListener;

    /** The render kit whose beauty item the panel's controls change. */
    public void setEngine(engine.BeautyEngine engine) {
        this.engine = engine;
    }

    /** Told when a non-VIP user taps a VIP-only option. */
    public void setOnVipClickListener(android.view.View.OnClickListener listener) {
        this.vipClickListener = listener;
    }

    public FaceUnityView(Context context) {
        super(context);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
