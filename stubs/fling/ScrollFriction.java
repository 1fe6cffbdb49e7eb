/* Stand-in for the platform's default scroll friction as Compose's Android fling reads it
 * (ViewConfiguration.getScrollFriction) under the renamed name the app's merged classes use. */
package fling;

public final class ScrollFriction {
    public static final float DEFAULT = 0.015f;

    private ScrollFriction() {
    }
}
