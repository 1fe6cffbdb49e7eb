/*
 * Follows how far the first page's app bar is scrolled away and tells the page's danmaku layer:
 * the items drift only while the bar is open further than the layer's threshold. Kind 1 is for
 * DanmuFragment (shownCount), kind 2 for FirstPageFragment2 (scrollIndex); both get the bar's
 * vertical offset, 0 when fully open and negative as it collapses.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

import app.ui3.DanmuFragment;
import app.ui3.FirstPageFragment2;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Object fragment;
    public final int kind;

    public AppBarOffsetListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (kind == 1) {
            ((DanmuFragment) fragment).shownCount = verticalOffset;
        } else {
            ((FirstPageFragment2) fragment).scrollIndex = verticalOffset;
        }
    }
}
