/*
 * Keeps the single TextView of a layout; the root ViewGroup passed in is not stored.
 */
package ui.binding;

import android.view.ViewGroup;
import android.widget.TextView;

public final class TitleBinding {
    public final TextView titleText;

    public TitleBinding(ViewGroup rootView, TextView titleText) {
        this.titleText = titleText;
    }
}
