/* Stand-in for Compose Foundation's PagerState under the renamed name the app's merged pager code uses
 * (scroll.ScrollModel): the served PagerState, which a pager's scroll position belongs to. */
package scroll;

import androidx.compose.foundation.pager.PagerState;

public abstract class ScrollModel extends PagerState {
    protected ScrollModel(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
    }
}
