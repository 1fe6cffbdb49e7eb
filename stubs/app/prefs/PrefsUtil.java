/*
 * Stand-in for the device-id SDK's text check under the renamed name that the app's support code
 * uses (app.prefs.PrefsUtil.isEmpty): whether a text is null or empty.
 */
package app.prefs;

public final class PrefsUtil {

    private PrefsUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
