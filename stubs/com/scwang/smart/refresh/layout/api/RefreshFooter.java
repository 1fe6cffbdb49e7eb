/* Stand-in for SmartRefreshLayout's RefreshFooter (see constant/RefreshState). */
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
    /** Shows (or leaves) the "no more data" look; true when the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
