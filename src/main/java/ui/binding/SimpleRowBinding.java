/*
 * Holds a row's container and two icons in final fields; two constructors exist so callers may
 * pass the row's root view or omit it.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class SimpleRowBinding {

    public final RelativeLayout container;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * Gives the same result as the four-argument form below.
     */
    public SimpleRowBinding(RelativeLayout container, ImageView leftIcon, ImageView rightIcon) {
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    // The root view is not kept
    public SimpleRowBinding(RelativeLayout rootView, RelativeLayout container, ImageView leftIcon, ImageView rightIcon) {
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
