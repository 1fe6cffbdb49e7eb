/*
 * A pager's state as its item provider reads it: the scroll position, whose nearestRange is the range
 * of pages near the visible ones.
 */
package app.pager;

public class PagerHolder {
    /** The pager's scroll position. */
    public static class ScrollPosition {
        public Object nearestRange;
    }

    public final ScrollPosition scrollPosition = new ScrollPosition();
}
