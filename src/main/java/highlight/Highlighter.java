/*
 * Draws a highlight over its view while active; clearing active and invalidating the view removes
 * it.
 */
package highlight;

import android.view.View;

public class Highlighter {
    public boolean active;
    public View view;

    public Highlighter(View view) {
        this.view = view;
    }
}
