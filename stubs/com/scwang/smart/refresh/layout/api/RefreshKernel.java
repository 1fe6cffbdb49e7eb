/* Stand-in for SmartRefreshLayout's RefreshKernel (see constant/RefreshState): what a header or
 * footer may ask of its layout. */
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    RefreshKernel animSpinner(int endSpinner);

    RefreshKernel requestDrawBackgroundFor(RefreshComponent component, int backgroundColor);

    RefreshKernel requestRemeasureHeightFor(RefreshComponent component);

    /** The name the app's merged kernel code uses for {@link #setState}. */
    default RefreshKernel changeState(RefreshState state) {
        return setState(state);
    }
}
