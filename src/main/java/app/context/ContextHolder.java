/*
 * The application context, kept once the app starts (set) for code that has no context of its own.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static void set(Context value) {
        context = value == null ? null : value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    public static Context get() {
        if (context == null) {
            throw new IllegalStateException("ContextHolder.set was not called");
        }
        return context;
    }
}
