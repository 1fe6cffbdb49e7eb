/*
 * Stateless singleton that maps an integer blend-mode code through CallSettings.toBlendMode and
 * sets the result on a Paint.
 */
package app.canvas;

import android.graphics.Paint;

public final class BlendModeApplier {
    public static final BlendModeApplier INSTANCE = new BlendModeApplier();

    public final void applyBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(CallSettings.toBlendMode(blendMode));
    }
}
