/*
 * What a laid-out node tells of its layout (the app's copy of Compose's LayoutInfo): its size and
 * position (packed), and whether it is placed.
 */
package app.dispatch;

public interface CallTimerTask {
    int getWidth();

    int getHeight();

    boolean isPlaced();
}
