/*
 * Appends two more parts to a builder and answers the whole text.
 */
package strings;

public final class StringHelper {
    private StringHelper() {
    }

    public static String appendTo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
