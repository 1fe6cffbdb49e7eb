/* Stand-in for ExoPlayer's Util.SDK_INT (the app names it media.JsonUtil.sdkVersion): the Android
 * API level the app runs on. */
package media;

import android.os.Build;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
