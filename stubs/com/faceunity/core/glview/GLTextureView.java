/* Stand-in for FaceUnity's GLTextureView (the beauty SDK and its native renderer can't be had here). */
package com.faceunity.core.glview;

import android.content.Context;
import android.util.AttributeSet;

public class GLTextureView extends android.view.TextureView {
    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
