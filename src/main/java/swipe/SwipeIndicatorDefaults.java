/*
 * Static holder for the swipe indicator's default padding of 4.
 */
package swipe;

public abstract class SwipeIndicatorDefaults {
    public static final float DEFAULT_PADDING;

    static {
        DEFAULT_PADDING = 4;
    }
}
