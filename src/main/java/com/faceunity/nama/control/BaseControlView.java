/* FaceUnity's beauty-panel base view, from the FaceUnity UI module that is built into the app (its
 * panels keep their names for the layouts; their members carry the short names that the app's
 * merged classes in beauty.* read). a moves a list's selection from one row to another. */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.adapter.MultiTypeAdapter3;

public class BaseControlView extends android.widget.FrameLayout {
    public BaseControlView(Context context) {
        super(context);
    }

    public BaseControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rebinds the row that was selected (oldIndex) and the one now selected (newIndex). */
    public static void a(MultiTypeAdapter3 adapter, int oldIndex, int newIndex) {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (oldIndex >= 0 && oldIndex < count) {
            adapter.notifyItemChanged(oldIndex);
        }
        if (newIndex >= 0 && newIndex < count) {
            adapter.notifyItemChanged(newIndex);
        }
    }
}
