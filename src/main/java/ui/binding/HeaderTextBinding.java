/*
 * Keeps a root ConstraintLayout and its title, subtitle and action TextViews as final fields,
 * filled by either of two constructors.
 */
package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * HeaderText 视图绑定类。
 */
public final class HeaderTextBinding {
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView actionText;

    public HeaderTextBinding(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView actionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * This form drops its first ConstraintLayout argument and stores the second one as rootLayout.
     * Callers must pass the layout they want kept in the third position.
     */
    public HeaderTextBinding(ConstraintLayout layout, TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, TextView actionText) {
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
