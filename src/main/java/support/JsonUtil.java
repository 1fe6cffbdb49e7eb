/*
 * The platform level the code runs on.
 */
package support;

import android.os.Build;

public final class JsonUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private JsonUtil() {
    }
}
