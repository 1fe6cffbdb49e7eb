/*
 * Small string helpers of the app: joining two parts, and showing a short message to the user
 * as a toast.
 */
package app.util;

import toast.ToastUtil;

public final class StringUtils {
    private StringUtils() {
    }

    /** a followed by b; a null part counts as empty. */
    public static String concat(String a, String b) {
        return (a == null ? "" : a) + (b == null ? "" : b);
    }

    public static void showMessage(String message) {
        ToastUtil.show(message);
    }
}
