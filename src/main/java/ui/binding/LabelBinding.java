/*
 * Holds a RelativeLayout container and its label TextView as two final fields that only the
 * constructor assigns.
 */
package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Label 视图绑定类。
 */
public final class LabelBinding {
    public final RelativeLayout containerLayout;
    public final TextView labelText;

    public LabelBinding(RelativeLayout containerLayout, TextView labelText) {
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
