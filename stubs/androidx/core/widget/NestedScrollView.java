/* Stand-in for AndroidX Core NestedScrollView (Google's repository is not reachable here): the platform
 * ScrollView does the scrolling; this adds the AndroidX listener type. */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public interface OnScrollChangeListener {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollChangeListener scrollListener;

    public NestedScrollView(Context context) { super(context); }
    public NestedScrollView(Context context, AttributeSet attrs) { super(context, attrs); }
    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setOnScrollChangeListener(OnScrollChangeListener l) { scrollListener = l; }

    @Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) scrollListener.onScrollChange(this, l, t, oldl, oldt);
    }
}
