/* Stand-in: the init flag of ZUI's (Lenovo) device-id service helper under the short name the app
 * names (zui.IdentityUtil): 0 until the app has set the helper up. */
package zui;

public final class IdentityUtil {
    public static int initFlag;

    private IdentityUtil() {
    }
}
