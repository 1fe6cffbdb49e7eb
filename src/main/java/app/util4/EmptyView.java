/*
 * The empty state of a list page: a vertical, centred LinearLayout that holds the page's picture
 * and hint text, shown while the list has no rows.
 */
package app.util4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class EmptyView extends LinearLayout {
    public EmptyView(Context context) {
        super(context);
        init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
