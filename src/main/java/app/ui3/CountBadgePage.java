/*
 * A screen with a count badge icon, hidden when an event reports no unread count.
 */
package app.ui3;

public interface CountBadgePage {
    /** The views of the screen that hold the badge. */
    interface BadgeViews {
        Object getCountIcon();
    }

    BadgeViews getBinding();
}
