/*
 * What a guide overlay is built from: the activity it covers, the fragment manager that shows its
 * dialog, the views to highlight (hollowInfos, a SparseArray of HollowInfo), the top layout drawn
 * over the curtain (layoutId, 0 for none), the click callbacks of that layout's views
 * (clickListeners, a SparseArray of DialogResultCallback keyed by view id) and whether back
 * dismisses it.
 */
package guide;

import android.util.SparseArray;

import app.dialog.DialogResultCallback;

public class GuideConfig {
    public Object activity;
    public Object fragmentManager;
    public Object hollowInfos = new SparseArray<HollowInfo>();
    public Object clickListeners = new SparseArray<DialogResultCallback>();
    public int layoutId;
    public boolean cancelable = true;
    public int curtainColor = 0xAA000000;
    /** Kept for whoever shows the overlay to hear of its end (EditInfoActivity's voice guide). */
    public Object dismissListener;
}
