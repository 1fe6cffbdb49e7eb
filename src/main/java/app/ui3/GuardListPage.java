/*
 * A list of guards (GuardForBoy) in which an event clears the free flag of one guard; the page
 * redraws its list through notifyChanged.
 */
package app.ui3;

import java.util.List;

public interface GuardListPage {
    List<?> getGuards();

    boolean isListEmpty(List<?> list);

    boolean isTextEmpty(String text);

    /** Redraws the guard list after a guard changed. */
    void onGuardsChanged();

    static void notifyChanged(GuardListPage page) {
        page.onGuardsChanged();
    }
}
