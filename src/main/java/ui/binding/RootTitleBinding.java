/*
 * Holds a root ConstraintLayout and its title TextView as two final references, set once by the
 * constructor.
 */
package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootTitleBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout root;
    public final TextView title;

    public RootTitleBinding(ConstraintLayout rootLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.root = rootLayout;
        this.title = titleText;
    }
}
