/* Stand-in for Compose foundation's LazyLayoutNearestRangeState under the short name the app's copy of
 * the lazy list code uses (androidx.compose.foundation.lazy.layout.h0_2): the range of item indexes
 * near the first visible one (a sliding window of slidingWindowSize, extended by extraItemCount on
 * each side), as an IntRange value. */
package androidx.compose.foundation.lazy.layout;

import kotlin.ranges.IntRange;

public final class h0_2 {
    public final int slidingWindowSize;
    public final int extraItemCount;
    private IntRange value;

    public h0_2(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        update(firstVisibleItem);
    }

    public IntRange getValue() {
        return value;
    }

    public void update(int firstVisibleItem) {
        int windowStart = firstVisibleItem / slidingWindowSize * slidingWindowSize;
        int start = Math.max(windowStart - extraItemCount, 0);
        int end = windowStart + slidingWindowSize + extraItemCount;
        value = new IntRange(start, end);
    }
}
