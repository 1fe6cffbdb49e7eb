/* Stand-in for SmartRefreshLayout's RefreshHeader (see constant/RefreshState). */
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
