/*
 * The row of tabs above a profile's pager: a horizontal LinearLayout whose children are the tabs.
 */
package app.util2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabStrip extends LinearLayout {
    public TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
