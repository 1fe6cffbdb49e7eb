/*
 * Where a drawing node draws (the app's copy of Compose's ContentDrawScope): the canvas, the size
 * (packed) and drawing the content below this node.
 */
package app.dispatch;

public interface ChargeDialog {
    Object getCanvas();

    long getSize();

    void drawContent();
}
