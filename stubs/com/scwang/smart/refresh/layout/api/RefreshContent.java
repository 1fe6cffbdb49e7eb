/* Stand-in for SmartRefreshLayout's RefreshContent (see constant/RefreshState): the scrolling
 * content inside the layout, moved with the pull. */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshContent {
    View getView();

    /** Moves the content (and the views with the given ids, if any) to the spinner offset. */
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);

    /** True when the content is scrolled to its top, so a pull down refreshes. */
    boolean canRefresh();

    /** True when the content is scrolled to its end, so a pull up loads more. */
    boolean canLoadMore();
}
