/*
 * Checks of the IFAA screens: isEmpty for a text from the launching intent, checkActivity for the
 * activity an authentication runs in (it must be alive).
 */
package com.valmeza.etas.utils;

import android.app.Activity;

public final class AuthUtils {
    private AuthUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static void checkActivity(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("no activity for the authentication");
        }
        if (activity.isFinishing()) {
            throw new IllegalStateException("the authentication's activity is finishing");
        }
    }
}
