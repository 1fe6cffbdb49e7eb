/*
 * Holds the view that a gesture's events are laid out on.
 */
package touch;

import android.view.View;

public class ViewContainer {
    public final View container;

    public ViewContainer(View container) {
        this.container = container;
    }
}
