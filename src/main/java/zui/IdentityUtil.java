/*
 * State of the ZUI device-id lookup: initFlag is 1 once the service has been asked.
 */
package zui;

public final class IdentityUtil {
    public static volatile int initFlag;

    private IdentityUtil() {
    }
}
