/* Stand-in for ExoPlayer 2's GlUtil/Log helpers under the renamed name the app's merged classes use
 * (common.Log2; ExoPlayer is served only by Google's repository): checkGlError logs every pending
 * GL error, logError logs an error line. */
package common;

import android.opengl.GLES20;
import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void checkGlError() {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("GlUtil", "glError " + error);
        }
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
