/* Stand-in: the OAID library's per-vendor provider interface (Android_CN_OAID's IOAID) under the
 * renamed name the app imports; each vendor adapter of the app implements it. */
package oaid;

import android.content.Context;

public interface OaidProvider {

    /** The vendor's identifier (a String, or a holder of it), or null when the vendor gives none. */
    default Object getOaid(Context context) {
        return null;
    }

    /** Samsung's device-id service identifier, or null. */
    default String getSamsungOaid(Context context) {
        return null;
    }

    /** Whether the vendor's newer id interface applies (the system is above API 28). */
    default boolean isSdkAbove28(Context context) {
        return android.os.Build.VERSION.SDK_INT > 28;
    }
}
