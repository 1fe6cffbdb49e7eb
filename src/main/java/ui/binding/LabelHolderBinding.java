/*
 * Keeps a RelativeLayout container and a label TextView as final fields, stored unchanged, in the
 * same shape as LabelBinding.
 */
package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * LabelHolder 视图绑定类。
 */
public final class LabelHolderBinding {
    public final RelativeLayout containerLayout;
    public final TextView labelText;

    public LabelHolderBinding(RelativeLayout containerLayout, TextView labelText) {
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
