/* String tests used by the device report code. */
package apdid;

public final class StringUtil {
    private StringUtil() {
    }

    /** True when the text is neither null nor empty. */
    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    /** True when the text is null or empty. */
    public static boolean isEmpty(String text) {
        return !isNotEmpty(text);
    }
}
