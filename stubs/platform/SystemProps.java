/*
 * Stand-in for Android's hidden SystemProperties under the renamed name that the app's merged code
 * uses (platform.SystemProps): get reads a system property by reflection, "" when it is unset or
 * can't be read.
 */
package platform;

public final class SystemProps {

    private SystemProps() {
    }

    public static String get(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
