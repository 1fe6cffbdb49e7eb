/*
 * The layout parameters of a CoordinatorLayout's children as the app's code sees them: a holds
 * the child's Behavior, or null.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class c_2 extends CoordinatorLayout.LayoutParams {
    public c_2(int width, int height) {
        super(width, height);
    }

    public c_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public c_2(ViewGroup.LayoutParams source) {
        super(source);
    }

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
