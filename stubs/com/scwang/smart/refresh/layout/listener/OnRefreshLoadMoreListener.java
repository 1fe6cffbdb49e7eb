/* Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (see constant/RefreshState). */
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
