/*
 * Holds a RelativeLayout container with its icon ImageView and label TextView. The constructor
 * takes the icon first, then the container, then the label.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * RelativeImage 视图绑定类。
 */
public final class RelativeImageBinding {
    public final RelativeLayout containerLayout;
    public final ImageView iconImage;
    public final TextView labelText;

    public RelativeImageBinding(ImageView iconImage, RelativeLayout containerLayout, TextView labelText) {
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
