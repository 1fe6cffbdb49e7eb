/*
 * StringBuilder helpers for object keys: start a builder with some parts, and finish one with two
 * more parts into a string.
 */
package text;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static StringBuilder startWith(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder startWithParts(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String finishWith(StringBuilder sb, String second, String third) {
        return sb.append(second).append(third).toString();
    }
}
