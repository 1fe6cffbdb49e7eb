/*
 * Abstract base that keeps one platform ColorFilter, fixed at construction, for its subclasses.
 */
package app.canvas;

import android.graphics.ColorFilter;

public abstract class ColorFilterHolder {
    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
