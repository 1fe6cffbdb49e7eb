/*
 * Readies the IFAA service for an authenticator before a lock screen uses it: keeps the application
 * context and adds the authenticator's flag bit to the set of readied ones. Callers serialise the
 * calls (on the same lock).
 */
package core;

import android.content.Context;

public final class ServiceInitializer {
    public static volatile Context appContext;
    public static volatile int initializedTypes;

    private ServiceInitializer() {
    }

    public static void init(Context context, int authTypeBit) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        initializedTypes |= authTypeBit;
    }

    public static boolean isInitialized(int authTypeBit) {
        return (initializedTypes & authTypeBit) == authTypeBit && authTypeBit != 0;
    }
}
