/*
 * Where a holder renders itself: a canvas and its size.
 */
package app.render;

import android.graphics.Canvas;

public class RenderTarget {
    public final Canvas canvas;
    public final int width;
    public final int height;

    public RenderTarget(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }
}
