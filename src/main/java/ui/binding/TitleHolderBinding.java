/*
 * Wraps one title TextView, set once by the constructor with no lookup or null check.
 */
package ui.binding;

import android.view.ViewGroup;
import android.widget.TextView;

public final class TitleHolderBinding{
    public final TextView title;

    // The group is not kept
    public TitleHolderBinding(ViewGroup group, TextView tit) {
        title = tit;
    }
}
