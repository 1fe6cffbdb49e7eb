/*
 * Keeps a RelativeLayout container, an icon ImageView and a label TextView. Its constructor takes
 * them in the order icon, container, label, the same as RelativeImageBinding.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * RelativeStatus 视图绑定类。
 */
public final class RelativeStatusBinding {
    public final RelativeLayout containerLayout;
    public final ImageView iconImage;
    public final TextView labelText;

    public RelativeStatusBinding(ImageView iconImage, RelativeLayout containerLayout, TextView labelText) {
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
