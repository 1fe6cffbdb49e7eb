/*
 * Stand-in for a string helper under the renamed name that the app's merged code uses
 * (strings.StringUtils): isEmpty is true for null or "".
 */
package strings;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
