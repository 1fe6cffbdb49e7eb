/* Stand-in for Material NavigationView (its repository is not reachable here): a FrameLayout side panel that holds its
 * header views; no menu is inflated. */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class NavigationView extends com.google.android.material.internal.ScrimInsetsFrameLayout {
    /** The menu presenter's state: u (the view sits at the screen top), b (the header layout), w (the top
     * inset padding used while there are no headers) and a (the view that takes that padding). */
    public static class Presenter {
        public boolean u;
        public android.view.ViewGroup b;
        public int w;
        public View a;
    }

    /** Scratch array for the view's screen location. */
    public final int[] i = new int[2];
    public final Presenter g = new Presenter();
    /** Whether the top and bottom inset foregrounds may be drawn. */
    public boolean l = true;
    public boolean m = true;
    private final LinearLayout mHeaders;

    public NavigationView(Context context) { this(context, null); }
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaders = new LinearLayout(context);
        mHeaders.setOrientation(LinearLayout.VERTICAL);
        addView(mHeaders, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        g.b = mHeaders;
        g.a = mHeaders;
    }

    public void addHeaderView(View view) { mHeaders.addView(view); }
    public View getHeaderView(int index) { return mHeaders.getChildAt(index); }
    public int getHeaderCount() { return mHeaders.getChildCount(); }
    public View inflateHeaderView(int res) { View v = android.view.LayoutInflater.from(getContext()).inflate(res, mHeaders, false); addHeaderView(v); return v; }
}
