/*
 * One highlighted view of a guide overlay: the view the curtain leaves a hole around, and the extra
 * room (padding, in pixels) the hole keeps around it.
 */
package guide;

import android.view.View;

public class HollowInfo {
    public View view;
    public int padding;

    public HollowInfo() {
    }

    public HollowInfo(View view) {
        this.view = view;
    }

    /** The room kept around the view, in pixels; a subclass may take it from elsewhere. */
    public float paddingPx() {
        return padding;
    }
}
