/*
 * A lazy list's state as its item provider reads it: the scroll position, whose nearestRange is the
 * range of items near the visible ones.
 */
package app.list;

public class ListState {
    /** The list's scroll position. */
    public static class ScrollPosition {
        public Object nearestRange;
    }

    public final ScrollPosition scrollPosition = new ScrollPosition();
}
