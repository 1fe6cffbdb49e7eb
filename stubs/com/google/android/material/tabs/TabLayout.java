/* Stand-in for Material TabLayout (its repository is not reachable here): a horizontal strip of text tabs with one
 * selected; selection listeners hear changes; can follow a ViewPager. */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    /** Whether the indicator spans the whole tab (true) or only its content. */
    public boolean B = true;
    private final LinearLayout mStrip;
    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;

    public TabLayout(Context context) { this(context, null); }
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("tabIndicatorFullWidth".equals(attrs.getAttributeName(i))) B = attrs.getAttributeBooleanValue(i, true);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
        void onTabUnselected(Tab tab);
        void onTabReselected(Tab tab);
    }

    public static class Tab {
        TabLayout parent;
        TextView view;
        int position = -1;
        private CharSequence text;
        private Object tag;
        private View customView;

        public Tab setText(CharSequence t) { text = t; if (view != null) view.setText(t); return this; }
        public CharSequence getText() { return text; }
        public Tab setTag(Object t) { tag = t; return this; }
        public Object getTag() { return tag; }
        public Tab setCustomView(View v) { customView = v; return this; }
        public View getCustomView() { return customView; }
        public int getPosition() { return position; }
        public boolean isSelected() { return parent != null && parent.mSelected == this; }
        public void select() { if (parent != null) parent.selectTab(this); }
    }

    public Tab newTab() { Tab t = new Tab(); t.parent = this; return t; }

    public void addTab(Tab tab) { addTab(tab, mTabs.isEmpty()); }
    public void addTab(Tab tab, boolean setSelected) {
        tab.parent = this;
        tab.position = mTabs.size();
        mTabs.add(tab);
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        int p = Math.round(12 * getResources().getDisplayMetrics().density);
        tv.setPadding(p, 0, p, 0);
        tv.setText(tab.getText());
        tv.setOnClickListener(v -> selectTab(tab));
        tab.view = tv;
        View content = tab.getCustomView() != null ? tab.getCustomView() : tv;
        if (tab.getCustomView() != null) content.setOnClickListener(v -> selectTab(tab));
        mStrip.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (setSelected) selectTab(tab);
    }

    public void removeAllTabs() { mTabs.clear(); mStrip.removeAllViews(); mSelected = null; }
    public int getTabCount() { return mTabs.size(); }
    public Tab getTabAt(int index) { return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null; }
    public int getSelectedTabPosition() { return mSelected == null ? -1 : mSelected.position; }
    public void addOnTabSelectedListener(OnTabSelectedListener l) { if (!mListeners.contains(l)) mListeners.add(l); }
    public void removeOnTabSelectedListener(OnTabSelectedListener l) { mListeners.remove(l); }

    public void selectTab(Tab tab) {
        Tab old = mSelected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab);
            return;
        }
        mSelected = tab;
        for (Tab t : mTabs) if (t.view != null) t.view.setTypeface(null, t == tab ? Typeface.BOLD : Typeface.NORMAL);
        if (old != null) for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(old);
        if (tab != null) for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
    }
}
