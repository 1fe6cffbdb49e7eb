/*
 * How ToastUtil's toasts sit on the screen: a Gravity value and a vertical offset. The application
 * builds it with a style id; ids other than 0 centre the toast near the bottom, as the system does.
 */
package style;

import android.view.Gravity;

public final class ToastStyle {
    public final int id;
    public int gravity;
    public int yOffset;

    public ToastStyle(int id) {
        this.id = id;
        if (id != 0) {
            this.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            this.yOffset = 200;
        }
    }
}
