/*
 * String joining for the screens that build comma lists of uploaded file addresses
 * (ReportActivity): appends the three parts to the builder and returns its whole text.
 */
package utils;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
