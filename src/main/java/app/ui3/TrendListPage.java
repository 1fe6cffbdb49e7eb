/*
 * A list of trends from which an event removes a deleted trend; the page redraws its list through
 * notifyChanged.
 */
package app.ui3;

import java.util.List;

public interface TrendListPage {
    List<?> getTrends();

    boolean isListEmpty(List<?> list);

    /** Redraws the trend list after it changed. */
    void onTrendsChanged();

    static void notifyChanged(TrendListPage page) {
        page.onTrendsChanged();
    }
}
