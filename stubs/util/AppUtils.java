/* Stand-in for the face verification SDK's id helper under the renamed name the app's merged
 * classes use (util.AppUtils; the SDK is not served here): getLanguageTagPrefix makes a new trace
 * id for a verification, prefixed with the device's language tag (for example "zh-CN-1b9d..."). */
package util;

import java.util.Locale;
import java.util.UUID;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getLanguageTagPrefix() {
        return Locale.getDefault().toLanguageTag() + "-" + UUID.randomUUID().toString().replace("-", "");
    }
}
