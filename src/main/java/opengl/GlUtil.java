/*
 * OpenGL helpers of the camera preview: the MVP matrix that draws a texture of one size cropped to
 * fill a viewport of another size (center crop, keeping the aspect ratio).
 */
package opengl;

import android.opengl.Matrix;

public final class GlUtil {
    private GlUtil() {
    }

    /**
     * A matrix that scales the unit quad so a texture of texWidth x texHeight covers a viewport of
     * viewWidth x viewHeight, cropping the side that is too long.
     */
    public static float[] changeMvpMatrixCrop(float viewWidth, float viewHeight, float texWidth, float texHeight) {
        float[] mvp = new float[16];
        Matrix.setIdentityM(mvp, 0);
        if (viewWidth <= 0 || viewHeight <= 0 || texWidth <= 0 || texHeight <= 0) {
            return mvp;
        }
        float scale = viewWidth * texHeight / viewHeight / texWidth;
        if (scale == 1f) {
            return mvp;
        }
        if (scale > 1f) {
            Matrix.scaleM(mvp, 0, 1f, scale, 1f);
        } else {
            Matrix.scaleM(mvp, 0, 1f / scale, 1f, 1f);
        }
        return mvp;
    }
}
