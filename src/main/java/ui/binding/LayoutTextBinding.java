/*
 * Pairs a RelativeLayout container with its label TextView. Both are final and set once by the
 * constructor, which checks neither for null.
 */
package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * LayoutText 视图绑定类。
 */
public final class LayoutTextBinding {
    public final RelativeLayout containerLayout;
    public final TextView labelText;

    public LayoutTextBinding(RelativeLayout containerLayout, TextView labelText) {
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
