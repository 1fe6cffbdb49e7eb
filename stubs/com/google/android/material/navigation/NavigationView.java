/* Stand-in for Material NavigationView (its repository is not reachable here): a FrameLayout side panel that holds its
 * header views; no menu is inflated. */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class NavigationView extends FrameLayout {
    /** Scratch array for the view's screen location. */
    public final int[] i = new int[2];
    private final LinearLayout mHeaders;

    public NavigationView(Context context) { this(context, null); }
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaders = new LinearLayout(context);
        mHeaders.setOrientation(LinearLayout.VERTICAL);
        addView(mHeaders, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addHeaderView(View view) { mHeaders.addView(view); }
    public View getHeaderView(int index) { return mHeaders.getChildAt(index); }
    public int getHeaderCount() { return mHeaders.getChildCount(); }
    public View inflateHeaderView(int res) { View v = android.view.LayoutInflater.from(getContext()).inflate(res, mHeaders, false); addHeaderView(v); return v; }
}
