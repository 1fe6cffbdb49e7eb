/*
 * Contract for a drawable layer. It draws into a canvas and records a display list, takes its
 * properties with a layout direction and density, and can be moved, resized or hidden. Positions,
 * sizes and offsets are passed as packed longs.
 */
package app.dispatch;

import androidx.compose.foundation.lazy.layout.r_2;
import app.canvas.CanvasOps;
import app.canvas.LayerProperties;
import app.feature.BannerRunnableFactory;
import geometry.Bounds;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface GraphicsLayerImpl {

    void destroy();

    void drawInto(CanvasOps canvasOps);

    void drawLayer(r_2 layout, BannerRunnableFactory factory);

    /**
     * Like getMatrix, this writes into the caller's array instead of returning a new one.
     */
    void getInverseMatrix(float[] matrix);

    void getMatrix(float[] matrix);

    void invalidate();

    boolean isInLayer(long position);

    void move(long position);

    /**
     * The inverse flag chooses whether the offset is mapped with the layer's matrix or its
     * inverse.
     */
    long mapOffset(long offset, boolean inverse);

    void resize(long size);

    void setVisible(Bounds bounds, boolean visible);

    void updateDisplayList();

    void updateLayerProperties(LayerProperties properties, LayoutDirection layoutDirection, Density density);
}
